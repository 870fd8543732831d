/*
 * Pairs the analytics client with an AnalyticsLogger held as the audit client. The constructor
 * sets both once and exposes them as final fields.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits;

import app.analytics6.AnalyticsClient;
import app.analytics6.AnalyticsLogger;

public final class TaxCreditsClients {
    public final AnalyticsClient analyticsClient;
    public final AnalyticsLogger auditClient;

    public TaxCreditsClients(final AnalyticsClient analyticsClient, final AnalyticsLogger auditClient) {
        this.analyticsClient = analyticsClient;
        this.auditClient = auditClient;
    }
}
