/*
 * Holds one named feature flag with its on or off value, and neither can change after
 * construction.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.status;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class FeatureDto {
    public static final int $stable = 0;

    private final String name;
    private final boolean enabled;

    // Bits set in mask select the default value for the matching argument.
    public FeatureDto(String name, boolean enabled, int mask, DefaultConstructorMarker marker) {
        // When mask has the 2 bit set, enabled is replaced with false, so an omitted flag defaults
        // to off; name has no default and is always passed through.
        this(name, (mask & 2) != 0 ? false : enabled);
    }

    public FeatureDto(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final String getName() {
        return this.name;
    }
}
