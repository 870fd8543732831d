/*
 * Goal state for an account whose goal is missing or not above zero pence. It is kept as one
 * shared instance, and its detail text is a TextResource of the not-set string with no argument.
 */
package app.settings.savingsgoal;

import app.text.TextResource;

import uk.gov.ralvavo.ptcalc.common.R;

public final class SavingsGoalNotSet extends SavingsGoalState {
    public static final SavingsGoalNotSet notSet;

    static {
        int i10 = R.string.hts_settings_monthly_savings_goal_not_set;
        int i11 = R.string.hts_settings_monthly_savings_goal_not_set_accessibility_message;
        notSet = new SavingsGoalNotSet(i10, i11, new TextResource(R.string.hts_settings_goal_not_set, null, 6));
    }

    public SavingsGoalNotSet(int i10, int i11, TextResource textResource) {
        super(i10, i11, textResource);
    }
}
