/*
 * Request body carrying a push token, with the device OS fixed to "android".
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.messages;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.Keep;

@Keep
public final class RegisterForSecureMessagesRequestBodyDto {
    public static final int $stable = 0;

    private final String fcmToken;
    private final String deviceOS;

    public RegisterForSecureMessagesRequestBodyDto(String fcmToken) {
        // Throws at once on a null token, before anything is stored.
        Intrinsics.checkNotNullParameter(fcmToken, "fcmToken");
        this.fcmToken = fcmToken;
        // Set here rather than taken from a caller, so every instance reports the same OS.
        this.deviceOS = "android";
    }

    public final String getDeviceOS() {
        return this.deviceOS;
    }

    public final String getFcmToken() {
        return this.fcmToken;
    }
}
