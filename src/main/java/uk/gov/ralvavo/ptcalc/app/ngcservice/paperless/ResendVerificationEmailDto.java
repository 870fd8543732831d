/*
 * Request body with one required email; a null address throws in the constructor, and no format
 * check is made.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.paperless;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.Keep;

@Keep
public final class ResendVerificationEmailDto {
    public static final int $stable = 0;

    private final String email;

    public ResendVerificationEmailDto(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        this.email = email;
    }

    public final String getEmail() {
        return this.email;
    }
}
