/*
 * Bonus snapshot holding the current term and months until the bonus, with Money amounts for the
 * current, potential and maximum bonus and the highest balance.
 */
package uk.gov.ralvavo.ptcalc.domain.hts

import uk.gov.ralvavo.ptcalc.domain.money.Money
import uk.gov.ralvavo.ptcalc.domain.user.IxraDexAccount.CurrentBonusTerm

data class BonusUpdate(
        var currentBonusTerm: CurrentBonusTerm,
        var monthsUntilBonus: Int,
        var currentBonus: Money,
        var highestBalance: Money,
        var potentialBonusAtCurrentRate: Money,
        var potentialBonusWithFiveMore: Money,
        var maxBonus: Money
)
