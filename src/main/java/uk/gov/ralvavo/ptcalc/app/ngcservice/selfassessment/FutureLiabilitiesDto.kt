/*
 * Holds a due date, a list of future liabilities and a separate total amount.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.selfassessment

import androidx.annotation.Keep
import java.math.BigDecimal
import java.util.Date

@Keep
data class FutureLiabilitiesDto(
    val dueDate: Date,
    val futureLiabilities: List<FutureLiabilityDto>,
    val total: BigDecimal
)
