/*
 * Holds display strings for one payment row: its date and total, and for child and working tax
 * credit an amount, its spoken description and a message.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.payments

import uk.gov.ralvavo.ptcalc.presentation.common.mvp.BaseViewModel

class TaxCreditsPaymentViewModel : BaseViewModel() {
    class Message(val type: String, val text: String?)

    var date: String? = null
    var total: String? = null
    var totalDescription: String? = null

    var childAmount: String? = null
    var childAmountDescription: String? = null
    var childMessage: Message? = null

    var workingAmount: String? = null
    var workingAmountDescription: String? = null
    var workingMessage: Message? = null
}
