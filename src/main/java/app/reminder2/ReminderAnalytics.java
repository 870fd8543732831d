package app.reminder2;

import kotlin.jvm.internal.Intrinsics;


import app.analytics6.AnalyticsLogger;
import app.analytics6.ExtendedAnalyticsLogger;

public final class ReminderAnalytics {
    public final ExtendedAnalyticsLogger eventAnalytics;
    public final AnalyticsLogger audit;

    public ReminderAnalytics(
        AnalyticsLogger auditClient,
        ExtendedAnalyticsLogger eventAnalyticsClient
    ) {
        // Both arguments are rejected on null before either field is set, so a failed check leaves
        // nothing half-built.
        Intrinsics.checkNotNullParameter(eventAnalyticsClient, "eventAnalyticsClient");
        Intrinsics.checkNotNullParameter(auditClient, "auditClient");
        this.eventAnalytics = eventAnalyticsClient;
        this.audit = auditClient;
    }

    /**
     * The screen view, to both clients: the event analytics' screen view under the screen's name, the audit's under its
     * event name.
     */
    public final void sendDefaultAnalytics(String screenName, String splunkEventName) {
        this.eventAnalytics.logScreenView(screenName);
        this.audit.logScreenView(splunkEventName);
    }
}
