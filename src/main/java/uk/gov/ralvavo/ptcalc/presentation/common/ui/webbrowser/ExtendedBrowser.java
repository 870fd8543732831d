package uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.FrameLayout;

import app.browser.BackPressHandler;

/**
 * The browser widget of the web browser screens (layout fragment_web_browser): it holds the
 * WebView. Back steps through the page history first; once there is none, the listener the screen
 * sets takes the back press (as the browser's back button does in app.browser.NavigationClickListener).
 */
public class ExtendedBrowser extends FrameLayout {
    public final WebView webView;
    public BackPressHandler backHandler;

    public ExtendedBrowser(Context context) {
        this(context, null);
    }

    public ExtendedBrowser(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new WebView(context);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public WebView getWebView() {
        return webView;
    }

    public void setOnBackNotAvailableListener(BackPressHandler handler) {
        backHandler = handler;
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
