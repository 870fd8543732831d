/*
 * Holds everything needed to draw a repayment card: the RepaymentStatus, Integer title and icon
 * values, the paid date, the formatted amount and its content description, the tax year, and two
 * visibility flags. No field is null-checked, so every object field may be null. The equals,
 * hashCode and toString methods include all nine fields.
 */
package app.income.view;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.RepaymentStatus;

public final class RepaymentViewState {
    public final String repaymentAmount;
    public final String repaymentAmountContentDescription;
    public final Date repaymentDatePaid;
    public final Integer repaymentIcon;
    public final RepaymentStatus repaymentStatus;
    public final Integer repaymentTaxYear;
    public final Integer repaymentTitle;
    /**
     * These two flags are plain booleans, so unlike the other fields they can never be null, and
     * equals compares them with !=.
     */
    public final boolean showRepaymentStatus;
    public final boolean showRepaymentStatusDismiss;

    public RepaymentViewState(RepaymentStatus repaymentStatus, Integer repaymentTitle, Date repaymentDatePaid, Integer repaymentIcon, String repaymentAmount, String repaymentAmountContentDescription, Integer repaymentTaxYear, boolean showRepaymentStatus, boolean showRepaymentStatusDismiss) {
        this.repaymentStatus = repaymentStatus;
        this.repaymentTitle = repaymentTitle;
        this.repaymentDatePaid = repaymentDatePaid;
        this.repaymentIcon = repaymentIcon;
        this.repaymentAmount = repaymentAmount;
        this.repaymentAmountContentDescription = repaymentAmountContentDescription;
        this.repaymentTaxYear = repaymentTaxYear;
        this.showRepaymentStatus = showRepaymentStatus;
        this.showRepaymentStatusDismiss = showRepaymentStatusDismiss;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RepaymentViewState)) {
            return false;
        }
        RepaymentViewState repaymentViewState = (RepaymentViewState) other;
        // repaymentStatus is compared by reference with !=, while the Integer, Date and String
        // fields use Intrinsics.areEqual, so Integer values are compared by value, not by boxed
        // identity.
        if (this.repaymentStatus != repaymentViewState.repaymentStatus || !Intrinsics.areEqual(this.repaymentTitle, repaymentViewState.repaymentTitle) || !Intrinsics.areEqual(this.repaymentDatePaid, repaymentViewState.repaymentDatePaid) || !Intrinsics.areEqual(this.repaymentIcon, repaymentViewState.repaymentIcon) || !Intrinsics.areEqual(this.repaymentAmount, repaymentViewState.repaymentAmount) || !Intrinsics.areEqual(this.repaymentAmountContentDescription, repaymentViewState.repaymentAmountContentDescription) || !Intrinsics.areEqual(this.repaymentTaxYear, repaymentViewState.repaymentTaxYear) || this.showRepaymentStatus != repaymentViewState.showRepaymentStatus || this.showRepaymentStatusDismiss != repaymentViewState.showRepaymentStatusDismiss) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int statusHash;
        RepaymentStatus repaymentStatus = this.repaymentStatus;
        // This starts at 0 and is replaced only when repaymentTaxYear is set, so a null tax year
        // adds nothing to the sum.
        int taxYearHash = 0;
        if (repaymentStatus == null) {
            statusHash = 0;
        } else {
            statusHash = repaymentStatus.hashCode();
        }
        // Each step adds one field's hash (0 for null) to the running total and multiplies by 31,
        // in constructor order; the local names give the last field folded in.
        int afterStatus = statusHash * 31;
        Integer repaymentTitle = this.repaymentTitle;
        int afterTitle = (afterStatus + (repaymentTitle == null ? 0 : repaymentTitle.hashCode())) * 31;
        Date repaymentDatePaid = this.repaymentDatePaid;
        int afterDatePaid = (afterTitle + (repaymentDatePaid == null ? 0 : repaymentDatePaid.hashCode())) * 31;
        Integer repaymentIcon = this.repaymentIcon;
        int afterIcon = (afterDatePaid + (repaymentIcon == null ? 0 : repaymentIcon.hashCode())) * 31;
        String repaymentAmount = this.repaymentAmount;
        int afterAmount = (afterIcon + (repaymentAmount == null ? 0 : repaymentAmount.hashCode())) * 31;
        String repaymentAmountContentDescription = this.repaymentAmountContentDescription;
        int afterContentDescription = (afterAmount + (repaymentAmountContentDescription == null ? 0 : repaymentAmountContentDescription.hashCode())) * 31;
        Integer repaymentTaxYear = this.repaymentTaxYear;
        if (repaymentTaxYear != null) {
            taxYearHash = repaymentTaxYear.hashCode();
        }
        // Boolean.hashCode gives 1231 for true and 1237 for false. Example: with every object
        // field null and both flags false, the sum so far is 0, so this line gives (0 + 1237) * 31
        // = 38347 and the method returns 38347 + 1237 = 39584.
        int afterShowStatus = (((afterContentDescription + taxYearHash) * 31) + Boolean.hashCode(this.showRepaymentStatus)) * 31;
        return afterShowStatus + Boolean.hashCode(this.showRepaymentStatusDismiss);
    }

    public String toString() {
        // StringBuilder.append prints null fields as "null" and the booleans as true or false, in
        // the constructor's field order.
        StringBuilder builder = new StringBuilder().append("RepaymentViewState(repaymentStatus=").append((Object) this.repaymentStatus).append(", ").append("repaymentTitle=").append(this.repaymentTitle).append(", ").append("repaymentDatePaid=").append((Object) this.repaymentDatePaid).append(", ").append("repaymentIcon=").append(this.repaymentIcon).append(", ").append("repaymentAmount=").append(this.repaymentAmount).append(", ").append("repaymentAmountContentDescription=").append(this.repaymentAmountContentDescription).append(", ").append("repaymentTaxYear=").append(this.repaymentTaxYear).append(", ").append("showRepaymentStatus=").append(this.showRepaymentStatus).append(", ").append("showRepaymentStatusDismiss=").append(this.showRepaymentStatusDismiss).append(')');
        return builder.toString();
    }
}
