/*
 * Immutable name and on/off pair. The name is required, and the flag falls back to false when the
 * caller leaves it out.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.orchestration.startup;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class FeatureFlagDto {
    public static final int $stable = 0;
    private final boolean enabled;
    private final String name;

    /**
     * Bit 2 of mask marks enabled as left out: mask 2 with enabled true still yields false, while
     * mask 0 keeps the passed value. The marker is never read.
     */
    public FeatureFlagDto(String name, boolean enabled, int mask, DefaultConstructorMarker marker) {
        this(name, (mask & 2) != 0 ? false : enabled);
    }

    public FeatureFlagDto(String name, boolean enabled) {
        Intrinsics.checkNotNullParameter(name, "name");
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
