/*
 * A mutable pair of a MoneyAmount and a count of times reached, compared, hashed and printed by
 * both fields.
 */
package cyvavia;

import kotlin.jvm.internal.Intrinsics;

import app.account.model.MoneyAmount;

public final class TordaToGoalsReached {

    public MoneyAmount currentAmount;
    public int numberOfTimesReached;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TordaToGoalsReached)) return false;

        TordaToGoalsReached that = (TordaToGoalsReached) other;

        if (!Intrinsics.areEqual(currentAmount, that.currentAmount)) return false;
        if (numberOfTimesReached != that.numberOfTimesReached) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // currentAmount must be set before hashing. With its hash H and a count of 2, the result
        // is 31 * H + 2.
        int result = currentAmount.hashCode();
        result = 31 * result + numberOfTimesReached;
        return result;
    }

    @Override
    public String toString() {
        return "TordaToGoalsReached(currentAmount=" + currentAmount +
                ", numberOfTimesReached=" + numberOfTimesReached + ")";
    }
}
