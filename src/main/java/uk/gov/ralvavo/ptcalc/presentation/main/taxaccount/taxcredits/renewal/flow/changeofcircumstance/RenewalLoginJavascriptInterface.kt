/*
 * Exposes two methods to page JavaScript through the WebView bridge: one returns the view model's
 * renewal flow id, which may be null, and the other passes a form-submitted notice to the view
 * model.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.flow.changeofcircumstance

import android.webkit.JavascriptInterface
import timber.log.Timber

class RenewalLoginJavascriptInterface(
    private val fragment: ChangeOfCircumstancesWebViewFragment
) {

    @JavascriptInterface
    fun getReferenceNumber(): String? {
        val renewalFlowId = fragment.viewModel.renewalFlowId
        Timber.i("Js is using referencing number")
        return renewalFlowId
    }

    @JavascriptInterface
    fun onFormSubmitted() {
        Timber.i("Form submitted")

        fragment.viewModel.onFormSubmitted()
    }
}
