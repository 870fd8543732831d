/*
 * Holds one milestone's type, key, title and message, and @Keep stops shrinking from removing it.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.milestones

import androidx.annotation.Keep

@Keep
data class IxraDexMilestoneDto(
	val milestoneType: IxraDexMilestoneType,
	val milestoneKey: String,
	val milestoneTitle: String,
	val milestoneMessage: String
)
