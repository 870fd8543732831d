/*
 * Abstract binding for a privacy notice made of a title, five body text views and a continue
 * SecondaryButton. The subclass passes the views in constructor order, and each is kept in a
 * public final field so callers can reach it directly.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;

public abstract class ViewPrivacyNoticeBinding extends ViewDataBinding {

    public final SecondaryButton continueButton;

    public final TextView noticeBody1;

    public final TextView noticeBody2;

    public final TextView noticeBody3;

    public final TextView noticeBody4;

    public final TextView noticeBody5;

    public final TextView noticeTitle;
    public static final int defaultId = 0;

    public ViewPrivacyNoticeBinding(Object obj, View view, int i, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, SecondaryButton secondaryButton) {
        super(obj, view, i);
        this.noticeTitle = textView;
        this.noticeBody1 = textView2;
        this.noticeBody2 = textView3;
        this.noticeBody3 = textView4;
        this.noticeBody4 = textView5;
        this.noticeBody5 = textView6;
        this.continueButton = secondaryButton;
    }
}
