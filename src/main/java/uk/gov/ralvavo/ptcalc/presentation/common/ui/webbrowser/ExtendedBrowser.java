package uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import app.browser.BackPressHandler;
import app.browser.NavigationClickListener;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.databinding.ExtendedBrowserBinding;
import uk.gov.ralvavo.ptcalc.databinding.ExtendedBrowserBindingImpl;

/**
 * The browser widget of the web browser screens (layout fragment_web_browser and the screens that
 * show a page under their own toolbar): layout extended_browser, an address header (the binding's
 * address bar, which shows the page's address as the screens' web view clients report it) above the
 * WebView. Back steps through the page history first; once there is none, the listener the screen
 * sets takes the back press (as the browser's back button does in app.browser.NavigationClickListener).
 */
public class ExtendedBrowser extends FrameLayout {
    public final ExtendedBrowserBinding binding;
    public final ExtendedBrowserViewModel viewModel = new ExtendedBrowserViewModel();
    public final WebView webView;
    public BackPressHandler backHandler;
    /** The view the back/forward/refresh buttons show while a page loads; none is set. */
    public View loadingView;

    public ExtendedBrowser(Context context) {
        this(context, null);
    }

    public ExtendedBrowser(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = new ExtendedBrowserBindingImpl(null,
                LayoutInflater.from(context).inflate(R.layout.extended_browser, this, false));
        addView(binding.getRoot());
        // The address header shows; the back/forward/refresh bar stays hidden (nothing wires its buttons).
        viewModel.displayAddressBar = true;
        binding.viewModel = viewModel;
        webView = binding.webView;
        // The bar's buttons (NavigationClickListener's kinds: 0 reload, 1 forward, other back).
        binding.refreshButton.setOnClickListener(new NavigationClickListener(this, 0));
        binding.forwardButton.setOnClickListener(new NavigationClickListener(this, 1));
        binding.backButton.setOnClickListener(new NavigationClickListener(this, 2));
    }

    public WebView getWebView() {
        return webView;
    }

    public void setOnBackNotAvailableListener(BackPressHandler handler) {
        backHandler = handler;
    }

    /** Shows the page's address in the header (the screens' web view clients call it as a page starts). */
    public void setAddressBarUrl(String url) {
        viewModel.currentUrl = url;
        binding.invalidateAll();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Without history or a listener, back is left to the activity.
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK || (!webView.canGoBack() && backHandler == null)) {
            return super.dispatchKeyEvent(event);
        }
        if (event.getAction() == KeyEvent.ACTION_UP) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                backHandler.onBack();
            }
        }
        return true;
    }
}
