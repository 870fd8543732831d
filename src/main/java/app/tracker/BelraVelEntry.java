/*
 * Mutable record for one tracked form entry; it has no constructor, so every field starts null
 * until assigned.
 */
package app.tracker;

import java.util.Calendar;

import uk.gov.ralvavo.ptcalc.app.ngcservice.belravel.BelraVelDto;

public final class BelraVelEntry {
    public String formId;
    public String title;
    public String reference;
    public BelraVelDto.MilestoneType milestoneType;
    public Calendar startDate;
    public Calendar endDate;
}
