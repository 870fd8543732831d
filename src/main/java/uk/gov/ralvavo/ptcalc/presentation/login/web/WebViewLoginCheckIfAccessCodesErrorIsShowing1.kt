package uk.gov.ralvavo.ptcalc.presentation.login.web

import android.webkit.ValueCallback
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent

/**
 * Receives the result of the script that checks whether the access codes error is showing. A non-empty
 * result other than "null" reports an access code error; otherwise the finished page is handled.
 */
class WebViewLoginCheckIfAccessCodesErrorIsShowing1(
    private val webViewLogin: WebViewLogin,
    private val onPageFinished: LoginWebViewFragmentCreateWebViewClient1OnPageFinished1
) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        // WebView script results arrive JSON-encoded, so a script that returns nothing yields the
        // text "null". That case is treated as no error, and the comparison ignores case.
        val showError = !value.isNullOrEmpty() && value.lowercase() != "null"
        if (showError) {
            // When the error is showing, the page is not passed on to the handler.
            onPageFinished.webViewClient.fragment.viewModel.error.g(
                UiEvent(
                    data = LoginWebViewViewModel.LoginError(
                        LoginWebViewViewModel.Error.ACCESS_CODE_ERROR
                    )
                )
            )
        } else {
            // Handles the finished page only when no access code error was found. It passes the
            // URL captured when the page finished loading.
            onPageFinished.webViewClient.fragment.loginPageHandler.handlePage(
                onPageFinished.url,
                true,
            )
        }
    }
}
