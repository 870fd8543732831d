/*
 * Immutable view data for a pension contribution field: the text shown, which must be non-null,
 * and an optional input error. Equality compares both fields, and hashing counts a missing error
 * as 0, so two states that differ only by a null versus an absent error cannot occur.
 */
package pension.ui;

import app.taxcalc.input.AccessibleErrorMessage;
import kotlin.jvm.internal.Intrinsics;

public final class UiState {
    public final String pensionContribution;
    /**
     * May be null; equals treats two null errors as equal, and hashCode adds 0 for a null error.
     */
    public final AccessibleErrorMessage pensionContributionInputError;

    public UiState(String str, AccessibleErrorMessage accessibleErrorMessage) {
        Intrinsics.checkNotNullParameter(str, "pensionContribution");
        this.pensionContribution = str;
        this.pensionContributionInputError = accessibleErrorMessage;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiState)) {
            return false;
        }
        UiState uiState = (UiState) obj;
        if (Intrinsics.areEqual(this.pensionContribution, uiState.pensionContribution) && Intrinsics.areEqual(this.pensionContributionInputError, uiState.pensionContributionInputError)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int hashCode = this.pensionContribution.hashCode() * 31;
        AccessibleErrorMessage accessibleErrorMessage = this.pensionContributionInputError;
        return hashCode + (accessibleErrorMessage == null ? 0 : accessibleErrorMessage.hashCode());
    }

    public final String toString() {
        return "UiState(pensionContribution=" + this.pensionContribution + ", pensionContributionInputError=" + this.pensionContributionInputError + ")";
    }
}
