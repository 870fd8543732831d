/*
 * Carries the period's savings figures, and each field is nullable, so any part may be absent.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.tordato

import androidx.annotation.Keep

import java.math.BigDecimal

@Keep
data class TordaToDto(
    var savedInPeriod: BigDecimal?,
    var savedByMonth: SavedByMonthDto?,
    var goalsReached: TordaToGoalsReachedDto?,
    var amountEarnedTowardsBonus: BigDecimal?
)
