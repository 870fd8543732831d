/*
 * Value object for the annual estimate section: the estimated income text and the link for
 * updating it, with a fixed string resource passed up to PayeSection.
 */
package app.paye.youremployment;

import uk.gov.ralvavo.ptcalc.R;

import kotlin.jvm.internal.Intrinsics;

import app.util4.BundleUtils;

public final class AnnualEstimate extends PayeSection {
    public final String estimatedIncome;
    public final String updateEstimateLink;

    public AnnualEstimate(String estimatedIncome, String updateEstimateLink) {
       // Every instance passes the same resource, so equals can ignore the superclass.
       super(R.string.paye_your_employment_tab_3);

        Intrinsics.checkNotNullParameter(estimatedIncome, "estimatedIncome");
        Intrinsics.checkNotNullParameter(updateEstimateLink, "updateEstimateLink");
        this.estimatedIncome = estimatedIncome;
        this.updateEstimateLink = updateEstimateLink;
    }
    /**
     * Compares the two strings only; a null or non-AnnualEstimate argument fails the instanceof
     * test and returns false.
     */
    @Override public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnnualEstimate)) {
            return false;
        }
        AnnualEstimate other = (AnnualEstimate) obj;
        String otherEstimatedIncome = other.estimatedIncome;
        if (!Intrinsics.areEqual(estimatedIncome, otherEstimatedIncome)) {
            return false;
        }
        if (!Intrinsics.areEqual(updateEstimateLink, other.updateEstimateLink)) {
            return false;
        }
        return true;
    }
    @Override public int hashCode() {
        // Both fields are null-checked in the constructor, so their hashCode calls cannot meet
        // null.
        int hashCode = estimatedIncome.hashCode();
        // Example: with "a" (hash 97) and "b" (hash 98), the result is 97 * 31 + 98 = 3105.
        int combinedHashCode = updateEstimateLink.hashCode() + (hashCode * 31);
        return combinedHashCode;
    }
    /**
     * The output text begins with Annual, not the full class name.
     */
    @Override public String toString() {
        StringBuilder sb = new StringBuilder("Annual(estimatedIncome=");
        sb.append(estimatedIncome);
        sb.append(", updateEstimateLink=");
        return BundleUtils.appendValue(sb, updateEstimateLink, ")");
    }
}
