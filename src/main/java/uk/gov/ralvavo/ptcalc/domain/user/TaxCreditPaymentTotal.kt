/*
 * Pairs a payment date with an amount that may be null.
 */
package uk.gov.ralvavo.ptcalc.domain.user

import java.util.Calendar

import uk.gov.ralvavo.ptcalc.domain.money.Money

data class TaxCreditPaymentTotal(
    var paymentDate: Calendar,
    var amount: Money?
)
