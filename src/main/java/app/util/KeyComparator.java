package app.util;

import java.util.Comparator;

import app.payments.history.NextTaxablePayment;
import app.payments.history.Payment;

/**
 * R8 merged the app's comparators into one class that picks its comparison by a number; its callers name it here.
 * 24 (a past year's payments) and 22 (the PAYE employment payments list's) order app.payments.history.Payment newest
 * first, as the other payment lists of the PAYE screens are ordered; 23 orders that list's payments to come
 * (app.payments.history.NextTaxablePayment) soonest first.
 */
public final class KeyComparator implements Comparator<Object> {
    public final int key;

    public KeyComparator(int key) {
        this.key = key;
    }

    @Override
    public int compare(Object first, Object second) {
        if (key == 23) {
            return ((NextTaxablePayment) first).paymentDate.compareTo(((NextTaxablePayment) second).paymentDate);
        }
        return ((Payment) second).date.compareTo(((Payment) first).date);
    }
}
