/*
 * Connects a WebView's navigation, page and error callbacks to HtsWebViewPresenter and its
 * HtsWebViewActivity. Each URL is first passed to the presenter's handleUrl, which finishes the
 * activity on timeout or cancel URLs. Page start shows loading. Page finish toggles the activity's
 * final-page menu state, then trims the loaded page with injected JavaScript. SSL, network and
 * HTTP errors all close the screen through cancelAndClose, which finishes with no reload
 * requested.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.web

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

class HtsWebViewClient(
        private val presenter: HtsWebViewPresenter
) : WebViewClient() {

    /**
     * Returns true, so the WebView skips the URL, only when handleUrl matched a timeout or .cancel
     * URL and has already finished the activity. Every other URL loads normally.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?) = presenter.handleUrl(url).not()

    /**
     * A null request becomes the text null here, which matches neither marker, so loading goes
     * ahead.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?) = presenter.handleUrl(request?.url.toString()).not()

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        (presenter.view as HtsWebViewActivity?)?.showLoading()
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // A null URL counts as not the completed page. On the completed page the activity is
        // flagged as final and the close action is hidden. invalidateOptionsMenu makes the menu
        // rebuild with the new flags.
        if (url?.contains(PAYMENT_COMPLETED_URL) == true) {
            (presenter.view as HtsWebViewActivity?)?.apply {
                isFinalPage = true
                showCloseAction = false
                invalidateOptionsMenu()
            }
        } else {
            (presenter.view as HtsWebViewActivity?)?.apply {
                isFinalPage = false
                showCloseAction = true
                invalidateOptionsMenu()
            }
        }

        (presenter.view as HtsWebViewActivity?)?.apply {
            // language=JS
            val javascript = """javascript:(function() {
    document.documentElement.style.background = "white";
    document.body.innerHTML=document.getElementById('wrapper').innerHTML;
    document.querySelectorAll(
        "header.homepage-top,#deskpro-content,#account-home_payment-completed_regpay,#account-home_payment-completed_homepage"
    ).forEach(function(item){item.remove()});
    Array.from(document.querySelectorAll("h2")).filter(item => item.textContent === "Why set up a regular payment").forEach(function(item){item.remove()});
    Array.from(document.querySelectorAll("p")).filter(item => item.textContent === "A regular payment could help you:").forEach(function(item){item.remove()});
    Array.from(document.querySelectorAll("li")).filter(item => item.textContent === "grow your savings").forEach(function(item){item.remove()});
    Array.from(document.querySelectorAll("li")).filter(item => item.textContent === "increase your bonus").forEach(function(item){item.remove()});
})()"""
            // Runs after every page load, not only the completed page. The body is replaced by the
            // contents of the wrapper element, then a header, the listed sections and
            // regular-payment promotion text matched exactly are removed. On a page with no
            // wrapper element the script stops at that first replacement.
            runJavascript(javascript)
        }
    }

    /**
     * The base call cancels the load before the screen is closed with no reload requested.
     */
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        super.onReceivedSslError(view, handler, error)
        presenter.cancelAndClose()
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        presenter.cancelAndClose()
    }

    /**
     * Closes on every HTTP error status the WebView reports, for any request the page makes and
     * not only the main document.
     */
    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        super.onReceivedHttpError(view, request, errorResponse)
        presenter.cancelAndClose()
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        presenter.cancelAndClose()
    }

    companion object {
        /**
         * Matched as a substring of the finished URL, so a query string or a longer path around it
         * still counts as the completed page.
         */
        private const val PAYMENT_COMPLETED_URL = "account-home/payment-completed"
    }
}
