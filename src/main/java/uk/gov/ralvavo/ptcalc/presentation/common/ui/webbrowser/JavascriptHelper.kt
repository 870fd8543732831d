package uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser

import android.webkit.ValueCallback
import android.webkit.WebView

/**
 * Runs script in a web browser screen's page (the middle generation's web renewal asks its page to go back, to hand
 * over what it holds and to say whether it has loaded); the page's answer, where one is asked for, goes to the callback.
 */
class JavascriptHelper {
    fun evaluateJavascript(webView: WebView, script: String, result: ValueCallback<String>? = null) {
        webView.evaluateJavascript(script.removePrefix("javascript:"), result)
    }
}
