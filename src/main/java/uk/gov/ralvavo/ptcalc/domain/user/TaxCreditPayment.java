/*
 * A single credit payment ordered by its date alone. compareTo casts its argument, so comparing
 * with another type throws ClassCastException, and a null date throws NullPointerException.
 */
package uk.gov.ralvavo.ptcalc.domain.user;

import java.util.Calendar;

import uk.gov.ralvavo.ptcalc.domain.money.Money;

public class TaxCreditPayment implements Comparable {

    public Calendar date;
    public Money amount;
    public boolean paid;
    public boolean reversed;
    public String label;

    @Override
    public int compareTo(Object o) {
        TaxCreditPayment paymentToCompare = (TaxCreditPayment) o;
        return date.compareTo(paymentToCompare.date);
    }
}
