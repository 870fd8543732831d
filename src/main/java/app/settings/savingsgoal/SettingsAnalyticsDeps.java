/*
 * Pairs the analytics client with the audit logger for the settings view model. A null for either
 * is rejected at construction.
 */
package app.settings.savingsgoal;

import kotlin.jvm.internal.Intrinsics;

import app.analytics6.AnalyticsClient;
import app.analytics6.AnalyticsLogger;

public final class SettingsAnalyticsDeps {
    public final AnalyticsClient analytics;
    public final AnalyticsLogger auditClient;

    public SettingsAnalyticsDeps(AnalyticsClient analyticsClient, AnalyticsLogger analyticsLogger) {
        Intrinsics.checkNotNullParameter(analyticsClient, "analyticsClient");
        Intrinsics.checkNotNullParameter(analyticsLogger, "auditClient");
        this.analytics = analyticsClient;
        this.auditClient = analyticsLogger;
    }
}
