/*
 * Holds the two analytics dependencies for feedback reporting and rejects a null for either at
 * construction. It stores them without further logic.
 */
package app.feedback;

import app.analytics6.AnalyticsClient;
import app.analytics6.AnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackReporter {
    public final AnalyticsClient analyticsClient;
    public final AnalyticsLogger auditClient;

    public FeedbackReporter(AnalyticsClient analyticsClient2, AnalyticsLogger analyticsLogger) {
        Intrinsics.checkNotNullParameter(analyticsClient2, "analyticsClient");
        Intrinsics.checkNotNullParameter(analyticsLogger, "auditClient");
        this.analyticsClient = analyticsClient2;
        this.auditClient = analyticsLogger;
    }
}
