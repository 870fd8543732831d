/*
 * Sends goal analytics through the injected AnalyticsClient; both clients are checked for null
 * when the tracker is built.
 */
package app.savingsgoal;

import app.analytics6.AnalyticsClient;
import app.analytics6.AnalyticsLogger;
import analytics.AnalyticsTracker;
import kotlin.jvm.internal.Intrinsics;

public final class GoalsTracker {
    public final AnalyticsClient analyticsClient;
    public final AnalyticsLogger auditClient;

    public GoalsTracker(AnalyticsClient analyticsClient, AnalyticsLogger auditClient) {
        Intrinsics.checkNotNullParameter(analyticsClient, "analyticsClient");
        Intrinsics.checkNotNullParameter(auditClient, "auditClient");
        this.analyticsClient = analyticsClient;
        this.auditClient = auditClient;
    }

    /**
     * Reports one event with the fixed strings "hts" and "monthly goal" plus the caller's label,
     * passed to AnalyticsTracker with the client.
     */
    public final void trackMonthlyGoal(String label) {
        AnalyticsTracker.trackEvent(analyticsClient, "hts", "monthly goal", label);
    }
}
