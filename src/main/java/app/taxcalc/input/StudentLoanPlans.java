/*
 * Pairs a StudentLoan with a PostgraduateLoan, either of which may be null, as in the default
 * TaxCalculatorInputData; equality is null-safe through Intrinsics.areEqual.
 */
package app.taxcalc.input;

import kotlin.jvm.internal.Intrinsics;


public final class StudentLoanPlans {
  public final StudentLoan studentLoan;
  public final PostgraduateLoan postgraduateLoan;

  public StudentLoanPlans(StudentLoan loan, PostgraduateLoan plan) {
    this.studentLoan = loan;
    this.postgraduateLoan = plan;
  }

  public final boolean equals(Object othersObject) {
    if (this == othersObject) {
      return true;
    }
    if (!(othersObject instanceof StudentLoanPlans)) {
      return false;
    }
    StudentLoanPlans plans = (StudentLoanPlans)othersObject;
    if (!Intrinsics.areEqual(this.studentLoan, plans.studentLoan)) {
      return false;
    }
    return Intrinsics.areEqual(this.postgraduateLoan, plans.postgraduateLoan);
  }

  public final int hashCode() {
    StudentLoan loan = this.studentLoan;
    // Null parts count as 0; e.g. a null studentLoan with a true postgraduate flag gives 0 * 31 +
    // 1231 = 1231.
    int hashCode = (loan != null ? loan.hashCode() : 0) * 31;
    PostgraduateLoan plan = this.postgraduateLoan;
    // Hashes the flag directly, which equals PostgraduateLoan.hashCode for the same object.
    return hashCode + (plan != null ? Boolean.hashCode(plan.hasPostgraduateLoan) : 0);
  }

  public final String toString() {
    return "StudentLoanPlans(studentLoan=" + this.studentLoan + ", postgraduateLoan=" + this.postgraduateLoan + ")";
  }
}
