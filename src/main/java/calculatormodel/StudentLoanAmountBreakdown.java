/*
 * Pairs a plan name with an amount and has value-based equals, hashCode and toString.
 */
package calculatormodel;

import kotlin.jvm.internal.Intrinsics;

public final class StudentLoanAmountBreakdown {
    /**
     * This field is not final, so the amount can change after construction. Because equals and
     * hashCode both use it, changing it changes the hash of an instance already stored in a hashed
     * collection.
     */
    public double amount;
    public final String plan;

    public StudentLoanAmountBreakdown(double amount, String plan) {
        Intrinsics.checkNotNullParameter(plan, "plan");
        this.plan = plan;
        this.amount = amount;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StudentLoanAmountBreakdown)) {
            return false;
        }
        StudentLoanAmountBreakdown studentLoanAmountBreakdown = (StudentLoanAmountBreakdown) other;
        // Amounts are compared with Double.compare, so NaN matches NaN.
        if (!Intrinsics.areEqual(this.plan, studentLoanAmountBreakdown.plan) || Double.compare(this.amount, studentLoanAmountBreakdown.amount) != 0) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Double.hashCode(this.amount) + (this.plan.hashCode() * 31);
    }

    public String toString() {
        return "StudentLoanAmountBreakdown(plan=" + this.plan + ", amount=" + this.amount + ")";
    }
}
