/*
 * Holds an AnalyticsClient in a public final field, rejecting a null client at construction
 * through Kotlin's parameter check.
 */
package news;

import kotlin.jvm.internal.Intrinsics;

import app.analytics6.AnalyticsClient;


public final class ScreenTracker {

    public final AnalyticsClient analyticsClient;

    public ScreenTracker(AnalyticsClient analyticsClient) {
        Intrinsics.checkNotNullParameter(analyticsClient, "analyticsClient");
        this.analyticsClient = analyticsClient;
    }
}
