/*
 * Exposes the privacy page's toolbar binding and privacy notice view. inflate builds
 * fragment_how_we_use_your_data through ViewDataBinding.inflateInternal, which returns the binding
 * class the library maps to that layout.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.ptcalc.R;

public abstract class FragmentHowWeUseYourDataBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Binding of the included toolbar layout rather than a view; the toolbar's own views are
     * reached through it.
     */
    public final uk.gov.ralvavo.ptcalc.databinding.LayoutToolbarBinding toolbar;
    public final uk.gov.ralvavo.ptcalc.presentation.analytics.PrivacyNoticeView privacyNotice;

    static {
        DEFAULT_VALUE = 0;
    }

    public FragmentHowWeUseYourDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , uk.gov.ralvavo.ptcalc.databinding.LayoutToolbarBinding toolbar
        , uk.gov.ralvavo.ptcalc.presentation.analytics.PrivacyNoticeView privacyNotice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.privacyNotice = privacyNotice;
    }

    public static FragmentHowWeUseYourDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_how_we_use_your_data, root, attachToRoot, null);
    }
}
