/*
 * Bundles the two loggers used for Self Assessment taps, an event analytics client and an audit
 * client; both are required.
 */
package app.selfassessment.summary;

import kotlin.jvm.internal.Intrinsics;

import app.analytics6.AnalyticsLogger;
import app.analytics6.ExtendedAnalyticsLogger;

public final class SelfAssessmentAnalytics {
    public final ExtendedAnalyticsLogger eventAnalyticsClient;
    public final AnalyticsLogger auditClient;

    /**
     * The audit logger comes first here, the reverse of the field order.
     */
    public SelfAssessmentAnalytics(AnalyticsLogger auditClient, ExtendedAnalyticsLogger eventAnalyticsClient) {
        Intrinsics.checkNotNullParameter(eventAnalyticsClient, "eventAnalyticsClient");
        Intrinsics.checkNotNullParameter(auditClient, "auditClient");
        this.eventAnalyticsClient = eventAnalyticsClient;
        this.auditClient = auditClient;
    }
}
