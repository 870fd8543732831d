/*
 * Wraps a chosen bank and a callback as a view click handler that passes that bank on.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.payments.chooseyourbank

import android.view.View
import app.account.model.Bank

class BankClickListener(private val onClick: (Bank) -> Unit, private val bank: Bank) :
    (View) -> Unit {
    override fun invoke(view: View) {
        onClick(bank)
    }
}
