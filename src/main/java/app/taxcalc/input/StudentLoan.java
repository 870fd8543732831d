/*
 * Value object holding three independent student loan plan flags, compared field by field and
 * printed as StudentLoan(plan1=.., plan2=.., plan4=..).
 */
package app.taxcalc.input;

import app.util4.BundleUtils;

public final class StudentLoan {
  public final boolean hasPlan1;
  public final boolean hasPlan2;
  public final boolean hasPlan4;

  // Bits set in defaultsMask reset the matching plan flag to false
  public StudentLoan(boolean hasPlan1, boolean hasPlan2, boolean hasPlan4, int defaultsMask) {
    // Example: defaultsMask 5 sets bits 1 and 4, so hasPlan1 and hasPlan4 become false whatever
    // was passed, while hasPlan2 keeps its argument; mask 0 keeps all three.
    hasPlan1 = (defaultsMask & 1) != 0 ? false : hasPlan1;
    hasPlan2 = (defaultsMask & 2) != 0 ? false : hasPlan2;
    hasPlan4 = (defaultsMask & 4) != 0 ? false : hasPlan4;
    this.hasPlan1 = hasPlan1;
    this.hasPlan2 = hasPlan2;
    this.hasPlan4 = hasPlan4;
  }

  public final boolean equals(Object othersObject) {
    if (this == othersObject) {
      return true;
    }

    if (!(othersObject instanceof StudentLoan)) {
      return false;
    }

    StudentLoan success = (StudentLoan) othersObject;
    if (this.hasPlan1 != success.hasPlan1) {
      return false;
    }

    if (this.hasPlan2 != success.hasPlan2) {
      return false;
    }

    return this.hasPlan4 == success.hasPlan4;
  }

  public final int hashCode() {
    // Starts from plan1's hash times 31, combines plan2 through BundleUtils.hashBoolean and adds
    // plan4's hash last.
    return Boolean.hashCode(this.hasPlan4) + BundleUtils.hashBoolean(this.hasPlan2, Boolean.hashCode(this.hasPlan1) * 31, 31);
  }

  public final String toString() {
    return BundleUtils.appendValue(new StringBuilder("StudentLoan(plan1=").append(this.hasPlan1).append(", plan2=").append(this.hasPlan2).append(", plan4="), this.hasPlan4, ")");
  }
}
