/*
 * Records a goal's current amount and how many times the goal has been reached.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.tordato

import androidx.annotation.Keep

import java.math.BigDecimal

@Keep
data class TordaToGoalsReachedDto(
    var currentAmount: BigDecimal,
    var numberOfTimesReached: Int
)
