/*
 * Immutable set of tax calculator inputs: wages text, an IxraDex pay period, a state-pension-age
 * flag, a tax code, a Scottish-tax flag, a pension contribution and student loan plans. wages,
 * payPeriod and studentLoanPlans are checked non-null, and the rest may be null. The no-arg
 * constructor gives empty wages, Yearly.YEARLY, false, nulls and an all-null StudentLoanPlans.
 * copy builds a changed instance field by field under a bit mask, and equals and hashCode cover
 * all seven fields in declaration order.
 */
package app.taxcalc.input;

import kotlin.jvm.internal.Intrinsics;


import app.model.PensionContribution;
import app.util4.BundleUtils;

public final class TaxCalculatorInputData {
  public final String wages;
  public final IxraDex payPeriod;
  public final boolean isOverStatePensionAge;
  public final String taxCode;
  /**
   * May be null, a third state beside true and false; the default instance leaves it null.
   */
  public final Boolean userPaysScottishTax;
  public final PensionContribution pensionContribution;
  public final StudentLoanPlans studentLoanPlans;

  public TaxCalculatorInputData(String wages, IxraDex payPeriod, boolean isOverStatePensionAge, String taxCode, Boolean userPaysScottishTax, PensionContribution pensionContribution, StudentLoanPlans studentLoanPlans) {
    Intrinsics.checkNotNullParameter(wages, "wages");
    Intrinsics.checkNotNullParameter(payPeriod, "payPeriod");
    Intrinsics.checkNotNullParameter(studentLoanPlans, "studentLoanPlans");
    this.wages = wages;
    this.payPeriod = payPeriod;
    this.isOverStatePensionAge = isOverStatePensionAge;
    this.taxCode = taxCode;
    this.userPaysScottishTax = userPaysScottishTax;
    this.pensionContribution = pensionContribution;
    this.studentLoanPlans = studentLoanPlans;
  }

  public TaxCalculatorInputData() {
    this("", Yearly.YEARLY, false, null, null, null, new StudentLoanPlans(null, null));
  }

  // Each bit set in mask keeps the corresponding value of the source instance
  public static TaxCalculatorInputData copy(TaxCalculatorInputData taxCalculatorInputData, String str, IxraDex ixraDex, boolean z, String str2, Boolean bool, PensionContribution contribution, StudentLoanPlans studentLoanPlans, int mask) {
    // Bit values are 1 wages, 2 payPeriod, 4 isOverStatePensionAge, 8 taxCode, 16
    // userPaysScottishTax, 32 pensionContribution and 64 studentLoanPlans. E.g. mask 119 keeps
    // everything but taxCode, so only str2 is taken from the arguments; mask 0 takes every
    // argument.
    if ((mask & 1) != 0) {
      str = taxCalculatorInputData.wages;
    }
    String wages = str;
    IxraDex cyvaVia = (mask & 2) != 0 ? taxCalculatorInputData.payPeriod : ixraDex;
    boolean z2 = (mask & 4) != 0 ? taxCalculatorInputData.isOverStatePensionAge : z;
    String str3 = (mask & 8) != 0 ? taxCalculatorInputData.taxCode : str2;
    Boolean bool2 = (mask & 16) != 0 ? taxCalculatorInputData.userPaysScottishTax : bool;
    PensionContribution contribution2 = (mask & 32) != 0 ? taxCalculatorInputData.pensionContribution : contribution;
    StudentLoanPlans studentLoanPlans2 = (mask & 64) != 0 ? taxCalculatorInputData.studentLoanPlans : studentLoanPlans;
    // Dereferences the source so that a null source throws NullPointerException here even when
    // mask is 0 and no field was read above.
    taxCalculatorInputData.getClass();
    // The checks run on the chosen values, so a null required argument fails only when its mask
    // bit is clear.
    Intrinsics.checkNotNullParameter(wages, "wages");
    Intrinsics.checkNotNullParameter(cyvaVia, "payPeriod");
    Intrinsics.checkNotNullParameter(studentLoanPlans2, "studentLoanPlans");
    return new TaxCalculatorInputData(wages, cyvaVia, z2, str3, bool2, contribution2, studentLoanPlans2);
  }

  @Override
  public final boolean equals(Object othersObject) {
    if (this == othersObject) {
      return true;
    }
    if (!(othersObject instanceof TaxCalculatorInputData)) {
      return false;
    }
    TaxCalculatorInputData inputData = (TaxCalculatorInputData)othersObject;
    if (!Intrinsics.areEqual(this.wages, inputData.wages)) {
      return false;
    }
    // Delegates to the pay period's equals, so two Hourly periods differ when their weekly hours
    // differ, while each singleton period matches any instance of its class.
    if (!Intrinsics.areEqual(this.payPeriod, inputData.payPeriod)) {
      return false;
    }
    if (this.isOverStatePensionAge != inputData.isOverStatePensionAge) {
      return false;
    }
    if (!Intrinsics.areEqual(this.taxCode, inputData.taxCode)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.userPaysScottishTax, inputData.userPaysScottishTax)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.pensionContribution, inputData.pensionContribution)) {
      return false;
    }
    return Intrinsics.areEqual(this.studentLoanPlans, inputData.studentLoanPlans);
  }

  public final int hashCode() {
    // Builds a 31-multiplier chain in declaration order, seeded with wages and payPeriod; the
    // nullable taxCode, userPaysScottishTax and pensionContribution add 0 when null, and the three
    // required fields are hashed without a null check.
    int f = BundleUtils.hashBoolean(this.isOverStatePensionAge, (this.payPeriod.hashCode() + (this.wages.hashCode() * 31)) * 31, 31);
    String str = this.taxCode;
    int hashCode = (f + (str != null ? str.hashCode() : 0)) * 31;
    Boolean bool = this.userPaysScottishTax;
    int hashCode2 = (hashCode + (bool != null ? bool.hashCode() : 0)) * 31;
    PensionContribution contribution = this.pensionContribution;
    return this.studentLoanPlans.hashCode() + ((hashCode2 + (contribution != null ? contribution.hashCode() : 0)) * 31);
  }

  public final String toString() {
    return "TaxCalculatorInputData(wages=" + this.wages + ", payPeriod=" + this.payPeriod + ", isOverStatePensionAge=" + this.isOverStatePensionAge + ", taxCode=" + this.taxCode + ", userPaysScottishTax=" + this.userPaysScottishTax + ", pensionContribution=" + this.pensionContribution + ", studentLoanPlans=" + this.studentLoanPlans + ")";
  }
}
