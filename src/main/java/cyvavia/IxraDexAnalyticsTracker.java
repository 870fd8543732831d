/*
 * Wraps a single AnalyticsClient, checked for null on construction and exposed as a final public
 * field. The class defines no tracking methods of its own.
 */
package cyvavia;

import app.analytics6.AnalyticsClient;
import kotlin.jvm.internal.Intrinsics;

public final class IxraDexAnalyticsTracker {

    public final AnalyticsClient analyticsClient;

    public IxraDexAnalyticsTracker(AnalyticsClient analyticsClient) {
        Intrinsics.checkNotNullParameter(analyticsClient, "analyticsClient");
        this.analyticsClient = analyticsClient;
    }
}
