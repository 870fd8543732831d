/*
 * Holds a payload with a single date string for a payment, stored as given with no parsing or
 * checking, and read only through its getter.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.payments.postpaymentdate;

import androidx.annotation.Keep;

@Keep
public final class PaymentDateDto {
    public static final int $stable = 0;

    private final String maybeFutureDate;

    public PaymentDateDto(String maybeFutureDate) {
        this.maybeFutureDate = maybeFutureDate;
    }

    public final String getMaybeFutureDate() {
        return this.maybeFutureDate;
    }
}
