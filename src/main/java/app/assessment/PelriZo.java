package app.assessment;

import java.util.List;

/**
 * The simple assessment held for the signed-in user: one entry a tax year (the PAYE summary's
 * simple assessment part, as PayeSummaryCommand stores it in PayableSelector).
 */
public final class PelriZo {
    public final List taxYears;

    public PelriZo(List taxYears) {
        this.taxYears = taxYears;
    }
}
