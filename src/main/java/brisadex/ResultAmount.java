/*
 * Immutable holder of one numeric result with its display string and accessibility text, compared
 * and hashed by all three.
 */
package brisadex;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps an amount from the tax calculation results together with the formatted money value to display.
 * Also contains content description for accessibility.
 */
public final class ResultAmount {
    public final String contentDescription;
    public final String moneyAmount;
    public final double value;

    public ResultAmount(double value, String moneyAmount, String contentDescription) {
        // Only contentDescription is checked for null here; moneyAmount is stored as given.
        Intrinsics.checkNotNullParameter(contentDescription, "contentDescription");
        this.value = value;
        this.moneyAmount = moneyAmount;
        this.contentDescription = contentDescription;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ResultAmount)) return false;
        ResultAmount other = (ResultAmount) o;
        // Double.compare treats NaN as equal to itself and 0.0 as unequal to -0.0; both strings
        // must also match.
        return Double.compare(value, other.value) == 0 && Intrinsics.areEqual(moneyAmount, other.moneyAmount) && Intrinsics.areEqual(contentDescription, other.contentDescription);
    }

    @Override
    public final int hashCode() {
        // The value's hash times 31 plus the moneyAmount hash, then that times 31 plus the
        // contentDescription hash: with hashes 1, 2 and 3 the result is (1*31+2)*31+3 = 1026.
        int result = ((Double.hashCode(value) * 31) + moneyAmount.hashCode()) * 31;
        return result + contentDescription.hashCode();
    }

    @Override
    public final String toString() {
        return "ResultAmount(value=" + value + ", moneyAmount=" + moneyAmount + ", contentDescription=" + contentDescription + ")";
    }
}
