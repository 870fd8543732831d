/*
 * Abstract binding for an in-app browser screen. It holds an address bar, a toolbar, a WebView,
 * and a navigation bar with back, forward and refresh buttons. The view fields are final and set
 * by the constructor, while viewModel is left unassigned there.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.ExtendedBrowserViewModel;

public abstract class ExtendedBrowserBinding extends ViewDataBinding {
    public static final int ZERO;
    public ExtendedBrowserViewModel viewModel;
    public final EditText addressBar;
    public final RelativeLayout toolbar;
    public final WebView webView;
    public final LinearLayout navigationBar;
    public final ImageButton backButton;
    public final ImageButton forwardButton;
    public final ImageButton refreshButton;

    static {
        // Because ZERO is assigned in a static initializer rather than at its declaration, it is a
        // static final field but not a compile-time constant.
        ZERO = 0;
    }

    public ExtendedBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText addressBar, RelativeLayout toolbar, WebView webView, LinearLayout navigationBar, ImageButton backButton, ImageButton forwardButton, ImageButton refreshButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressBar = addressBar;
        this.toolbar = toolbar;
        this.webView = webView;
        this.navigationBar = navigationBar;
        this.backButton = backButton;
        this.forwardButton = forwardButton;
        this.refreshButton = refreshButton;
    }
}
