/*
 * Groups three analytics clients into one immutable holder, so the help view model factory can
 * fetch them from a single provider and pass them on together.
 */
package help.selfassessment;

import app.analytics.GtmScreenTracker;
import app.analytics6.AnalyticsLogger;
import app.analytics6.ExtendedAnalyticsLogger;

public final class HelpAnalyticsClients {

    public final GtmScreenTracker analyticsClient;

    public final AnalyticsLogger auditClient;

    public final ExtendedAnalyticsLogger eventAnalyticsClient;

    public HelpAnalyticsClients(GtmScreenTracker analyticsClient, AnalyticsLogger auditClient, ExtendedAnalyticsLogger eventAnalyticsClient) {
        this.analyticsClient = analyticsClient;
        this.auditClient = auditClient;
        this.eventAnalyticsClient = eventAnalyticsClient;
    }
}
