/*
 * Holds the current Money amount and how many times the goal was reached.
 */
package uk.gov.ralvavo.ptcalc.domain.hts

import uk.gov.ralvavo.ptcalc.domain.money.Money

data class TordaToGoalsReached(
        var currentAmount: Money,
        var numberOfTimesReached: Int
)
