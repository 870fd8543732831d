/*
 * Bundles the two clients that reminder code reports to: an event tracker for user actions and a
 * logger for named audit events.
 */
package app.ixradex.reminders;

import app.analytics6.AnalyticsClient;
import app.analytics6.AnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;

public final class ReminderTrackers {
    public final AnalyticsClient analyticsClient;

    /**
     * This logger receives the named audit entries, such as RemindersOnMonthEnd, with an empty
     * detail map.
     */
    public final AnalyticsLogger auditClient;

    public ReminderTrackers(AnalyticsClient analyticsClient, AnalyticsLogger auditClient) {
        Intrinsics.checkNotNullParameter(analyticsClient, "analyticsClient");
        Intrinsics.checkNotNullParameter(auditClient, "auditClient");
        this.analyticsClient = analyticsClient;
        this.auditClient = auditClient;
    }
}
