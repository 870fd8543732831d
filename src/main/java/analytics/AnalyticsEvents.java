package analytics;

/**
 * The event analytics client as this generation names it; the same type as the program's
 * EventAnalyticsClient.
 */
public interface AnalyticsEvents extends uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient {
}
