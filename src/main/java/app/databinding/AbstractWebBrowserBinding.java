/*
 * Holds the views of a web browser screen: a layout, an action button and the browser view. It
 * also holds one mutable view-model slot that WebBrowserBinding5 reads when the button is clicked.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import binding.ViewDataBinding;
import paperless.settings.AboutPaperlessSettingsViewModel;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.ExtendedBrowser;

public abstract class AbstractWebBrowserBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG;
    /**
     * This field is not final and the constructor does not set it, so it stays null until
     * assigned. While it is null, a click on the action button does nothing.
     */
    public AboutPaperlessSettingsViewModel keyValuesInputList;
    public final RelativeLayout webBrowserLayout;
    public final SecondaryButton actionButton;
    public final ExtendedBrowser webBrowser;

    static {
        DEFAULT_FLAG = 0;
    }

    public AbstractWebBrowserBinding(Object obj, View view, RelativeLayout relativeLayout, SecondaryButton secondaryButton, ExtendedBrowser extendedBrowser) {
        super(0, view, obj);
        this.webBrowserLayout = relativeLayout;
        this.actionButton = secondaryButton;
        this.webBrowser = extendedBrowser;
    }
}
