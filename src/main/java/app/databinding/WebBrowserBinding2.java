/*
 * Abstract base holding a status view, a browser view and a RelativeLayout container, passed to it
 * by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import bindingcore.ViewDataBinding;
import uk.gov.ralvavo.components.molecule.status.StatusView;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.ExtendedBrowser;

public abstract class WebBrowserBinding2 extends ViewDataBinding
{
    public static final int DEFAULT_STATE;
    public final ExtendedBrowser browser;
    public final RelativeLayout containerLayout;
    public final StatusView statusView;
    
    /**
     * The status view comes first in the parameters, then the browser, then the container. Each is
     * stored in the field of the same name.
     */
    public WebBrowserBinding2(final Object o, final View view, final StatusView statusView, final ExtendedBrowser browser, final RelativeLayout containerLayout) {
        super(0, view, (Object)o);
        this.statusView = statusView;
        this.browser = browser;
        this.containerLayout = containerLayout;
    }
    
    static {
        DEFAULT_STATE = 0;
    }
}
