package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

/**
 * Base binding for the paperless terms screen. Only the root layout, button and browser are kept
 * as fields.
 */
public abstract class FragmentPaperlessTermsBinding extends androidx.databinding.ViewDataBinding {

    public static final int ZERO;
    public uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless.PaperlessTermsViewModel mViewModel;
    public final android.widget.RelativeLayout rootLayout;
    public final uk.gov.ralvavo.components.atom.button.SecondaryButton secondaryButton;
    public final uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.ExtendedBrowser termsBrowser;

    static {
        ZERO = 0;
    }

    /**
     * termsHeaderLayout is taken in but never stored.
     */
    public FragmentPaperlessTermsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout rootLayout
        , uk.gov.ralvavo.components.atom.button.SecondaryButton secondaryButton
        , uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.ExtendedBrowser termsBrowser
        , android.widget.LinearLayout termsHeaderLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.secondaryButton = secondaryButton;
        this.termsBrowser = termsBrowser;
    }
}
