/*
 * Holds the event logger and the audit logger for the feedback-complete screen's view model, which
 * logs its screen view through eventAnalyticsClient. Both loggers are checked for null when the
 * tracker is constructed.
 */
package customersatisfaction;

import app.analytics6.AnalyticsLogger;
import app.analytics6.ExtendedAnalyticsLogger;

public final class FeedbackAnalyticsTracker {

    public final ExtendedAnalyticsLogger eventAnalyticsClient;
    public final AnalyticsLogger auditClient;

    public FeedbackAnalyticsTracker(
            AnalyticsLogger auditClient,
            ExtendedAnalyticsLogger eventAnalyticsClient){
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventAnalyticsClient, "eventAnalyticsClient");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(auditClient, "auditClient");
        this.eventAnalyticsClient = eventAnalyticsClient;
        this.auditClient = auditClient;
    }
}
