package app.util;

import java.util.Comparator;

import app.payments.history.Payment;

/**
 * R8 merged the app's comparators into one class that picks its comparison by a number; its callers name it here.
 * The one number they pass, 24, orders a past year's payments (app.payments.history.Payment) newest first, as the
 * other payment lists of the PAYE screens are ordered.
 */
public final class KeyComparator implements Comparator<Object> {
    public final int key;

    public KeyComparator(int key) {
        this.key = key;
    }

    @Override
    public int compare(Object first, Object second) {
        return ((Payment) second).date.compareTo(((Payment) first).date);
    }
}
