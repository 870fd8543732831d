/*
 * Mutable milestone whose type defaults to DONE and status to INCOMPLETE.
 */
package uk.gov.ralvavo.ptcalc.domain.belravel

import uk.gov.ralvavo.ptcalc.app.ngcservice.belravel.BelraVelDto

class Milestone {

    var milestoneType = BelraVelDto.MilestoneType.DONE
    var milestoneStatus = BelraVelDto.MilestoneStatus.INCOMPLETE
}
