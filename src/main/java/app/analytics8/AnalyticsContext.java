/*
 * Bundles four reporting clients into one immutable holder whose public fields are set once in the
 * constructor and never change. The three componentN methods let callers destructure the first
 * three clients, while the crash recorder is read through its field.
 */
package app.analytics8;

import kotlin.jvm.internal.Intrinsics;

import app.analytics6.AnalyticsClient;
import app.analytics6.AnalyticsLogger;
import app.analytics6.ExtendedAnalyticsLogger;
import analytics.CrashlyticsRecorder;

public final class AnalyticsContext {
    public final AnalyticsClient analyticsClient;
    public final ExtendedAnalyticsLogger eventAnalyticsClient;
    public final AnalyticsLogger auditClient;
    public final CrashlyticsRecorder crashReportingClient;

    /**
     * Each argument is checked for null before any field is assigned, so a null input stops
     * construction. The failure message uses the field name, not the parameter name.
     */
    public AnalyticsContext(AnalyticsClient analyticsClient, ExtendedAnalyticsLogger extendedAnalyticsLogger, AnalyticsLogger analyticsLogger, CrashlyticsRecorder crashlyticsRecorder) {
        Intrinsics.checkNotNullParameter(analyticsClient, "analyticsClient");
        Intrinsics.checkNotNullParameter(extendedAnalyticsLogger, "eventAnalyticsClient");
        Intrinsics.checkNotNullParameter(analyticsLogger, "auditClient");
        Intrinsics.checkNotNullParameter(crashlyticsRecorder, "crashReportingClient");
        this.analyticsClient = analyticsClient;
        this.eventAnalyticsClient = extendedAnalyticsLogger;
        this.auditClient = analyticsLogger;
        this.crashReportingClient = crashlyticsRecorder;
    }

    /** The screens' own order: the screen tracker, the event client, the audit client (the calculator destructures it). */
    public final AnalyticsClient component1() {
        return analyticsClient;
    }

    public final ExtendedAnalyticsLogger component2() {
        return eventAnalyticsClient;
    }

    public final AnalyticsLogger component3() {
        return auditClient;
    }
}
