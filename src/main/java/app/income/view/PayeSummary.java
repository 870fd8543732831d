/*
 * Holds one tax year's PAYE figures in final fields: four income lists, the tax-free and estimated
 * tax amounts, an optional repayment and tax code change, and a set of link strings.
 * PayeSummaryDtoMapper builds it, and PayeViewModelMapper reads the lists to make view states and
 * payment notices. findIncome resolves an income by the uuid each Income received when it was
 * mapped. equals, hashCode and toString follow the data-class pattern over every field in
 * declaration order.
 */
package app.income.view;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.util4.BundleUtils;

public final class PayeSummary {
    public final int taxYear;
    /**
     * Each of the four lists may be null, because the mapper leaves a list null when the DTO has
     * none; findIncome skips a null list and toViewModel turns it into an empty one.
     */
    public final List<Income> employments;
    public final List<Income> previousEmployments;
    public final List<Income> pensions;
    public final List<Income> otherIncomes;
    /**
     * Amounts keep whatever BigDecimal scale the mapper passed in, and that scale matters to
     * equals.
     */
    public final BigDecimal taxFreeAmount;
    public final String taxFreeAmountLink;
    public final BigDecimal estimatedTaxAmount;
    public final String estimatedTaxAmountLink;
    public final String understandYourTaxCodeLink;
    public final String addMissingEmployerLink;
    public final String addMissingPensionLink;
    public final String addMissingIncomeLink;
    public final String addMissingBenefitLink;
    public final String addMissingCompanyCarLink;
    /**
     * Null when the DTO carried no repayment.
     */
    public final Repayment repayment;
    public final String currentYearPlusOneLink;
    public final String taxCodeLocation;
    public final String updateEstimatedIncomeLink;
    /**
     * Null when the DTO carried no tax code change.
     */
    public final TaxCodeChange taxCodeChange;
    public final String payeSomethingWrongLink;

    /**
     * Stores every argument by reference, with no copying or null checks. A caller that later
     * mutates one of the ArrayLists therefore changes this summary and the value hashCode returns.
     */
    public PayeSummary(int taxYear, ArrayList employments, ArrayList previousEmployments, ArrayList pensions, ArrayList otherIncomes, BigDecimal taxFreeAmount, String taxFreeAmountLink, BigDecimal estimatedTaxAmount, String estimatedTaxAmountLink, String understandYourTaxCodeLink, String addMissingEmployerLink, String addMissingPensionLink, String addMissingIncomeLink, String addMissingBenefitLink, String addMissingCompanyCarLink, Repayment repayment, String currentYearPlusOneLink, String taxCodeLocation, String updateEstimatedIncomeLink, TaxCodeChange taxCodeChange, String payeSomethingWrongLink) {
        this.taxYear = taxYear;
        this.employments = employments;
        this.previousEmployments = previousEmployments;
        this.pensions = pensions;
        this.otherIncomes = otherIncomes;
        this.taxFreeAmount = taxFreeAmount;
        this.taxFreeAmountLink = taxFreeAmountLink;
        this.estimatedTaxAmount = estimatedTaxAmount;
        this.estimatedTaxAmountLink = estimatedTaxAmountLink;
        this.understandYourTaxCodeLink = understandYourTaxCodeLink;
        this.addMissingEmployerLink = addMissingEmployerLink;
        this.addMissingPensionLink = addMissingPensionLink;
        this.addMissingIncomeLink = addMissingIncomeLink;
        this.addMissingBenefitLink = addMissingBenefitLink;
        this.addMissingCompanyCarLink = addMissingCompanyCarLink;
        this.repayment = repayment;
        this.currentYearPlusOneLink = currentYearPlusOneLink;
        this.taxCodeLocation = taxCodeLocation;
        this.updateEstimatedIncomeLink = updateEstimatedIncomeLink;
        this.taxCodeChange = taxCodeChange;
        this.payeSomethingWrongLink = payeSomethingWrongLink;
    }

    /**
     * Returns the first current employment whose uuid equals the given one. A match from
     * previousEmployments comes back only when includePrevious is true and no current employment
     * matched. Pensions and other incomes are never searched. Null lists are skipped, and because
     * Intrinsics.areEqual is null-safe, a null uuid matches an Income whose uuid is null. Returns
     * null when nothing matches.
     */
    public final Income findIncome(String uuid, boolean includePrevious) {
        Income previousIncome = null;
        Income income = null;
        List<Income> list = this.employments;
        if (list != null) {
            for (Income employment : list) {
                if (Intrinsics.areEqual(employment.uuid, uuid)) {
                    income = employment;
                    break;
                }
            }
        }
        // The previous list is scanned whenever includePrevious is set, even after a current
        // match, but the return below still prefers the current one; a uuid present in both lists
        // yields the current employment.
        if (includePrevious) {
            List<Income> list2 = this.previousEmployments;
            if (list2 != null) {
                for (Income previousEmployment : list2) {
                    if (Intrinsics.areEqual(previousEmployment.uuid, uuid)) {
                        previousIncome = previousEmployment;
                        break;
                    }
                }
            }
        }
        return income == null ? previousIncome : income;
    }

    /**
     * Two summaries are equal only when the tax year and all twenty other fields match under
     * null-safe equals. Lists compare element by element in order. BigDecimal.equals also compares
     * scale, so 100.0 and 100.00 make two summaries unequal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PayeSummary)) {
            return false;
        }
        PayeSummary that = (PayeSummary) other;
        if (this.taxYear != that.taxYear) {
            return false;
        }
        if (!Intrinsics.areEqual(this.employments, that.employments) || !Intrinsics.areEqual(this.previousEmployments, that.previousEmployments) || !Intrinsics.areEqual(this.pensions, that.pensions) || !Intrinsics.areEqual(this.otherIncomes, that.otherIncomes) || !Intrinsics.areEqual(this.taxFreeAmount, that.taxFreeAmount) || !Intrinsics.areEqual(this.taxFreeAmountLink, that.taxFreeAmountLink) || !Intrinsics.areEqual(this.estimatedTaxAmount, that.estimatedTaxAmount) || !Intrinsics.areEqual(this.estimatedTaxAmountLink, that.estimatedTaxAmountLink) || !Intrinsics.areEqual(this.understandYourTaxCodeLink, that.understandYourTaxCodeLink) || !Intrinsics.areEqual(this.addMissingEmployerLink, that.addMissingEmployerLink) || !Intrinsics.areEqual(this.addMissingPensionLink, that.addMissingPensionLink) || !Intrinsics.areEqual(this.addMissingIncomeLink, that.addMissingIncomeLink) || !Intrinsics.areEqual(this.addMissingBenefitLink, that.addMissingBenefitLink) || !Intrinsics.areEqual(this.addMissingCompanyCarLink, that.addMissingCompanyCarLink) || !Intrinsics.areEqual(this.repayment, that.repayment) || !Intrinsics.areEqual(this.currentYearPlusOneLink, that.currentYearPlusOneLink) || !Intrinsics.areEqual(this.taxCodeLocation, that.taxCodeLocation) || !Intrinsics.areEqual(this.updateEstimatedIncomeLink, that.updateEstimatedIncomeLink) || !Intrinsics.areEqual(this.taxCodeChange, that.taxCodeChange) || !Intrinsics.areEqual(this.payeSomethingWrongLink, that.payeSomethingWrongLink)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the same 21 fields as equals, in the same order, as h = (h + fieldHash) * 31 with 0
     * for a null field, so equal summaries hash alike; int overflow wraps silently. For example,
     * taxYear 2023 starts the sum at 2023 * 31 = 62713 before the employments hash is added.
     */
    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.taxYear) * 31;
        List<Income> employments = this.employments;
        int hashCode2 = (hashCode + (employments == null ? 0 : employments.hashCode())) * 31;
        List<Income> previousEmployments = this.previousEmployments;
        int hashCode3 = (hashCode2 + (previousEmployments == null ? 0 : previousEmployments.hashCode())) * 31;
        List<Income> pensions = this.pensions;
        int hashCode4 = (hashCode3 + (pensions == null ? 0 : pensions.hashCode())) * 31;
        List<Income> otherIncomes = this.otherIncomes;
        int hashCode5 = (hashCode4 + (otherIncomes == null ? 0 : otherIncomes.hashCode())) * 31;
        BigDecimal taxFreeAmount = this.taxFreeAmount;
        int hashCode6 = (hashCode5 + (taxFreeAmount == null ? 0 : taxFreeAmount.hashCode())) * 31;
        String taxFreeAmountLink = this.taxFreeAmountLink;
        int hashCode7 = (hashCode6 + (taxFreeAmountLink == null ? 0 : taxFreeAmountLink.hashCode())) * 31;
        BigDecimal estimatedTaxAmount = this.estimatedTaxAmount;
        int hashCode8 = (hashCode7 + (estimatedTaxAmount == null ? 0 : estimatedTaxAmount.hashCode())) * 31;
        String estimatedTaxAmountLink = this.estimatedTaxAmountLink;
        int hashCode9 = (hashCode8 + (estimatedTaxAmountLink == null ? 0 : estimatedTaxAmountLink.hashCode())) * 31;
        String understandYourTaxCodeLink = this.understandYourTaxCodeLink;
        int hashCode10 = (hashCode9 + (understandYourTaxCodeLink == null ? 0 : understandYourTaxCodeLink.hashCode())) * 31;
        String addMissingEmployerLink = this.addMissingEmployerLink;
        int hashCode11 = (hashCode10 + (addMissingEmployerLink == null ? 0 : addMissingEmployerLink.hashCode())) * 31;
        String addMissingPensionLink = this.addMissingPensionLink;
        int hashCode12 = (hashCode11 + (addMissingPensionLink == null ? 0 : addMissingPensionLink.hashCode())) * 31;
        String addMissingIncomeLink = this.addMissingIncomeLink;
        int hashCode13 = (hashCode12 + (addMissingIncomeLink == null ? 0 : addMissingIncomeLink.hashCode())) * 31;
        String addMissingBenefitLink = this.addMissingBenefitLink;
        int hashCode14 = (hashCode13 + (addMissingBenefitLink == null ? 0 : addMissingBenefitLink.hashCode())) * 31;
        String addMissingCompanyCarLink = this.addMissingCompanyCarLink;
        int hashCode15 = (hashCode14 + (addMissingCompanyCarLink == null ? 0 : addMissingCompanyCarLink.hashCode())) * 31;
        Repayment repayment = this.repayment;
        int hashCode16 = (hashCode15 + (repayment == null ? 0 : repayment.hashCode())) * 31;
        String currentYearPlusOneLink = this.currentYearPlusOneLink;
        int hashCode17 = (hashCode16 + (currentYearPlusOneLink == null ? 0 : currentYearPlusOneLink.hashCode())) * 31;
        String taxCodeLocation = this.taxCodeLocation;
        int hashCode18 = (hashCode17 + (taxCodeLocation == null ? 0 : taxCodeLocation.hashCode())) * 31;
        String updateEstimatedIncomeLink = this.updateEstimatedIncomeLink;
        int hashCode19 = (hashCode18 + (updateEstimatedIncomeLink == null ? 0 : updateEstimatedIncomeLink.hashCode())) * 31;
        TaxCodeChange taxCodeChange = this.taxCodeChange;
        int hashCode20 = (hashCode19 + (taxCodeChange == null ? 0 : taxCodeChange.hashCode())) * 31;
        String payeSomethingWrongLink = this.payeSomethingWrongLink;
        // The last field is added without a final multiply by 31.
        return hashCode20 + (payeSomethingWrongLink != null ? payeSomethingWrongLink.hashCode() : 0);
    }

    /**
     * Builds text of the form PayeSummary(taxYear=..., employments=..., ...), appending each
     * field's own toString, or "null" for a null field.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PayeSummary(taxYear=");
        sb.append(this.taxYear);
        sb.append(", employments=");
        sb.append(this.employments);
        sb.append(", previousEmployments=");
        sb.append(this.previousEmployments);
        sb.append(", pensions=");
        sb.append(this.pensions);
        sb.append(", otherIncomes=");
        sb.append(this.otherIncomes);
        sb.append(", taxFreeAmount=");
        sb.append(this.taxFreeAmount);
        sb.append(", taxFreeAmountLink=");
        sb.append(this.taxFreeAmountLink);
        sb.append(", estimatedTaxAmount=");
        sb.append(this.estimatedTaxAmount);
        sb.append(", estimatedTaxAmountLink=");
        sb.append(this.estimatedTaxAmountLink);
        sb.append(", understandYourTaxCodeLink=");
        sb.append(this.understandYourTaxCodeLink);
        sb.append(", addMissingEmployerLink=");
        sb.append(this.addMissingEmployerLink);
        sb.append(", addMissingPensionLink=");
        sb.append(this.addMissingPensionLink);
        sb.append(", addMissingIncomeLink=");
        sb.append(this.addMissingIncomeLink);
        sb.append(", addMissingBenefitLink=");
        sb.append(this.addMissingBenefitLink);
        sb.append(", addMissingCompanyCarLink=");
        sb.append(this.addMissingCompanyCarLink);
        sb.append(", repayment=");
        sb.append(this.repayment);
        sb.append(", currentYearPlusOneLink=");
        sb.append(this.currentYearPlusOneLink);
        sb.append(", taxCodeLocation=");
        sb.append(this.taxCodeLocation);
        sb.append(", updateEstimatedIncomeLink=");
        sb.append(this.updateEstimatedIncomeLink);
        sb.append(", taxCodeChange=");
        sb.append(this.taxCodeChange);
        sb.append(", payeSomethingWrongLink=");
        // The last value and the closing parenthesis go through BundleUtils.appendValue, and its
        // result is returned as the finished string.
        return BundleUtils.appendValue(sb, this.payeSomethingWrongLink, ")");
    }
}
