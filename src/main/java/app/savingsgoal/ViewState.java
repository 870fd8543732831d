/*
 * Holds the text of the goal amount and goal name inputs with a showDelete flag, and compares
 * instances field by field.
 */
package app.savingsgoal;

import app.util.CompatHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class ViewState {
    public final String amount;
    public final String goalName;
    public final boolean showDelete;

    public ViewState(String amount, String goalName, boolean showDelete) {
        this.amount = amount;
        this.goalName = goalName;
        this.showDelete = showDelete;
    }

    /**
     * Bit 1 of flags keeps the current amount and bit 2 keeps the current goalName; otherwise the
     * argument is used. If the resulting value is null, the not-null checks throw. showDelete is
     * always carried over, so copy cannot change it.
     */
    public static ViewState copy(ViewState viewState, String amount, String goalName, int flags) {

        amount = (flags & 1) != 0 ? viewState.amount : amount;
        goalName = (flags & 2) != 0 ? viewState.goalName : goalName;

        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(goalName, "goalName");

        return new ViewState(amount, goalName, viewState.showDelete);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof ViewState)) {
            return false;
        }

        ViewState state = (ViewState) o;
        if (!Intrinsics.areEqual(this.amount, state.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.goalName, state.goalName)) {
            return false;
        }

        return showDelete == state.showDelete;
    }

    @Override
    public final int hashCode() {
        // This dereferences amount, so a ViewState built through the constructor with a null
        // amount throws here; the constructor itself checks nothing.
        int result = this.amount.hashCode() * 31;
        result = CompatHelpers.combineStringHash(goalName, result, 31);

        return result + Boolean.hashCode(showDelete);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ViewState(amount=");
        sb.append(this.amount).append(", goalName=").append(this.goalName).append(", showDelete=");
        sb.append(showDelete ? "true" : "false").append(")");

        return sb.toString();
    }
}
