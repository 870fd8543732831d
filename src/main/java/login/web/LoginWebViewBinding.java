/*
 * Pairs a WebView with its WebViewJsLoader, both fixed at construction; CookieValueCallback takes
 * one as payload for kinds other than 0.
 */
package login.web;

import android.webkit.WebView;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.WebViewJsLoader;

public final class LoginWebViewBinding {
    public final WebViewJsLoader webBrowser;
    public final WebView webView;

    public LoginWebViewBinding(final WebView webView, final WebViewJsLoader webBrowser) {
        super();
        this.webBrowser = webBrowser;
        this.webView = webView;
    }
}
