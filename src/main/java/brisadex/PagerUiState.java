/*
 * Immutable snapshot of one results page: a header Value, the amounts of a tax calculation as
 * ResultAmount values, two optional TaxBreakdownRow entries, and lists of aggregations and reason
 * points. TabUiState pairs one of these with a TabDetails, and ResultValuesUiState collects those
 * pairs. Equality is by value across all 17 fields, so two snapshots built from the same results
 * compare equal and hash alike, whatever their identity.
 */
package brisadex;

import kotlin.jvm.internal.Intrinsics;

import app.text.Value;

import app.util4.BundleUtils;

import java.util.List;

/**
 * State used by the Pager UI.
 */
public final class PagerUiState {
    public final Value taxYearHeader;
    public final ResultAmount takeHomePayAmount;
    /**
     * A plain float beside the ResultAmount fields; equals compares it with Float.compare, so NaN
     * matches NaN while 0.0 and -0.0 differ.
     */
    public final float taxableDeduction;
    public final ResultAmount taxableDeductionAmount;
    public final ResultAmount grossPayAmount;
    public final ResultAmount incomeTaxAmount;
    public final ResultAmount nationalInsuranceAmount;
    public final ResultAmount taxFreeAllowanceAmount;
    /**
     * Raw List; equals relies on the list's own equality, so both element order and element
     * equality count.
     */
    public final List aggregations;
    public final boolean isMaxTaxAmountExceeded;
    public final ResultAmount pensionContribution;
    public final ResultAmount studentLoan;
    public final ResultAmount postgraduateLoan;
    /**
     * kCodePayAdjustment and otherContributions may be null: hashCode maps a null row to 0, and
     * equals, through Intrinsics.areEqual, treats two nulls as equal.
     */
    public final TaxBreakdownRow kCodePayAdjustment;
    public final TaxBreakdownRow otherContributions;
    public final ResultAmount taxableIncome;
    public final List reasonBulletedPoints;

    public PagerUiState(Value taxYearHeader, ResultAmount takeHomePayAmount, float taxableDeduction, ResultAmount taxableDeductionAmount, ResultAmount grossPayAmount, ResultAmount incomeTaxAmount, ResultAmount nationalInsuranceAmount, ResultAmount taxFreeAllowanceAmount, List aggregations, boolean isMaxTaxAmountExceeded, ResultAmount pensionContribution, ResultAmount studentLoan, ResultAmount postgraduateLoan, TaxBreakdownRow kCodePayAdjustment, TaxBreakdownRow otherContributions, ResultAmount taxableIncome, List reasonBulletedPoints) {
        // aggregations is the only parameter checked here; a null for it throws before any field
        // is set.
        Intrinsics.checkNotNullParameter(aggregations, "aggregations");
        this.taxYearHeader = taxYearHeader;
        this.takeHomePayAmount = takeHomePayAmount;
        this.taxableDeduction = taxableDeduction;
        this.taxableDeductionAmount = taxableDeductionAmount;
        this.grossPayAmount = grossPayAmount;
        this.incomeTaxAmount = incomeTaxAmount;
        this.nationalInsuranceAmount = nationalInsuranceAmount;
        this.taxFreeAllowanceAmount = taxFreeAllowanceAmount;
        this.aggregations = aggregations;
        this.isMaxTaxAmountExceeded = isMaxTaxAmountExceeded;
        this.pensionContribution = pensionContribution;
        this.studentLoan = studentLoan;
        this.postgraduateLoan = postgraduateLoan;
        this.kCodePayAdjustment = kCodePayAdjustment;
        this.otherContributions = otherContributions;
        this.taxableIncome = taxableIncome;
        this.reasonBulletedPoints = reasonBulletedPoints;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PagerUiState)) return false;
        PagerUiState other = (PagerUiState) o;
        // Fields are compared in declaration order and the method returns false at the first
        // mismatch, so a new field needs a matching check here, in hashCode and in toString.
        if (!Intrinsics.areEqual(taxYearHeader, other.taxYearHeader)) return false;
        if (!Intrinsics.areEqual(takeHomePayAmount, other.takeHomePayAmount)) return false;
        if (Float.compare(taxableDeduction, other.taxableDeduction) != 0) return false;
        if (!Intrinsics.areEqual(taxableDeductionAmount, other.taxableDeductionAmount)) return false;
        if (!Intrinsics.areEqual(grossPayAmount, other.grossPayAmount)) return false;
        if (!Intrinsics.areEqual(incomeTaxAmount, other.incomeTaxAmount)) return false;
        if (!Intrinsics.areEqual(nationalInsuranceAmount, other.nationalInsuranceAmount)) return false;
        if (!Intrinsics.areEqual(taxFreeAllowanceAmount, other.taxFreeAllowanceAmount)) return false;
        if (!Intrinsics.areEqual(aggregations, other.aggregations)) return false;
        if (isMaxTaxAmountExceeded != other.isMaxTaxAmountExceeded) return false;
        if (!Intrinsics.areEqual(pensionContribution, other.pensionContribution)) return false;
        if (!Intrinsics.areEqual(studentLoan, other.studentLoan)) return false;
        if (!Intrinsics.areEqual(postgraduateLoan, other.postgraduateLoan)) return false;
        if (!Intrinsics.areEqual(kCodePayAdjustment, other.kCodePayAdjustment)) return false;
        if (!Intrinsics.areEqual(otherContributions, other.otherContributions)) return false;
        if (!Intrinsics.areEqual(taxableIncome, other.taxableIncome)) return false;
        return Intrinsics.areEqual(reasonBulletedPoints, other.reasonBulletedPoints);
    }

    @Override
    public final int hashCode() {
        // Each step adds a field's hash to the running result and multiplies by 31, in the same
        // field order as equals; the float, list and boolean steps go through BundleUtils helpers
        // that are given the running result and 31. For example, a header hash of 1 and a
        // take-home hash of 2 give (1*31 + 2)*31 = 1023 before taxableDeduction is folded in.
        int result = taxYearHeader.hashCode() * 31;
        result = (takeHomePayAmount.hashCode() + result) * 31;
        result = BundleUtils.hashFloat(taxableDeduction, result, 31);
        result = (taxableDeductionAmount.hashCode() + result) * 31;
        result = (grossPayAmount.hashCode() + result) * 31;
        result = (incomeTaxAmount.hashCode() + result) * 31;
        result = (nationalInsuranceAmount.hashCode() + result) * 31;
        result = (taxFreeAllowanceAmount.hashCode() + result) * 31;
        result = BundleUtils.hashList(aggregations, result, 31);
        result = BundleUtils.hashBoolean(isMaxTaxAmountExceeded, result, 31);
        result = (pensionContribution.hashCode() + result) * 31;
        result = (studentLoan.hashCode() + result) * 31;
        result = (postgraduateLoan.hashCode() + result) * 31;
        // The two nullable rows add 0 when absent, so a missing row still shifts the result by the
        // multiplier.
        result = (result + (kCodePayAdjustment == null ? 0 : kCodePayAdjustment.hashCode())) * 31;
        result = (result + (otherContributions != null ? otherContributions.hashCode() : 0)) * 31;
        result = (taxableIncome.hashCode() + result) * 31;
        // The last field is added with no final multiply, which ends the chain.
        return reasonBulletedPoints.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order, with nested values rendered by their own
        // toString.
        return "PagerUiState(taxYearHeader=" + taxYearHeader + ", takeHomePayAmount=" + takeHomePayAmount + ", taxableDeduction=" + taxableDeduction + ", taxableDeductionAmount=" + taxableDeductionAmount + ", grossPayAmount=" + grossPayAmount + ", incomeTaxAmount=" + incomeTaxAmount + ", nationalInsuranceAmount=" + nationalInsuranceAmount + ", taxFreeAllowanceAmount=" + taxFreeAllowanceAmount + ", aggregations=" + aggregations + ", isMaxTaxAmountExceeded=" + isMaxTaxAmountExceeded + ", pensionContribution=" + pensionContribution + ", studentLoan=" + studentLoan + ", postgraduateLoan=" + postgraduateLoan + ", kCodePayAdjustment=" + kCodePayAdjustment + ", otherContributions=" + otherContributions + ", taxableIncome=" + taxableIncome + ", reasonBulletedPoints=" + reasonBulletedPoints + ")";
    }
}
