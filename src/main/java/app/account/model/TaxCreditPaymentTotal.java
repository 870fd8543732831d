/*
 * Pairs a payment date with an amount, both mutable and null at creation, with equality, hash and
 * string form built from the two.
 */
package app.account.model;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class TaxCreditPaymentTotal {
    public MoneyAmount amount;
    public Date paymentDate;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaxCreditPaymentTotal)) {
            return false;
        }
        TaxCreditPaymentTotal taxCreditPaymentTotal = (TaxCreditPaymentTotal) other;
        // MoneyAmount declares no equals, so amounts match only when they are the same instance.
        return Intrinsics.areEqual(this.paymentDate, taxCreditPaymentTotal.paymentDate) && Intrinsics.areEqual(this.amount, taxCreditPaymentTotal.amount);
    }

    public int hashCode() {
        // A null paymentDate throws here, while a null amount adds 0.
        return (this.paymentDate.hashCode() * 31) + (this.amount == null ? 0 : this.amount.hashCode());
    }

    public String toString() {
        return "TaxCreditPaymentTotal(paymentDate=" + this.paymentDate + ", amount=" + this.amount + ")";
    }
}
