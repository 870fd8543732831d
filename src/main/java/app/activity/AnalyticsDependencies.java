/*
 * Holds the event analytics, audit, crash-reporting and journey-id clients together and sends each
 * sign-in event to both the event logger and the audit logger. AuthViewModel reports its failed
 * sign-ins through signInError.
 */
package app.activity;

import kotlin.jvm.internal.Intrinsics;

import app.storage.JourneyIdRepository;

import app.analytics6.AnalyticsLogger;
import app.analytics6.ExtendedAnalyticsLogger;

import uk.gov.ralvavo.ptcalc.app.analytics.CrashReportingClient;


public final class AnalyticsDependencies {
    public final AnalyticsLogger audit;
    public final CrashReportingClient crashReporting;
    public final ExtendedAnalyticsLogger eventAnalytics;
    public final JourneyIdRepository journeyId;

    public AnalyticsDependencies(ExtendedAnalyticsLogger extendedAnalyticsLogger, AnalyticsLogger analyticsLogger, CrashReportingClient crashReportingClient, JourneyIdRepository journeyIdRepository) {
        // The strings in these checks go into the exception message when a null is passed. The
        // first two are eventAnalyticsClient and auditClient, not the Java parameter names.
        Intrinsics.checkNotNullParameter(extendedAnalyticsLogger, "eventAnalyticsClient");
        Intrinsics.checkNotNullParameter(analyticsLogger, "auditClient");
        Intrinsics.checkNotNullParameter(crashReportingClient, "crashReportingClient");
        Intrinsics.checkNotNullParameter(journeyIdRepository, "journeyIdRepository");
        this.eventAnalytics = extendedAnalyticsLogger;
        this.audit = analyticsLogger;
        this.crashReporting = crashReportingClient;
        this.journeyId = journeyIdRepository;
    }

    /** The AppAuth sign-in screen was closed without signing in. */
    public final void cancelScreenEvent() {
        // Both loggers get a null first argument. The event logger takes the spaced screen name
        // and the audit logger takes the camel-case one, so a rename must change both.
        this.eventAnalytics.logButtonTap(null, "cancel", "auth sign in appauth web view");
        this.audit.logShow(null, "cancel", "authSignInAppauthWebView");
    }

    /** The AppAuth sign-in failed: the app error event and audit of the sign-in screen. */
    public final void signInError(String code, String text) {
        // The code arrives already as text; AuthViewModel passes String.valueOf of the numeric
        // code.
        this.eventAnalytics.logSignInError(code, text);
        this.audit.logSignInError(code, text);
    }
}
