package repository;

import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.milestones.IxraDexMilestonesDto;

/**
 * The savings account's milestones holder (singleton 135): the milestones the last fetch
 * (IxraDexGetMilestonesCommand) got for the signed-in user; null until one succeeds.
 */
public final class HtsMilestonesRepository {
    public IxraDexMilestonesDto milestones;
}
