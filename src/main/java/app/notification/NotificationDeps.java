/*
 * Bundles the three analytics clients that notification display reports to. Each one is
 * null-checked at construction, so later users can dereference the fields directly.
 */
package app.notification;

import kotlin.jvm.internal.Intrinsics;

import app.analytics6.AnalyticsClient;
import app.analytics6.AnalyticsLogger;
import app.analytics6.ExtendedAnalyticsLogger;

public final class NotificationDeps {
    public final AnalyticsClient analytics;
    public final ExtendedAnalyticsLogger eventAnalytics;
    public final AnalyticsLogger audit;

    /**
     * Parameter order differs from field order: the audit logger is the second argument but is
     * stored in the third field, so callers must pass it in that position.
     */
    public NotificationDeps(AnalyticsClient analyticsClient, AnalyticsLogger auditClient, ExtendedAnalyticsLogger eventAnalyticsClient) {
        Intrinsics.checkNotNullParameter(analyticsClient, "analyticsClient");
        Intrinsics.checkNotNullParameter(eventAnalyticsClient, "eventAnalyticsClient");
        Intrinsics.checkNotNullParameter(auditClient, "auditClient");
        this.analytics = analyticsClient;
        this.eventAnalytics = eventAnalyticsClient;
        this.audit = auditClient;
    }
}
