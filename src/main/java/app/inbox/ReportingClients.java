/*
 * Bundles the analytics client, an audit logger and the crash reporting client so they can be
 * injected as one value. The constructor rejects null for each of the three, so every field is set
 * once the object is built.
 */
package app.inbox;

import kotlin.jvm.internal.Intrinsics;

import app.analytics6.AnalyticsClient;
import app.analytics6.AnalyticsLogger;

import uk.gov.ralvavo.ptcalc.app.analytics.CrashReportingClient;

public final class ReportingClients {

    public final AnalyticsClient analyticsClient;

    public final AnalyticsLogger auditClient;

    public final CrashReportingClient crashReportingClient;

    public ReportingClients(AnalyticsClient analyticsClient, AnalyticsLogger auditClient, CrashReportingClient crashReportingClient) {
        Intrinsics.checkNotNullParameter(analyticsClient, "analyticsClient");
        Intrinsics.checkNotNullParameter(auditClient, "auditClient");
        Intrinsics.checkNotNullParameter(crashReportingClient, "crashReportingClient");
        this.analyticsClient = analyticsClient;
        this.auditClient = auditClient;
        this.crashReportingClient = crashReportingClient;
    }
}
