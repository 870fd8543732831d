/*
 * Holds the payments screen state: the payment rows, whether previous payments exist, and an
 * optional special circumstance message.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.payments

import uk.gov.ralvavo.ptcalc.domain.user.SpecialCircumstanceMessage
import uk.gov.ralvavo.ptcalc.presentation.common.mvp.BaseViewModel

class TaxCreditsPaymentsViewModel : BaseViewModel() {
    var items: List<TaxCreditsPaymentViewModel> = emptyList()
    var hasPayments = false

    var specialMessage: SpecialCircumstanceMessage? = null
}
