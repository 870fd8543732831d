package app.pega;

import android.webkit.WebView;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.WebViewJsLoader;

/**
 * Keeps a web view together with its JavaScript loader callbacks.
 */
public final class WebViewHolder {
   public final WebView webView;

   public final WebViewJsLoader webBrowserCallbacks;

   public WebViewHolder(WebView webView, WebViewJsLoader webBrowserCallbacks) {
      this.webView = webView;
      this.webBrowserCallbacks = webBrowserCallbacks;
   }

   /** The forms' page log (PegaJsBridge) under the app's script object name, as WebViewJsLoader exposes its own. */
   public void addJavascriptInterface() {
      webView.addJavascriptInterface(new PegaJsBridge(), "HMRCAndroid");
   }
}
