/*
 * Groups the three reporting clients handed to PayeSelectTaxYearViewModel, which in this code
 * reads only the crash reporter, to report a missing PAYE summary.
 */
package app.paye.selecttaxyear;

import analytics.CrashlyticsRecorder;

import app.analytics6.AnalyticsLogger;
import app.analytics6.ExtendedAnalyticsLogger;

import kotlin.jvm.internal.Intrinsics;

public final class ClientBundle {
    public final ExtendedAnalyticsLogger eventClient;
    public final AnalyticsLogger auditClient;
    public final CrashlyticsRecorder crashReportingClient;

    public ClientBundle(
            ExtendedAnalyticsLogger eventClient,
            AnalyticsLogger auditClient,
            CrashlyticsRecorder crashReportingClient
    ) {
        // Each argument is checked before any field is set, so a null client fails construction
        // here rather than later when it is used.
        Intrinsics.checkNotNullParameter(eventClient, "eventClient");
        Intrinsics.checkNotNullParameter(auditClient, "auditClient");
        Intrinsics.checkNotNullParameter(crashReportingClient, "crashReportingClient");
        this.eventClient = eventClient;
        this.auditClient = auditClient;
        this.crashReportingClient = crashReportingClient;
    }
}
