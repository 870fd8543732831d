/*
 * Logs an analytics event named by the shared medium and tagged with the session's tax type, when
 * the view model has one.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.payments.paymentstatus

import extensions.toTaxTypeSpecificData
import app.payment.status.PaymentStatusViewModel

internal class PaymentStatusViewModelCreatePdfFile(val viewModel: PaymentStatusViewModel) : Function1<String, Unit> {

    override fun invoke(sharedMedium: String) {
        val paymentRepository = viewModel.paymentRepository
        val taxType = viewModel.sessionTaxType
        // Without a session tax type, nothing is logged.
        if (taxType != null) {
            paymentRepository.analyticsClient.logParamEvent(
                sharedMedium,
                mapOf("tax_type" to taxType.toTaxTypeSpecificData().analyticsTaxType)
            )
        }
    }
}
