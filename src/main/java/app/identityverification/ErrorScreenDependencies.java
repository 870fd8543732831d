/*
 * Bundles the analytics, error-analytics, crash-reporting, event and audit clients that the error
 * screen uses, and exposes the analytics client through a getter typed to its concrete class.
 */
package app.identityverification;

import analytics.CrashlyticsRecorder;
import analytics.DefaultAnalyticsClient;

import app.analytics6.AnalyticsClient;
import app.analytics6.AnalyticsLogger;
import app.analytics6.ExtendedAnalyticsLogger;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorScreenAnalytics;

public final class ErrorScreenDependencies {
    public final AnalyticsClient analyticsClient;
    public final ErrorScreenAnalytics errorAnalytics;
    /**
     * Typed as the concrete CrashlyticsRecorder rather than the interface, so its consent-gated
     * recordException can be called directly.
     */
    public final CrashlyticsRecorder crashReportingClient;
    public final ExtendedAnalyticsLogger eventAnalyticsClient;
    public final AnalyticsLogger auditClient;

    public ErrorScreenDependencies(AnalyticsClient analyticsClient, ErrorScreenAnalytics errorAnalytics,
            CrashlyticsRecorder crashReportingClient, ExtendedAnalyticsLogger eventAnalyticsClient,
            AnalyticsLogger auditClient) {
        this.analyticsClient = analyticsClient;
        this.errorAnalytics = errorAnalytics;
        this.crashReportingClient = crashReportingClient;
        this.eventAnalyticsClient = eventAnalyticsClient;
        this.auditClient = auditClient;
    }

    /** The screen analytics client that records screen views (the identity verification screen's name). */
    public final DefaultAnalyticsClient getScreenTracker() {
        // The field is typed as the interface but returned as a concrete class; the cast throws
        // ClassCastException when the injected client is any other AnalyticsClient.
        return (DefaultAnalyticsClient) analyticsClient;
    }
}
