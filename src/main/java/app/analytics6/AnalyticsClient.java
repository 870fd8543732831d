package app.analytics6;

/**
 * The screen analytics client as this generation names it; the same type as the program's
 * AnalyticsClient.
 */
public interface AnalyticsClient extends uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient {
}
