/*
 * Carries the optional warning text for the next-year tax estimate card; the text may be null.
 */
package app.income.view;

import kotlin.jvm.internal.Intrinsics;

import app.text.TextResource;

public final class NextYearTaxEstimateCardViewState {
    public final TextResource warningText;

    public NextYearTaxEstimateCardViewState(TextResource warningText) {
        this.warningText = warningText;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if ((other instanceof NextYearTaxEstimateCardViewState) && Intrinsics.areEqual(this.warningText, ((NextYearTaxEstimateCardViewState) other).warningText)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // A null warningText hashes to 0, and two cards with null text are equal, since
        // Intrinsics.areEqual treats two nulls as a match.
        return this.warningText == null ? 0 : this.warningText.hashCode();
    }

    public String toString() {
        return "NextYearTaxEstimateCardViewState(warningText=" + ((Object) this.warningText) + ")";
    }
}
