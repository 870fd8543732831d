/*
 * Abstract base for the paperless terms screen binding, exposing the root layout, the close button
 * and the terms browser, and holding the info view model that its implementation uses on clicks.
 * The static inflate method inflates fragment_paperless_terms through DataBindingUtil and returns
 * the binding created for that layout.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

public abstract class FragmentPaperlessTermsBinding extends androidx.databinding.ViewDataBinding {

    public static final int ZERO;
    public paperless.settings.PaperlessInfoViewModel mViewModel;
    public final android.widget.RelativeLayout rootLayout;
    public final uk.gov.ralvavo.components.atom.button.SecondaryButton secondaryButton;
    public final uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.ExtendedBrowser termsBrowser;

    static {
        ZERO = 0;
    }

    /**
     * The header layout argument is accepted but not stored.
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

    /** The view model whose navigation events the close button posts to (the screen sets it). */
    public abstract void setViewModel(paperless.settings.PaperlessInfoViewModel viewModel);

    /**
     * Returns mViewModel as last stored by an implementation's setViewModel, or null before that.
     */
    public paperless.settings.PaperlessInfoViewModel getViewModel() {
        return mViewModel;
    }

    /** The terms screen (fragment_paperless_terms), as its screen inflates it. */
    public static FragmentPaperlessTermsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, uk.gov.ralvavo.ptcalc.R.layout.fragment_paperless_terms, root, attachToRoot);
    }
}
