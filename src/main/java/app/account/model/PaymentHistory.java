/*
 * Holds upcoming and previous TaxCreditPayment lists and derives date-ordered views of them.
 * sortedPayments sorts a fresh copy of the upcoming list through TaxCreditPayment.compareTo;
 * nextPayment and nextPaymentTotal read the head of that copy, and allPayments sorts both lists
 * together, so the stored lists keep their given order.
 */
package app.account.model;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class PaymentHistory {
    public final Integer frequencyText;
    public final List upcomingPayments;
    public final List previousPayments;

    public PaymentHistory(ArrayList upcomingPayments, ArrayList previousPayments, Integer frequencyText) {
        this.upcomingPayments = upcomingPayments;
        this.previousPayments = previousPayments;
        this.frequencyText = frequencyText;
    }

    public final TaxCreditPayment nextPayment() {
        // Returns null for an empty upcoming list, otherwise the earliest upcoming payment.
        return this.upcomingPayments.isEmpty() ? null : (TaxCreditPayment) sortedPayments().get(0);
    }

    // Sums the leading payments of the sorted list that share the first payment's date.
    public final MoneyAmount nextPaymentTotal() {
        if (this.upcomingPayments.isEmpty()) {
            BigDecimal zero = BigDecimal.ZERO;
            Intrinsics.checkNotNullExpressionValue(zero, "ZERO");
            return new MoneyAmount(zero);
        }
        Date batchDate = ((TaxCreditPayment) sortedPayments().get(0)).paymentDate;
        BigDecimal total = BigDecimal.ZERO;
        // After sorting, payments with equal dates sit together, so the loop sums them and stops
        // at the first later date: 5.00 and 3.00 on one date followed by 7.00 on a later one gives
        // 8.00. Dates must be equal to the millisecond.
        for (TaxCreditPayment taxCreditPayment : (ArrayList<TaxCreditPayment>) sortedPayments()) {
            if (!Intrinsics.areEqual(taxCreditPayment.paymentDate, batchDate)) {
                break;
            }
            total = total.add(taxCreditPayment.amount.amount);
        }
        Intrinsics.checkNotNull(total);
        return new MoneyAmount(total);
    }

    public final ArrayList sortedPayments() {
        ArrayList sorted = new ArrayList();
        sorted.addAll(this.upcomingPayments);
        // Sorts in place by natural order, so a payment with a null paymentDate throws here.
        CollectionsKt.sort(sorted);
        return sorted;
    }

    /**
     * Merges the upcoming and previous lists, ascending by date. Both lists must be non-null.
     */
    public final ArrayList allPayments() {
        ArrayList all = new ArrayList();
        all.addAll(this.upcomingPayments);
        all.addAll(this.previousPayments);
        CollectionsKt.sort(all);
        return all;
    }
}
