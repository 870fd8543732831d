/*
 * Immutable bundle of four analytics and crash-reporting clients, so that one injected object
 * carries all of them. Each constructor argument is checked for null first, so construction throws
 * on a missing client and every field is non-null afterwards. The view model factory in this
 * package obtains this bundle from its analytics provider.
 */
package app.nino;

import kotlin.jvm.internal.Intrinsics;

import app.analytics6.AnalyticsClient;
import app.analytics6.AnalyticsLogger;
import app.analytics6.ExtendedAnalyticsLogger;

import analytics.CrashlyticsRecorder;

public final class AnalyticsClients {
    public final AnalyticsClient analyticsClient;
    public final ExtendedAnalyticsLogger eventAnalyticsClient;
    public final AnalyticsLogger auditClient;
    public final CrashlyticsRecorder crashReportingClient;

    public AnalyticsClients(AnalyticsClient analyticsClient, ExtendedAnalyticsLogger eventAnalyticsClient, AnalyticsLogger auditClient, CrashlyticsRecorder crashReportingClient) {
        Intrinsics.checkNotNullParameter(analyticsClient, "analyticsClient");
        Intrinsics.checkNotNullParameter(eventAnalyticsClient, "eventAnalyticsClient");
        Intrinsics.checkNotNullParameter(auditClient, "auditClient");
        Intrinsics.checkNotNullParameter(crashReportingClient, "crashReportingClient");
        this.analyticsClient = analyticsClient;
        this.eventAnalyticsClient = eventAnalyticsClient;
        this.auditClient = auditClient;
        this.crashReportingClient = crashReportingClient;
    }
}
