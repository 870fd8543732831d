/*
 * Holds one repayment's status, amount and taxYear, plus a claim link and paid date, both
 * nullable.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye

import java.math.BigDecimal

import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.RepaymentStatus

data class Repayment(
    val paymentStatus: RepaymentStatus,
    val amount: BigDecimal,
    val claimRefundLink: String?,
    val datePaid: String?,
    val taxYear: Int
)
