/*
 * Lists the supported pay periods, each with a fixed English label and short label, Android string
 * resource IDs for the same, and how many such periods make a year, e.g. 13 for FOUR_WEEKLY and 1
 * for YEARLY. Two lookups map a label back to a constant and return null when nothing matches.
 */
package uk.gov.ralvavo.ptcalc.domain;

import android.content.Context;

import uk.gov.ralvavo.ptcalc.R;

public enum PayPeriod {
    MONTHLY("Monthly", "Month", R.string.monthly, R.string.month, 12),
    FOUR_WEEKLY("Four Weekly", "Four Weeks", R.string.four_weekly, R.string.four_weeks, 13),
    FORTNIGHTLY("Fortnightly", "Fortnight", R.string.fortnightly, R.string.fortnight, 26),
    WEEKLY("Weekly", "Week", R.string.weekly, R.string.week, 52),
    YEARLY("Annual", "Year", R.string.yearly, R.string.year, 1);
	
	private String text;
	private String shortText;
	private int resourceId;
    private int shortResId;
	private int periodsPerYear;
	
	private PayPeriod(String text, String shortText, int resourceId, int shortResId, int periodsPerYear) {
		this.text = text;
		this.shortText = shortText;
		this.resourceId = resourceId;
        this.shortResId = shortResId;
		this.periodsPerYear = periodsPerYear;
	}

    public String getText() {
        return this.text;
    }

    public String getShortText() {
        return this.shortText;
    }

    public int getResourceId() {
        return this.resourceId;
    }

    public int getShortResId() {
        return this.shortResId;
    }

    public int getPeriodsPerYear() {
        return this.periodsPerYear;
    }

    /**
     * Compares exactly and case-sensitively with getText only, so "Month" or "monthly" returns
     * null; a null argument also gives null.
     */
    public static PayPeriod getPayPeriod(String text) {
		for (PayPeriod pp : PayPeriod.values()) {
			if (pp.getText().equals(text)) {
				return pp;
			}
		}

        return null;
	}

    /**
     * Matches against the string each resource ID resolves to in the given context, so localized
     * labels are found; the first constant whose text is equal wins.
     */
    public static PayPeriod getPayPeriod(final Context context, final String text) {
        for (PayPeriod pp : PayPeriod.values()) {
            String ppText = context.getString(pp.getResourceId());
            if (ppText.equals(text)) {
                return pp;
            }
        }

        return null;
    }

}
