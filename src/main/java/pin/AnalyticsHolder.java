/*
 * Holds the AnalyticsClient for the PIN screens and rejects a null client when constructed.
 */
package pin;

import kotlin.jvm.internal.Intrinsics;

import app.analytics6.AnalyticsClient;

public final class AnalyticsHolder {
    public final AnalyticsClient analyticsClient;

    public AnalyticsHolder(AnalyticsClient analyticsClient) {
        Intrinsics.checkNotNullParameter(analyticsClient, "analyticsClient");
        this.analyticsClient = analyticsClient;
    }

}
