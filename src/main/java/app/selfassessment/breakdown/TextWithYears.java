/*
 * Liability description made of a string resource id and the start and finish tax years as
 * strings. The adapter passes the two years as format arguments in that order. Equality compares
 * the id and both years.
 */
package app.selfassessment.breakdown;

import kotlin.jvm.internal.Intrinsics;
import app.util4.BundleUtils;
import app.util.CompatHelpers;

public final class TextWithYears extends LiabilityDescription {

    public final String currentYear;
    public final String finishYear;
    public final int text;

    /**
     * Arguments come in the order current year, resource id, finish year, which differs from the
     * field order. Both years must be non-null or the checks throw.
     */
    public TextWithYears(String currentYear, int text, String finishYear) {
        Intrinsics.checkNotNullParameter(currentYear, "currentYear");
        Intrinsics.checkNotNullParameter(finishYear, "finishYear");
        this.text = text;
        this.currentYear = currentYear;
        this.finishYear = finishYear;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextWithYears)) {
            return false;
        }
        TextWithYears other = (TextWithYears) o;
        int otherText = other.text;
        if (this.text != otherText) {
            return false;
        }
        if (!Intrinsics.areEqual(currentYear, other.currentYear)) {
            return false;
        }
        if (!Intrinsics.areEqual(finishYear, other.finishYear)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.text) * 31;
        // The id's hash times 31 is folded with the current year through
        // CompatHelpers.combineStringHash with multiplier 31. The finish year's hash is then
        // added, so all three fields used by equals feed the hash.
        int combined = CompatHelpers.combineStringHash(currentYear, result, 31);
        return finishYear.hashCode() + combined;
    }

    @Override
    public final String toString() {
        // The text lists the id and both years in the same order as equals compares them.
        return BundleUtils.appendStrings(new StringBuilder("TextWithYears(text=").append(text).append(", currentYear=").append(currentYear)
                .append(", finishYear="), finishYear, ")");
    }
}
