package app.databinding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.ExtendedBrowser;

/**
 * Holds a browser view, a fragment container and an included toolbar binding.
 */
public abstract class WebBrowserBinding3 extends D1.p_2 {
    public static final int DEFAULT_VALUE;
    public final ExtendedBrowser browser;
    public final FragmentContainerView fragmentContainer;
    public final AbstractToolbarBinding toolbar;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The fragment container comes before the browser in the arguments, although the fields are
     * declared the other way round.
     */
    public WebBrowserBinding3(Object obj, View view, FragmentContainerView fragmentContainerView, ExtendedBrowser extendedBrowser, AbstractToolbarBinding abstractToolbarBinding) {
        // 1 matches the single included binding, the toolbar.
        super(1, view, obj);
        this.fragmentContainer = fragmentContainerView;
        this.browser = extendedBrowser;
        this.toolbar = abstractToolbarBinding;
    }
}
