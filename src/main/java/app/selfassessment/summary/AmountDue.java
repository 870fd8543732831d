/*
 * Pairs a required BigDecimal amount with a requiresPayment flag, and compares, hashes and prints
 * both. AccountSummary uses it for totalAmountDueToHmrc.
 */
package app.selfassessment.summary;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class AmountDue {
    public final BigDecimal amount;
    public final boolean requiresPayment;

    public AmountDue(BigDecimal amount, boolean requiresPayment) {
        // Throws at construction on a null amount, which lets hashCode dereference it without a
        // check.
        Intrinsics.checkNotNullParameter(amount, "amount");
        this.amount = amount;
        this.requiresPayment = requiresPayment;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AmountDue)) {
            return false;
        }
        AmountDue amountDue = (AmountDue) obj;
        if (!Intrinsics.areEqual(this.amount, amountDue.amount)) {
            return false;
        }
        return this.requiresPayment == amountDue.requiresPayment;
    }

    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. An amount hashing to 7 with the
        // flag set yields 7*31 + 1231 = 1448.
        return Boolean.hashCode(this.requiresPayment) + (this.amount.hashCode() * 31);
    }

    public final String toString() {
        return "AmountDue(amount=" + this.amount + ", requiresPayment=" + this.requiresPayment + ")";
    }
}
