/*
 * Stores an amount at construction and passes it unchanged to the callback on every invoke.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.summary

import java.math.BigDecimal

class CreditLessThanBillTabAmountAction(private val callback: (BigDecimal) -> Unit, private val amount: BigDecimal) : Function0<Unit> {
    override fun invoke() {
        callback(amount)
    }
}
