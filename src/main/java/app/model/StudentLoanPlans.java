/*
 * Immutable set of four student-loan plan flags, compared field by field and hashed in declaration
 * order.
 */
package app.model;

import app.util4.BundleUtils;

public final class StudentLoanPlans {
    public final boolean hasPlanOne;
    public final boolean hasPlanTwo;
    public final boolean hasPlanFour;
    public final boolean hasPostgraduatePlan;

    public StudentLoanPlans(boolean hasPlanOne, boolean hasPlanTwo, boolean hasPlanFour, boolean hasPostgraduatePlan) {
        this.hasPlanOne = hasPlanOne;
        this.hasPlanTwo = hasPlanTwo;
        this.hasPlanFour = hasPlanFour;
        this.hasPostgraduatePlan = hasPostgraduatePlan;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StudentLoanPlans)) {
            return false;
        }
        StudentLoanPlans studentLoanPlans = (StudentLoanPlans) obj;
        return this.hasPlanOne == studentLoanPlans.hasPlanOne && this.hasPlanTwo == studentLoanPlans.hasPlanTwo && this.hasPlanFour == studentLoanPlans.hasPlanFour && this.hasPostgraduatePlan == studentLoanPlans.hasPostgraduatePlan;
    }

    public final int hashCode() {
        // Starts from hasPlanOne's hash times 31 (1231 or 1237, so 38161 for true and 38347 for
        // false). Each partial result is passed with the next flag and 31 into
        // BundleUtils.hashBoolean, for plan two and then plan four. hasPostgraduatePlan's hash is
        // added last, so equal flags give equal hashes.
        return Boolean.hashCode(this.hasPostgraduatePlan) + BundleUtils.hashBoolean(this.hasPlanFour, BundleUtils.hashBoolean(this.hasPlanTwo, Boolean.hashCode(this.hasPlanOne) * 31, 31), 31);
    }

    public final String toString() {
        return "StudentLoanPlans(hasPlanOne=" + this.hasPlanOne + ", hasPlanTwo=" + this.hasPlanTwo + ", hasPlanFour=" + this.hasPlanFour + ", hasPostgraduatePlan=" + this.hasPostgraduatePlan + ")";
    }
}
