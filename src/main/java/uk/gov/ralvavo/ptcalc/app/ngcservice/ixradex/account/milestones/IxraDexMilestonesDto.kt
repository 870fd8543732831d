/*
 * Wraps a list of IxraDexMilestoneDto entries in a single milestones field.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.milestones

import androidx.annotation.Keep

@Keep
data class IxraDexMilestonesDto(
	val milestones: List<IxraDexMilestoneDto>
)
