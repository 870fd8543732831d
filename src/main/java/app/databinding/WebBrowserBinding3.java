/*
 * Abstract binding that keeps a FragmentContainerView, an ExtendedBrowser and a
 * LayoutToolbarBinding as public final fields, each set once by the constructor. The super call
 * gives ViewDataBinding a local field count of 1, the same count ContactBaseBinding uses for its
 * toolbar.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import uk.gov.ralvavo.ptcalc.databinding.LayoutToolbarBinding;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.ExtendedBrowser;

public abstract class WebBrowserBinding3 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ExtendedBrowser browser;
    public final FragmentContainerView fragmentContainer;
    public final LayoutToolbarBinding toolbar;

    static {
        DEFAULT_VALUE = 0;
    }

    public WebBrowserBinding3(Object obj, View view, FragmentContainerView fragmentContainerView, ExtendedBrowser extendedBrowser, LayoutToolbarBinding layoutToolbarBinding) {
        super(obj, view, 1);
        this.fragmentContainer = fragmentContainerView;
        this.browser = extendedBrowser;
        this.toolbar = layoutToolbarBinding;
    }
}
