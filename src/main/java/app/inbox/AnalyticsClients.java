/*
 * Bundles the screen analytics client and the extended event logger into one injectable value. The
 * constructor rejects null for either one, so both fields are always set.
 */
package app.inbox;

import kotlin.jvm.internal.Intrinsics;

import app.analytics6.AnalyticsClient;
import app.analytics6.ExtendedAnalyticsLogger;

public final class AnalyticsClients {

    public final AnalyticsClient analyticsClient;

    public final ExtendedAnalyticsLogger eventAnalyticsClient;

    public AnalyticsClients(AnalyticsClient analyticsClient, ExtendedAnalyticsLogger eventAnalyticsClient) {
        Intrinsics.checkNotNullParameter(analyticsClient, "analyticsClient");
        Intrinsics.checkNotNullParameter(eventAnalyticsClient, "eventAnalyticsClient");
        this.analyticsClient = analyticsClient;
        this.eventAnalyticsClient = eventAnalyticsClient;
    }
}
