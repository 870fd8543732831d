/*
 * Wraps one required AnalyticsClient in a final field, and the constructor rejects null with the
 * parameter name.
 */
package app.launch;

import app.analytics6.AnalyticsClient;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsHolder {
    public final AnalyticsClient analyticsClient;

    public AnalyticsHolder(AnalyticsClient analyticsClient) {
        Intrinsics.checkNotNullParameter(analyticsClient, "analyticsClient");
        this.analyticsClient = analyticsClient;
    }
}
