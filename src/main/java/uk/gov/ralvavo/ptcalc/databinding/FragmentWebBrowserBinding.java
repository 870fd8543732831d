/*
 * Declares the abstract binding for a layout that holds an ExtendedBrowser and a
 * ToolbarWithProgress, and exposes both as final fields that a subclass fills in its constructor.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.ptcalc.presentation.common.toolbar.ToolbarWithProgress;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.ExtendedBrowser;

public abstract class FragmentWebBrowserBinding extends ViewDataBinding {
    @NonNull
    public final ExtendedBrowser browser;
    @NonNull
    public final ToolbarWithProgress toolbar;

    /**
     * Takes views that the subclass has already located. Only the component, root and local field
     * count go on to ViewDataBinding.
     */
    public FragmentWebBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ExtendedBrowser browser
        , ToolbarWithProgress toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.browser = browser;
        this.toolbar = toolbar;
    }
}
