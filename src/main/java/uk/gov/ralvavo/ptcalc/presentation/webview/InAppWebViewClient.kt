/*
 * Reports a WebView's loading state to an InAppWebViewViewModel by writing its isLoading LiveData
 * directly. A page start sets it true, while a finished page, an HTTP error response or a load
 * error sets it false, so loading ends on failure as well as on success.
 */
package uk.gov.ralvavo.ptcalc.presentation.webview

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

class InAppWebViewClient(
    val listener: InAppWebViewViewModel
) : WebViewClient() {

    /**
     * Calls super before updating the flag, as every override here does.
     */
    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        listener.isLoading.value = false
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        listener.isLoading.value = true
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
        listener.isLoading.value = false
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        listener.isLoading.value = false
    }
}
