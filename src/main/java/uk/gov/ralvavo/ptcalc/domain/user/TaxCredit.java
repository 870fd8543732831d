/*
 * Holds a credit's reference and two payment lists, settled and pending, and answers date-ordered
 * queries over them. The first-payment and earliest-sum queries sort the settled list in place, so
 * they change its order; the combined view sorts a new list and leaves both fields untouched.
 */
package uk.gov.ralvavo.ptcalc.domain.user;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import uk.gov.ralvavo.ptcalc.domain.money.Money;

public class TaxCredit {

    public String reference;
    public final List<TaxCreditPayment> payments = new ArrayList<>();
    public final List<TaxCreditPayment> pendingPayments = new ArrayList<>();

    public TaxCreditPayment getFirstPayment() {
        if (payments.isEmpty()) {
            return null;
        }
        Collections.sort(payments);
        return payments.get(0);
    }

    public Money sumEarliestPayments() {
        if (payments.isEmpty()) {
            return new Money(BigDecimal.ZERO);
        }

        // Sorting first puts every payment sharing the earliest date at the front, so the loop can
        // stop at the first different date.
        Collections.sort(payments);
        Calendar firstPaymentDate = payments.get(0).date;
        BigDecimal total = BigDecimal.ZERO;
        for (TaxCreditPayment payment : payments) {
            // Calendar.equals needs the same instant and matching calendar settings, so amounts 10
            // and 15 at instant A and 20 at a later instant B sum to 25.
            if (!payment.date.equals(firstPaymentDate)) {
                break;
            }
            total = total.add(payment.amount.amount);
        }
        return new Money(total);
    }

    public List<TaxCreditPayment> allPayments() {
        ArrayList<TaxCreditPayment> result = new ArrayList<>();
        result.addAll(payments);
        result.addAll(pendingPayments);
        Collections.sort(result);
        return result;
    }
}
