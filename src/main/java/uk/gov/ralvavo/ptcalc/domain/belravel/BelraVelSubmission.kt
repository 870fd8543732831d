/*
 * Mutable submission data for a milestone: name and description start as null, both dates are
 * optional, and the type defaults to DONE.
 */
package uk.gov.ralvavo.ptcalc.domain.belravel

import java.util.Calendar

import uk.gov.ralvavo.ptcalc.app.ngcservice.belravel.BelraVelDto

class BelraVelSubmission {
    var name: String? = null
    var description: String? = null

    // Optional
    var startDate: Calendar? = null
    var completionDate: Calendar? = null

    var milestoneType = BelraVelDto.MilestoneType.DONE
}
