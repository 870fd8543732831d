/*
 * Describes the next bill by due date, days remaining and amount, none of them nullable.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.selfassessment

import androidx.annotation.Keep
import java.math.BigDecimal
import java.util.Date

@Keep
data class NextBillDto(
    val dueDate: Date,
    val daysRemaining: Int,
    val amount: BigDecimal
)
