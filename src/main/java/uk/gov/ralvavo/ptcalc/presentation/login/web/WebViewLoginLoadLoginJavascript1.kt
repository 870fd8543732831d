package uk.gov.ralvavo.ptcalc.presentation.login.web

import android.webkit.JavascriptInterface
import timber.log.Timber
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent

/**
 * The methods of this class are called by JavaScript injected in to a login web page.
 */
class WebViewLoginLoadLoginJavascript1(private val listener: LoginService.Listener) {
    /**
     * Receives the body of the loaded page and reports an unknown error if it has no text.
     * @param content the inner HTML of the page body.
     */
    @JavascriptInterface
    fun getBodyContent(
        content: String
    ) {
        // The cast assumes this listener is always a LoginWebViewFragmentLoadLoginJavascript1. Any
        // other listener throws ClassCastException here.
        val fragment = (listener as LoginWebViewFragmentLoadLoginJavascript1).fragment
        val viewModel = fragment.viewModel
        val webView = fragment.webView
        webView.post {
        // The URL is read before parsing so the error report names the page that was checked. It
        // may be null.
        val ngcAuthenticationUrl = webView.url
        val htmlParser = viewModel.htmlParser
        // The fragment is wrapped in html tags so the parser sees a whole document and "body" can
        // be selected.
        htmlParser.post("<html>$content</html>")
        val body = htmlParser.selectFirst("body")
        val bodyText = body?.K()
        // A missing body and a body with empty text are both treated as an unknown failure.
        if (bodyText.isNullOrEmpty()) {
            viewModel.analytics.analyticsClient.trackEvent(
                "errors",
                "unknown failure",
                ngcAuthenticationUrl,
            )
            // The file is used as a format string. Its placeholder receives the URL, or an empty
            // string when the URL is null.
            val error = viewModel.assetsUtil.getFileContent("web_page_unknown_error.html")
            viewModel.error.g(
                UiEvent(
                    data = LoginWebViewViewModel.LoginError(
                        errorCode = LoginWebViewViewModel.Error.WEB_VIEW_SERVER_HTML_ERROR,
                        error = error.format(ngcAuthenticationUrl ?: ""),
                    )
                )
            )
        }
        }
    }

    /**
     * Writes a message from JavaScript to the log.
     * @param value a message to write.
     */
    @JavascriptInterface
    fun log(value: String) {
        // The message is passed as the log message itself.
        Timber.a(value)
    }

    /**
     * Stores the user ID reported by JavaScript in the view model.
     * @param userId the user ID to store.
     */
    @JavascriptInterface
    fun trackUserId(userId: String) {
        // Only records the ID as pending in the view model. Nothing else is done with it here.
        Timber.a("Js is setting userId to: %s", userId)
        (listener as LoginWebViewFragmentLoadLoginJavascript1).fragment.viewModel.pendingUserId = userId
    }
}
