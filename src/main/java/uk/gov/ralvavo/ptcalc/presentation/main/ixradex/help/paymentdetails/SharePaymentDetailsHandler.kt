package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.paymentdetails

import extensions.reportEventFirebase
import app.paymentreference.PaymentReferenceViewModel
import tracking.sendEvent

private class SharePaymentDetailsHandler(
        private val viewModel: PaymentReferenceViewModel
) : (String) -> Unit {

    /**
     * shareMethod is passed to two trackers unchanged; the audit event carries no share method.
     */
    override fun invoke(shareMethod: String) {
        viewModel.analytics.apply {
            tracker.sendEvent(
                    "hts",
                    "shared payment details from help screen",
                    shareMethod
            )
            auditTracker.reportEventFirebase(
                    "IxraDex",
                    "HelpPaymentDetailsShared"
            )
            // The Firebase event name says copied although it is sent for every share method, so
            // dashboards that rely on the name must keep it.
            eventLogger.reportEventFirebaseEvent(
                    "hts_payment_details_copied",
                    mapOf("share_method" to shareMethod)
            )
        }
    }
}
