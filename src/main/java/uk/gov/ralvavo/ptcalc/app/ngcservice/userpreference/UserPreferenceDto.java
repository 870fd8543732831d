/*
 * Holds a user preference record made of a digital flag, an email address, a link-sent value and a
 * nested status. Every value is fixed at construction and read back through getters only.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.userpreference;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class UserPreferenceDto {
    public static final int $stable = 0;
    private final boolean digital;
    private final String emailAddress;
    private final String linkSent;
    private final UserPreferenceStatusDto status;

    public UserPreferenceDto() {
        // Passes mask 15 (binary 1111), so all four arguments take their defaults: digital is
        // false and the three references are null.
        this(false, null, null, null, 15, null);
    }

    public UserPreferenceDto(boolean digital, String emailAddress, String linkSent, UserPreferenceStatusDto status) {
        this.digital = digital;
        this.emailAddress = emailAddress;
        this.linkSent = linkSent;
        this.status = status;
    }

    public final boolean getDigital() {
        return this.digital;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public UserPreferenceDto(boolean digital, String emailAddress, String linkSent, UserPreferenceStatusDto status, int mask, DefaultConstructorMarker marker) {
        // The marker argument is never read. Example: mask 6 (bits 2 and 4) keeps digital and
        // status but sets emailAddress and linkSent to null.
        this((mask & 1) != 0 ? false : digital, (mask & 2) != 0 ? null : emailAddress, (mask & 4) != 0 ? null : linkSent, (mask & 8) != 0 ? null : status);
    }

    public final String getEmailAddress() {
        return this.emailAddress;
    }

    public final String getLinkSent() {
        return this.linkSent;
    }

    public final UserPreferenceStatusDto getStatus() {
        return this.status;
    }
}
