package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the data-use screen: an included toolbar binding and a privacy notice view.
 */
public abstract class FragmentHowWeUseYourDataBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final uk.gov.ralvavo.ptcalc.databinding.LayoutToolbarBinding toolbar;
    public final uk.gov.ralvavo.ptcalc.presentation.analytics.PrivacyNoticeView privacyNotice;

    static {
        // Always 0 here.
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
}
