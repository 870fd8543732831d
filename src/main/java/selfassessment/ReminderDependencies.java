/*
 * Holds the two analytics sinks that ReminderViewModel logs to: an ExtendedAnalyticsLogger for
 * events and an AnalyticsLogger for the audit. Intrinsics rejects null for either at construction.
 */
package selfassessment;

import app.analytics6.AnalyticsLogger;
import app.analytics6.ExtendedAnalyticsLogger;

import kotlin.jvm.internal.Intrinsics;

public final class ReminderDependencies {
    public final ExtendedAnalyticsLogger eventAnalytics;
    public final AnalyticsLogger auditClient;

    public ReminderDependencies(AnalyticsLogger auditClient, ExtendedAnalyticsLogger eventAnalyticsClient) {
        Intrinsics.checkNotNullParameter(eventAnalyticsClient, "eventAnalyticsClient");
        Intrinsics.checkNotNullParameter(auditClient, "auditClient");
        this.eventAnalytics = eventAnalyticsClient;
        this.auditClient = auditClient;
    }
}
