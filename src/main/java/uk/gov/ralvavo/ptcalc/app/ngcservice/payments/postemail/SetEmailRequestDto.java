/*
 * Holds a request payload with only the email address to set for a payment; the value is fixed at
 * construction and can only be read.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.payments.postemail;

import androidx.annotation.Keep;

@Keep
public final class SetEmailRequestDto {
    public static final int $stable = 0;

    private final String email;

    public SetEmailRequestDto(String email) {
        this.email = email;
    }

    public final String getEmail() {
        return this.email;
    }
}
