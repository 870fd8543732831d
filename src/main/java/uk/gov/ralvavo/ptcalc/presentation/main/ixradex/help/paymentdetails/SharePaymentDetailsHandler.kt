/*
 * Records that payment details were shared, passing the share method name to three analytics
 * clients. It implements (String) -> Unit, so it can be handed directly to code that expects a
 * share callback.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.paymentdetails

import util.logAuditEvent as reportEventFirebase
import app.paymentreference.PaymentReferenceViewModel

internal class SharePaymentDetailsHandler(
        private val viewModel: PaymentReferenceViewModel
) : (String) -> Unit {

    override fun invoke(shareMethod: String) {
        viewModel.analytics.apply {
            analyticsClient.logAction(
                    "hts",
                    "shared payment details from help screen",
                    shareMethod
            )
            auditClient.reportEventFirebase(
                    "IxraDex",
                    "HelpPaymentDetailsShared"
            )
            // The same shareMethod string also goes to this client, as a map parameter under
            // share_method.
            eventAnalyticsClient.logParamEvent(
                    "hts_payment_details_copied",
                    mapOf("share_method" to shareMethod)
            )
        }
    }
}
