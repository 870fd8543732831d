/*
 * Holds one payment's date, amount, one-off and early flags and an Integer explanatoryText, and
 * orders payments by date so that lists of them can be sorted.
 */
package app.account.model;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class TaxCreditPayment implements Comparable {
    public final MoneyAmount amount;
    public final boolean isOneOff;
    public final boolean isEarly;
    public final Date paymentDate;
    public final Integer explanatoryText;

    public TaxCreditPayment(Date paymentDate, MoneyAmount amount, boolean isOneOff, boolean isEarly, Integer explanatoryText) {
        this.paymentDate = paymentDate;
        this.amount = amount;
        this.isOneOff = isOneOff;
        this.isEarly = isEarly;
        this.explanatoryText = explanatoryText;
    }

    /**
     * Casts the raw argument, so anything else throws ClassCastException; payments on the same
     * date compare as 0 whatever their amounts.
     */
    @Override
    public int compareTo(Object other) {
        TaxCreditPayment otherPayment = (TaxCreditPayment) other;
        Intrinsics.checkNotNullParameter(otherPayment, "other");
        return this.paymentDate.compareTo(otherPayment.paymentDate);
    }
}
