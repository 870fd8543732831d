/*
 * Immutable holder for an optional manage-gateway URL string, which is null when the object is
 * built with no arguments.
 */
package uk.gov.ralvavo.ptcalc.common.domain;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class StatusUrls {
    public static final int $stable = 0;
    private final String manageGovGatewayIdUrl;

    public StatusUrls() {
        this(null, 1, null);
    }

    public final String getManageGovGatewayIdUrl() {
        return this.manageGovGatewayIdUrl;
    }

    public StatusUrls(String manageGovGatewayIdUrl) {
        this.manageGovGatewayIdUrl = manageGovGatewayIdUrl;
    }

    /**
     * Bit 1 of mask means the argument was omitted, so null is used and the passed value is
     * ignored.
     */
    public StatusUrls(String manageGovGatewayIdUrl, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : manageGovGatewayIdUrl);
    }
}
