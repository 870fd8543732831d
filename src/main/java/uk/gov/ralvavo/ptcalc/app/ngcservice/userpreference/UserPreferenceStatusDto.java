/*
 * Pairs an email status value with a nullable integer major version, both fixed at construction.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.userpreference;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

import uk.gov.ralvavo.ptcalc.common.domain.UserPreferenceEmailStatus;

@Keep
public final class UserPreferenceStatusDto {
    public static final int $stable = 0;
    private final Integer majorVersion;
    private final UserPreferenceEmailStatus name;

    public UserPreferenceStatusDto() {
        // Mask 3 (binary 11) sets both bits, so name and majorVersion are both null.
        this(null, null, 3, null);
    }

    public UserPreferenceStatusDto(UserPreferenceEmailStatus name, Integer majorVersion) {
        this.name = name;
        this.majorVersion = majorVersion;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public UserPreferenceStatusDto(UserPreferenceEmailStatus name, Integer majorVersion, int mask, DefaultConstructorMarker marker) {
        // Bit 1 maps to name and bit 2 to majorVersion, following the constructor's argument order
        // rather than the field order. Mask 2 keeps name and nulls the version.
        this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? null : majorVersion);
    }

    public final Integer getMajorVersion() {
        return this.majorVersion;
    }

    public final UserPreferenceEmailStatus getName() {
        return this.name;
    }
}
