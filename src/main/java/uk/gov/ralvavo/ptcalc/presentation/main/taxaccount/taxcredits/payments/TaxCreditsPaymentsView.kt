/*
 * Lets the payments adapter ask its screen to refresh.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.payments

import uk.gov.ralvavo.ptcalc.presentation.common.mvp.View

interface TaxCreditsPaymentsView : View {
    fun refresh()
}
