/*
 * Bundles the analytics, audit and crash reporting clients that the bonus info view model receives
 * as one dependency, and rejects any null client at construction.
 */
package bonusinfo;

import app.analytics6.AnalyticsClient;
import app.analytics6.AnalyticsLogger;

import analytics.CrashlyticsRecorder;

import kotlin.jvm.internal.Intrinsics;

public final class BonusInfoClients {
    public final AnalyticsClient analytics;
    public final AnalyticsLogger audit;
    /**
     * The view model reads this to report a missing account, and records the report only when
     * analytics consent is given.
     */
    public final CrashlyticsRecorder crashReporting;

    public BonusInfoClients(AnalyticsClient analyticsClient, AnalyticsLogger auditClient, CrashlyticsRecorder crashReportingClient) {
        Intrinsics.checkNotNullParameter(analyticsClient, "analyticsClient");
        Intrinsics.checkNotNullParameter(auditClient, "auditClient");
        Intrinsics.checkNotNullParameter(crashReportingClient, "crashReportingClient");
        this.analytics = analyticsClient;
        this.audit = auditClient;
        this.crashReporting = crashReportingClient;
    }
}
