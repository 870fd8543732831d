/*
 * Carries bonus figures for the current term. Every field except currentBonusTerm may be null, and
 * all fields can be reassigned.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.tordato

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class BonusUpdateDto(
	var currentBonusTerm: String,
	var monthsUntilBonus: Int?,
	var currentBonus: BigDecimal?,
	var highestBalance: BigDecimal?,
	var potentialBonusAtCurrentRate: BigDecimal?,
	var potentialBonusWithFiveMore: BigDecimal?,
	var maxBonus: BigDecimal?
)
