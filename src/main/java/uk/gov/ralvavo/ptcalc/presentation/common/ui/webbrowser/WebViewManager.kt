package uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser

import android.webkit.WebView
import timber.log.Timber
import java.io.BufferedReader
import java.io.InputStreamReader

class WebViewManager {

    /**
     * Loads a raw html into the given WebView and binds the optional Javascript interface
     *
     * @param webView The WebView to use
     * @param content String representation of html to load
     * @param javascriptInterface Kotlin interface that can be used in the web view as "HMRCAndroid.[some-method]"
     */
    fun loadContent(webView: WebView, content: String, javascriptInterface: Any?) {
        // add content to web view
        webView.loadDataWithBaseURL("", content, "text/html", "UTF-8", "")

        // Without an interface, the JavaScript setting of the WebView is left as it was.
        if (javascriptInterface != null) {
            // bind javascript interface
            webView.settings.javaScriptEnabled = true
            webView.addJavascriptInterface(javascriptInterface, "HMRCAndroid")
        }
    }

    /**
     * Loads and executes JavaScript from a file (in assets) into the given WebView
     * and binds the Javascript interface
     *
     * @param webView The WebView to use
     * @param relativeAssetsPath Path to the javascript file (in assets)
     * @param javascriptInterface Kotlin interface implementation to bind within the WebView context
     */
    fun loadScriptFromAsset(webView: WebView, relativeAssetsPath: String, javascriptInterface: Any) {
        // bind javascript interface
        webView.settings.javaScriptEnabled = true
        webView.addJavascriptInterface(javascriptInterface, "HMRCAndroid")

        // load script into web view
        val assetManager = webView.context.assets
        val content = StringBuilder()

        // a missing or unreadable asset leaves the script empty
        try {
            val inputStream = assetManager.open(relativeAssetsPath)
            // Lines are joined without separators, so the script must not depend on line breaks: a
            // // comment would swallow everything after it.
            BufferedReader(InputStreamReader(inputStream)).forEachLine { content.append(it) }
        } catch (ex: Exception) {
        }

        // The prefix makes loadUrl run the script in the current page, e.g. "init()" becomes
        // "javascript:init()".
        val js = String.format(
            "javascript:%s",
            content.toString()
        )

        webView.loadUrl(js)
    }

    /**
     * Runs the given JavaScript in the given WebView context
     *
     * @param webView The WebView to use
     * @param javaScript JavaScript in form of a String to run within the WebView context
     */
    fun runJavaScript(webView: WebView, javaScript: String) {
        Timber.d("Running JavaScript: %s", javaScript)
        // Unlike loadScriptFromAsset, no "javascript:" prefix is added, so the caller's string
        // must include it.
        webView.loadUrl(javaScript)
    }
}
