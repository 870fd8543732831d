/*
 * Groups the three analytics sinks that the paperless reminder dialog writes to on every accept or
 * dismiss action. Any null sink is rejected at construction. PaperlessReminderViewModel and
 * ReminderDialogClickListener read the fields directly.
 */
package app.obdanix;

import app.analytics6.AnalyticsClient;
import app.analytics6.AnalyticsLogger;
import app.analytics6.ExtendedAnalyticsLogger;

import kotlin.jvm.internal.Intrinsics;

public final class ReminderAnalytics {
    public final AnalyticsClient analyticsClient;
    /**
     * Receives the audit events, such as Settings/PaperlessAlertClose, along with a details map.
     */
    public final AnalyticsLogger auditClient;
    public final ExtendedAnalyticsLogger eventAnalyticsClient;

    public ReminderAnalytics(
            AnalyticsClient analyticsClient,
            AnalyticsLogger analyticsLogger,
            ExtendedAnalyticsLogger extendedAnalyticsLogger
    ) {
        Intrinsics.checkNotNullParameter(analyticsClient, "analyticsClient");
        Intrinsics.checkNotNullParameter(analyticsLogger, "auditClient");
        Intrinsics.checkNotNullParameter(extendedAnalyticsLogger, "eventAnalyticsClient");
        this.analyticsClient = analyticsClient;
        this.auditClient = analyticsLogger;
        this.eventAnalyticsClient = extendedAnalyticsLogger;
    }
}
