package uk.gov.ralvavo.ptcalc.app.analytics

/**
 * No members; AnalyticsClientManager only works with a CrashlyticsClient instance.
 */
interface CrashReportingClient
