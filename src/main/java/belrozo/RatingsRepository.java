/*
 * Holds three analytics clients passed in at construction: a general client, a logger kept as
 * auditClient and an extended logger kept as eventAnalyticsClient; it adds no behaviour.
 */
package belrozo;

import app.analytics6.AnalyticsClient;
import app.analytics6.AnalyticsLogger;
import app.analytics6.ExtendedAnalyticsLogger;

public final class RatingsRepository {
    public final AnalyticsClient analyticsClient;
    public final AnalyticsLogger auditClient;
    public final ExtendedAnalyticsLogger eventAnalyticsClient;

    public RatingsRepository(AnalyticsClient analyticsClient, AnalyticsLogger auditClient, ExtendedAnalyticsLogger eventAnalyticsClient) {
        this.analyticsClient = analyticsClient;
        this.eventAnalyticsClient = eventAnalyticsClient;
        this.auditClient = auditClient;
    }
}
