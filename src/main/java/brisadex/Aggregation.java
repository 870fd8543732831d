/*
 * Immutable pair of a numeric amount and its band description Value, compared and hashed by both
 * fields.
 */
package brisadex;

import kotlin.jvm.internal.Intrinsics;

import app.text.Value;

public final class Aggregation {
    public final double amount;

    public final Value bandDescription;

    public Aggregation(double amount, Value bandDescription) {
        this.amount = amount;
        this.bandDescription = bandDescription;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Aggregation)) return false;
        Aggregation other = (Aggregation) o;
        // Double.compare makes NaN equal to NaN but 0.0 unequal to -0.0, unlike a plain == on
        // doubles.
        return Double.compare(amount, other.amount) == 0 && Intrinsics.areEqual(bandDescription, other.bandDescription);
    }

    @Override
    public final int hashCode() {
        // The amount's hash times 31 plus the description's hash, built from the same two fields
        // that equals checks.
        return (Double.hashCode(amount) * 31) + bandDescription.hashCode();
    }

    @Override
    public final String toString() {
        return "Aggregation(amount=" + amount + ", bandDescription=" + bandDescription + ")";
    }
}
