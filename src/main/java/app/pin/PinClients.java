/*
 * Bundles the analytics client and the audit logger so both can be supplied as one dependency.
 */
package app.pin;

import app.analytics6.AnalyticsClient;
import app.analytics6.AnalyticsLogger;

public final class PinClients {
    public final AnalyticsClient analytics;

    public final AnalyticsLogger audit;

    public PinClients(AnalyticsClient analyticsClient, AnalyticsLogger auditClient) {

        this.analytics = analyticsClient;

        this.audit = auditClient;

    }
}
