/*
 * Goal state carrying a formatted goal amount. The amount is placed as the argument of the
 * goal-set text resource and is the only field used in equality and hashing.
 */
package app.settings.savingsgoal;

import kotlin.jvm.internal.Intrinsics;

import app.util4.BundleUtils;

import app.text.TextResource;

import uk.gov.ralvavo.ptcalc.common.R;

public final class SavingsGoalSet extends SavingsGoalState {
    public final String amount;

    public SavingsGoalSet(String str) {
        super(R.string.hts_settings_monthly_savings_goal_set, R.string.hts_settings_monthly_savings_goal_set_accessibility_message, new TextResource(R.string.hts_settings_goal_set, str, null));
        this.amount = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SavingsGoalSet) && Intrinsics.areEqual(this.amount, ((SavingsGoalSet) obj).amount);
    }

    public final int hashCode() {
        // amount must be non-null here, since its hashCode is called directly.
        return this.amount.hashCode();
    }

    public final String toString() {
        // The text form is labelled ShowWithSavingsGoal rather than the class name, so logs show
        // that label.
        return BundleUtils.appendValue(new StringBuilder("ShowWithSavingsGoal(amount="), this.amount, ")");
    }
}
