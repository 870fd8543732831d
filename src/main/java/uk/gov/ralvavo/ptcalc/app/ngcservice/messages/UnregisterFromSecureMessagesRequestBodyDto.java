/*
 * Request body that pairs a push token with a nino; both values are required.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.messages;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.Keep;

@Keep
public final class UnregisterFromSecureMessagesRequestBodyDto {
    public static final int $stable = 0;

    private final String fcmToken;
    private final String nino;

    public UnregisterFromSecureMessagesRequestBodyDto(String fcmToken, String nino) {
        // Both checks run before any field is set, so a null in either argument throws and no
        // half-filled object is ever built.
        Intrinsics.checkNotNullParameter(fcmToken, "fcmToken");
        Intrinsics.checkNotNullParameter(nino, "nino");
        this.fcmToken = fcmToken;
        this.nino = nino;
    }

    public final String getFcmToken() {
        return this.fcmToken;
    }

    public final String getNino() {
        return this.nino;
    }
}
