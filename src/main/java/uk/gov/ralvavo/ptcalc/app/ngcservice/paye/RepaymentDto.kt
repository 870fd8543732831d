/*
 * Describes one repayment for a tax year; the amount is an exact BigDecimal, while the link and
 * the paid date are optional text.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.paye

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class RepaymentDto(
    val paymentStatus: RepaymentStatus,
    val amount: BigDecimal,
    val claimRefundLink: String?,
    val datePaid: String?,
    val taxYear: Int,
)
