/*
 * Immutable value pairing a pension method with a contribution amount, with equality, hashing and
 * text built from both fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import uk.gov.ralvavo.calculator.model.pension.PensionMethod;

public final class PensionContribution {
    public final PensionMethod method;
    public final double contributionAmount;

    public PensionContribution(double contributionAmount, PensionMethod pensionMethod) {
        // Rejects a null method, which also keeps hashCode from failing on it.
        Intrinsics.checkNotNullParameter(pensionMethod, "method");
        this.method = pensionMethod;
        this.contributionAmount = contributionAmount;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PensionContribution)) {
            return false;
        }
        PensionContribution pensionContribution = (PensionContribution) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching
        // Double.hashCode so equal objects hash alike.
        return this.method == pensionContribution.method && Double.compare(this.contributionAmount, pensionContribution.contributionAmount) == 0;
    }

    public final int hashCode() {
        return Double.hashCode(this.contributionAmount) + (this.method.hashCode() * 31);
    }

    public final String toString() {
        return "PensionContribution(method=" + this.method + ", contributionAmount=" + this.contributionAmount + ")";
    }
}
