package app.account.model;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class TaxCreditPayment implements Comparable {
    public final MoneyAmount amount;
    public final boolean isPaid;
    public final boolean isReversed;
    public final Date paymentDate;
    public final Integer sequenceNumber;

    public TaxCreditPayment(Date paymentDate, MoneyAmount amount, boolean isPaid, boolean isReversed, Integer sequenceNumber) {
        this.paymentDate = paymentDate;
        this.amount = amount;
        this.isPaid = isPaid;
        this.isReversed = isReversed;
        this.sequenceNumber = sequenceNumber;
    }

    @Override
    public int compareTo(Object other) {
        TaxCreditPayment otherPayment = (TaxCreditPayment) other;
        Intrinsics.checkNotNullParameter(otherPayment, "other");
        return this.paymentDate.compareTo(otherPayment.paymentDate);
    }
}
