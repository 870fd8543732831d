/*
 * Holds an AnalyticsClient in a public final field, rejecting a null client at construction
 * through Kotlin's parameter check.
 */
package news;

import app.analytics6.AnalyticsClient;

import kotlin.jvm.internal.Intrinsics;

public final class ClickTracker {

    public final AnalyticsClient analyticsClient;

    public ClickTracker(AnalyticsClient analyticsClient) {
        Intrinsics.checkNotNullParameter(analyticsClient, "analyticsClient");
        this.analyticsClient = analyticsClient;
    }
}
