package uk.gov.ralvavo.ptcalc.domain.hts

import java.math.BigDecimal

/**
 * This is the monthly savings update.
 */
data class TordaTo(
        var savedInPeriod: BigDecimal,
        var savedByMonth: SavedByMonth,
        var goalsReached: TordaToGoalsReached,
        var amountEarnedTowardsBonus: BigDecimal
)
