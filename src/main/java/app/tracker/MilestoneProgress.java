/*
 * Mutable pair of milestone type and status, both null until set.
 */
package app.tracker;

import uk.gov.ralvavo.ptcalc.app.ngcservice.belravel.BelraVelDto;

public final class MilestoneProgress {
    public BelraVelDto.MilestoneType milestoneType;
    public BelraVelDto.MilestoneStatus milestoneStatus;
}
