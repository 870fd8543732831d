/*
 * Immutable record of one repayment: its RepaymentStatus, BigDecimal amount, optional claim-refund
 * link and paid-date string, and an int tax year. Status and amount must be non-null, while the
 * two strings may be null. equals and hashCode treat null as a value of its own, so two repayments
 * with null links are equal when the rest matches.
 */
package app.income.view;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.RepaymentStatus;

public final class Repayment {
    public final RepaymentStatus paymentStatus;
    public final BigDecimal amount;
    public final String claimRefundLink;
    public final String datePaid;
    public final int taxYear;

    public Repayment(RepaymentStatus paymentStatus, BigDecimal amount, String claimRefundLink, String datePaid, int taxYear) {
        Intrinsics.checkNotNullParameter(paymentStatus, "paymentStatus");
        Intrinsics.checkNotNullParameter(amount, "amount");
        this.paymentStatus = paymentStatus;
        this.amount = amount;
        this.claimRefundLink = claimRefundLink;
        this.datePaid = datePaid;
        this.taxYear = taxYear;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Repayment)) {
            return false;
        }
        Repayment repayment = (Repayment) other;
        // Status is compared by reference, so only the same instance matches.
        if (this.paymentStatus != repayment.paymentStatus) {
            return false;
        }
        // BigDecimal.equals includes scale, so 5.0 and 5.00 are unequal here.
        if (!Intrinsics.areEqual(this.amount, repayment.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.claimRefundLink, repayment.claimRefundLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.datePaid, repayment.datePaid)) {
            return false;
        }
        if (this.taxYear != repayment.taxYear) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = this.paymentStatus.hashCode() * 31;
        int result2 = (this.amount.hashCode() + result) * 31;
        String str = this.claimRefundLink;
        // A null string adds 0. With both strings null, the hash is (((s*31 + a)*31)*31)*31 +
        // taxYear, since Integer.hashCode returns the year value itself.
        int result3 = (result2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.datePaid;
        int result4 = (result3 + (str2 != null ? str2.hashCode() : 0)) * 31;
        return Integer.hashCode(this.taxYear) + result4;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Null strings print as "null" through StringBuilder.append.
        sb.append("Repayment(paymentStatus=").append(this.paymentStatus).append(", amount=").append(this.amount).append(", claimRefundLink=").append(this.claimRefundLink).append(", datePaid=").append(this.datePaid).append(", taxYear=").append(this.taxYear).append(")");
        return sb.toString();
    }
}
