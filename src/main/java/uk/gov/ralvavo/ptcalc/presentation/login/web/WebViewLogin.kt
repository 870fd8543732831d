package uk.gov.ralvavo.ptcalc.presentation.login.web

import android.webkit.WebView
import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.WebViewManager

/**
 * Pairs a WebView with the manager that acts on it. Both are public so callbacks can reach them.
 */
class WebViewLogin
/**
 * Creates a [WebViewLogin] that performs actions on a [webView].
 * @param webView a [WebView] on which the actions will be performed.
 * @param webViewManager a [WebViewManager] to be used internally to perform actions on a [webView].
 */
(
    val webView: WebView,
    val webViewManager: WebViewManager,
)
