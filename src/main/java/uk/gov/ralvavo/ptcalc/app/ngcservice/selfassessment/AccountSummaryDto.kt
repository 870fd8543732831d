/*
 * Carries an account summary: tax-to-pay status and total due, plus an optional next bill and
 * three optional amounts.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.selfassessment

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class AccountSummaryDto(
    val taxToPayStatus: TaxToPayStatusDto,
    val totalAmountDueToHmrc: AmountDueDto,
    val nextBill: NextBillDto?,
    val amountHmrcOwe: BigDecimal?,
    val totalFutureLiability: BigDecimal?,
    val remainingAfterCreditDeducted: BigDecimal?
)
