/*
 * Abstract binding for a generic error screen. Its constructor takes six views in a fixed order
 * but keeps only the message text, the RelativeLayout root and the retry PrimaryButton in fields;
 * the other three are accepted and not stored.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;

public abstract class ViewGenericErrorBinding extends ViewDataBinding {

    public final TextView messageText;

    public final RelativeLayout root;

    public final PrimaryButton retryButton;
    public ViewGenericErrorBinding(Object obj, View view, int i, TextView textView, ImageView imageView, TextView textView2, RelativeLayout relativeLayout, PrimaryButton primaryButton, ScrollView scrollView) {
        super(obj, view, i);
        this.messageText = textView2;
        this.root = relativeLayout;
        this.retryButton = primaryButton;
    }
}
