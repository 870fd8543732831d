/*
 * Immutable pension contribution entry that pairs a PensionMethod with the raw contribution text;
 * both are required to be non-null. A second constructor starts with empty text and uses a mask to
 * pick the default method. Equality and hashing cover both fields.
 */
package pension.ui;

import kotlin.jvm.internal.Intrinsics;
import uk.gov.ralvavo.calculator.model.pension.PensionMethod;

public final class PensionContributionInput {
    /**
     * Kept as the entered text rather than a parsed number, so empty or partial input can be
     * represented.
     */
    public final String contributionAmount;
    public final PensionMethod method;

    public PensionContributionInput(String str, PensionMethod pensionMethod) {
        Intrinsics.checkNotNullParameter(pensionMethod, "method");
        Intrinsics.checkNotNullParameter(str, "contributionAmount");
        this.method = pensionMethod;
        this.contributionAmount = str;
    }

    // Bit 0 of the mask selects the default method (PERCENTAGE)
    public PensionContributionInput(PensionMethod pensionMethod, int i) {
        // Example: (null, 1) gives PERCENTAGE and empty text, and (m, 0) keeps m. A null method
        // with mask 0 fails the method check in the main constructor.
        this("", (i & 1) != 0 ? PensionMethod.PERCENTAGE : pensionMethod);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PensionContributionInput)) {
            return false;
        }
        PensionContributionInput pensionContributionInput = (PensionContributionInput) obj;
        if (this.method == pensionContributionInput.method && Intrinsics.areEqual(this.contributionAmount, pensionContributionInput.contributionAmount)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.contributionAmount.hashCode() + (this.method.hashCode() * 31);
    }

    public final String toString() {
        return "PensionContributionInput(method=" + this.method + ", contributionAmount=" + this.contributionAmount + ")";
    }
}
