/*
 * Common base for goal states, holding a title resource id, an accessibility resource id and the
 * goal detail text, all fixed at construction.
 */
package app.settings.savingsgoal;

import app.text.TextResource;

public abstract class SavingsGoalState {
    public final int accessibilityRes;
    public final TextResource goalDetail;
    public final int titleRes;

    public SavingsGoalState(int i10, int i11, TextResource textResource) {
        this.titleRes = i10;
        this.accessibilityRes = i11;
        this.goalDetail = textResource;
    }
}
