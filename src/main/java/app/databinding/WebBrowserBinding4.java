/*
 * Abstract base for the native web view binding: final fields for the address EditText, content
 * layout, WebView, button row and three ImageButtons. It also has a mutable viewModel of type
 * WebBrowserState, which NativeWebViewBinding reads in its update pass. A subclass passes the
 * views to the constructor.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.browser.WebBrowserState;
import D1.p_2;

public abstract class WebBrowserBinding4 extends p_2 {
    public final EditText inputField;
    public final RelativeLayout contentLayout;
    public final WebView webView;
    public final LinearLayout buttonRow;
    public final ImageButton backButton;
    public final ImageButton forwardButton;
    public final ImageButton reloadButton;
    /**
     * Not final and not set in this constructor. It starts null, and NativeWebViewBinding treats
     * null as hidden controls and absent text.
     */
    public WebBrowserState viewModel;
    public static final int NO_ID = 0;

    public WebBrowserBinding4(Object bindingComponent, View root, EditText inputField, RelativeLayout contentLayout,
            WebView webView, LinearLayout buttonRow, ImageButton backButton, ImageButton forwardButton,
            ImageButton reloadButton) {
        // Passes 1 where the other p_2 bindings in this package pass 0; the one local field
        // corresponds to the state object that NativeWebViewBinding.x observes as local field 0.
        super(1, root, bindingComponent);
        this.inputField = inputField;
        this.contentLayout = contentLayout;
        this.webView = webView;
        this.buttonRow = buttonRow;
        this.backButton = backButton;
        this.forwardButton = forwardButton;
        this.reloadButton = reloadButton;
    }
}
