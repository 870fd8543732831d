package app.account.model;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class PaymentHistory {
    public final Integer maxPayments;
    public final List payments;
    public final List pendingPayments;

    public PaymentHistory(ArrayList payments, ArrayList pendingPayments, Integer maxPayments) {
        this.payments = payments;
        this.pendingPayments = pendingPayments;
        this.maxPayments = maxPayments;
    }

    public final TaxCreditPayment latestPayment() {
        // Earliest date first, because compareTo sorts in ascending date order.
        return this.payments.isEmpty() ? null : (TaxCreditPayment) sortedPayments().get(0);
    }

    // Sums the leading payments of the sorted list that share the first payment's date.
    public final MoneyAmount latestBatchTotal() {
        if (this.payments.isEmpty()) {
            BigDecimal zero = BigDecimal.ZERO;
            Intrinsics.checkNotNullExpressionValue(zero, "ZERO");
            return new MoneyAmount(zero);
        }
        Date batchDate = ((TaxCreditPayment) sortedPayments().get(0)).paymentDate;
        BigDecimal total = BigDecimal.ZERO;
        // Stops at the first differing date. This works because the sort groups equal dates
        // together.
        for (TaxCreditPayment taxCreditPayment : (ArrayList<TaxCreditPayment>) sortedPayments()) {
            if (!Intrinsics.areEqual(taxCreditPayment.paymentDate, batchDate)) {
                break;
            }
            total = total.add(taxCreditPayment.amount.amount);
        }
        Intrinsics.checkNotNull(total);
        return new MoneyAmount(total);
    }

    /**
     * Copies before sorting so that the stored list keeps its order.
     */
    public final ArrayList sortedPayments() {
        ArrayList sorted = new ArrayList();
        sorted.addAll(this.payments);
        CollectionsKt.sort(sorted);
        return sorted;
    }

    /**
     * Merges the paid and pending lists, ascending by date. Both lists must be non-null.
     */
    public final ArrayList allPayments() {
        ArrayList all = new ArrayList();
        all.addAll(this.payments);
        all.addAll(this.pendingPayments);
        CollectionsKt.sort(all);
        return all;
    }
}
