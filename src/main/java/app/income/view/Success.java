/*
 * ViewState for a loaded tax account page, holding fourteen display values: texts, amounts, nested
 * view states, a raw income-payment list and several show flags. Only taxYearStart is
 * null-checked; every other reference may be null, and equals and hashCode both treat null as a
 * distinct value. Both methods walk the fields in constructor order. A new field therefore has to
 * be added to the constructor, equals, hashCode and toString together, so that equal objects keep
 * hashing alike.
 */
package app.income.view;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.text.TextResource;
import uk.gov.ralvavo.ptcalc.presentation.main.Advert;

public final class Success extends ViewState {
    public final TextResource taxYear;
    public final String taxYearStart;
    public final IncomesViewState incomes;
    public final TaxAmount taxFreeAmount;
    public final TaxAmount estimatedTaxAmount;
    public final boolean showUnderstandYourTaxCodeLink;
    public final boolean showUserPanelSignUp;
    public final Advert showAdvert;
    /**
     * Nested view states such as repayment and taxCodeChange take part through their own equals
     * and hashCode, so this class's equality depends on theirs.
     */
    public final RepaymentViewState repayment;
    public final NextYearTaxEstimateCardViewState nextYearTaxEstimateCardViewState;
    /**
     * Raw List, so element types are unchecked; the list is stored as given and compared with
     * List.equals.
     */
    public final List incomePayments;
    public final TaxCodeChangeViewState taxCodeChange;
    public final boolean showHasPelriZoUnderpayment;
    public final boolean showNewTaxYearNotice;

    /**
     * Arguments map one to one onto fields in the same order; a null taxYearStart throws before
     * anything is stored.
     */
    public Success(TextResource taxYear, String taxYearStart, IncomesViewState incomes, TaxAmount taxFreeAmount, TaxAmount estimatedTaxAmount, boolean showUnderstandYourTaxCodeLink, boolean showUserPanelSignUp, Advert showAdvert, RepaymentViewState repayment, NextYearTaxEstimateCardViewState nextYearTaxEstimateCardViewState, List incomePayments, TaxCodeChangeViewState taxCodeChange, boolean showHasPelriZoUnderpayment, boolean showNewTaxYearNotice) {
        // super() takes no arguments, so ViewState contributes no state to equality.
        super();
        Intrinsics.checkNotNullParameter(taxYearStart, "taxYearStart");
        this.taxYear = taxYear;
        this.taxYearStart = taxYearStart;
        this.incomes = incomes;
        this.taxFreeAmount = taxFreeAmount;
        this.estimatedTaxAmount = estimatedTaxAmount;
        this.showUnderstandYourTaxCodeLink = showUnderstandYourTaxCodeLink;
        this.showUserPanelSignUp = showUserPanelSignUp;
        this.showAdvert = showAdvert;
        this.repayment = repayment;
        this.nextYearTaxEstimateCardViewState = nextYearTaxEstimateCardViewState;
        this.incomePayments = incomePayments;
        this.taxCodeChange = taxCodeChange;
        this.showHasPelriZoUnderpayment = showHasPelriZoUnderpayment;
        this.showNewTaxYearNotice = showNewTaxYearNotice;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance short-circuits to true before any field is read.
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof Success)) {
            return false;
        }
        Success otherSuccess = (Success) other;
        // Checks stop at the first differing field; Intrinsics.areEqual returns true when both
        // sides are null.
        if (!Intrinsics.areEqual(this.taxYear, otherSuccess.taxYear)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taxYearStart, otherSuccess.taxYearStart)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.incomes, otherSuccess.incomes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taxFreeAmount, otherSuccess.taxFreeAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.estimatedTaxAmount, otherSuccess.estimatedTaxAmount)) {
            return false;
        }
        if (this.showUnderstandYourTaxCodeLink != otherSuccess.showUnderstandYourTaxCodeLink) {
            return false;
        }
        if (this.showUserPanelSignUp != otherSuccess.showUserPanelSignUp) {
            return false;
        }
        // showAdvert is compared by reference rather than with equals, unlike the other object
        // fields.
        if (this.showAdvert != otherSuccess.showAdvert) {
            return false;
        }
        if (!Intrinsics.areEqual(this.repayment, otherSuccess.repayment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextYearTaxEstimateCardViewState, otherSuccess.nextYearTaxEstimateCardViewState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.incomePayments, otherSuccess.incomePayments)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taxCodeChange, otherSuccess.taxCodeChange)) {
            return false;
        }
        if (this.showHasPelriZoUnderpayment != otherSuccess.showHasPelriZoUnderpayment) {
            return false;
        }
        // The last flag comparison is returned directly instead of going through another if.
        return this.showNewTaxYearNotice == otherSuccess.showNewTaxYearNotice;
    }

    @Override
    public int hashCode() {
        // Only taxYearStart is checked for null in the constructor, so a null taxYear, incomes or
        // incomePayments hashes as 0, just as equals tolerates them.
        int result = (this.taxYear == null ? 0 : this.taxYear.hashCode()) * 31;
        // taxYearStart is hashed without a null guard, which relies on the constructor check.
        int result2 = (this.taxYearStart.hashCode() + result) * 31;
        int result3 = ((this.incomes == null ? 0 : this.incomes.hashCode()) + result2) * 31;
        // result5 stays 0 and serves as the null fallback for taxCodeChange below.
        int result5 = 0;
        TaxAmount taxAmount = this.taxFreeAmount;
        int result4 = (result3 + (taxAmount == null ? 0 : taxAmount.hashCode())) * 31;
        TaxAmount estimatedAmount = this.estimatedTaxAmount;
        int result6 = (result4 + (estimatedAmount == null ? 0 : estimatedAmount.hashCode())) * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so flipping one flag changes
        // the hash by a fixed amount.
        int result7 = (Boolean.hashCode(this.showUnderstandYourTaxCodeLink) + result6) * 31;
        int result8 = (Boolean.hashCode(this.showUserPanelSignUp) + result7) * 31;
        Advert advert = this.showAdvert;
        int result9 = (result8 + (advert == null ? 0 : advert.hashCode())) * 31;
        RepaymentViewState repaymentViewState = this.repayment;
        int result10 = (result9 + (repaymentViewState == null ? 0 : repaymentViewState.hashCode())) * 31;
        NextYearTaxEstimateCardViewState nextYearTaxEstimateCardViewState = this.nextYearTaxEstimateCardViewState;
        int result11 = (result10 + (nextYearTaxEstimateCardViewState == null ? 0 : nextYearTaxEstimateCardViewState.hashCode())) * 31;
        int result12 = ((this.incomePayments == null ? 0 : this.incomePayments.hashCode()) + result11) * 31;
        TaxCodeChangeViewState taxCodeChangeViewState = this.taxCodeChange;
        int result13 = (result12 + (taxCodeChangeViewState != null ? taxCodeChangeViewState.hashCode() : result5)) * 31;
        int result14 = (Boolean.hashCode(this.showHasPelriZoUnderpayment) + result13) * 31;
        // Turning showNewTaxYearNotice from false to true lowers the hash by 6 (1231 - 1237); the
        // same change in showHasPelriZoUnderpayment lowers it by 186, because its term is
        // multiplied by 31 once more.
        return Boolean.hashCode(this.showNewTaxYearNotice) + result14;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Null fields print as "null", and fields appear in constructor order.
        sb.append("Success(taxYear=").append(this.taxYear).append(", taxYearStart=").append(this.taxYearStart).append(", incomes=").append(this.incomes).append(", taxFreeAmount=").append(this.taxFreeAmount).append(", estimatedTaxAmount=").append(this.estimatedTaxAmount).append(", showUnderstandYourTaxCodeLink=").append(this.showUnderstandYourTaxCodeLink).append(", showUserPanelSignUp=").append(this.showUserPanelSignUp).append(", showAdvert=").append(this.showAdvert).append(", repayment=").append(this.repayment).append(", nextYearTaxEstimateCardViewState=").append(this.nextYearTaxEstimateCardViewState).append(", incomePayments=").append(this.incomePayments).append(", taxCodeChange=").append(this.taxCodeChange).append(", showHasPelriZoUnderpayment=").append(this.showHasPelriZoUnderpayment).append(", showNewTaxYearNotice=").append(this.showNewTaxYearNotice).append(")");
        return sb.toString();
    }
}
