package app.activity;

import app.storage.JourneyIdRepository;

import app.analytics6.AnalyticsLogger;
import app.analytics6.ExtendedAnalyticsLogger;

import analytics.CrashReportingClient;

import Y6.d_2;

/**
 * Groups the analytics, audit, crash reporting and journey id clients so they can be injected as
 * one.
 */
public final class AnalyticsDependencies {
    public final AnalyticsLogger audit;
    public final CrashReportingClient crashReporting;
    public final ExtendedAnalyticsLogger eventAnalytics;
    public final JourneyIdRepository journeyId;

    /**
     * Every dependency is required; a null argument fails at construction rather than when first
     * used.
     */
    public AnalyticsDependencies(ExtendedAnalyticsLogger extendedAnalyticsLogger, AnalyticsLogger analyticsLogger, CrashReportingClient crashReportingClient, JourneyIdRepository journeyIdRepository) {
        d_2.v(extendedAnalyticsLogger, "eventAnalyticsClient");
        d_2.v(analyticsLogger, "auditClient");
        d_2.v(crashReportingClient, "crashReportingClient");
        d_2.v(journeyIdRepository, "journeyIdRepository");
        this.eventAnalytics = extendedAnalyticsLogger;
        this.audit = analyticsLogger;
        this.crashReporting = crashReportingClient;
        this.journeyId = journeyIdRepository;
    }
}
