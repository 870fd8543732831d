/*
 * Forwards help-screen analytics to three injected clients: reportEvent sets a screen name and
 * logs a screen view, and reportButtonClick sends an audit event.
 */
package app.help.di;

import app.analytics.GtmScreenTracker;
import app.analytics6.AnalyticsClient;
import app.analytics6.AnalyticsLogger;
import app.analytics6.ExtendedAnalyticsLogger;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsReporter {
    public final AnalyticsClient analyticsClient;
    public final AnalyticsLogger auditClient;
    public final ExtendedAnalyticsLogger eventAnalyticsClient;

    /**
     * All three clients are required, so a null one fails here rather than at the first report.
     */
    public AnalyticsReporter(AnalyticsClient analyticsClient, AnalyticsLogger auditClient, ExtendedAnalyticsLogger eventAnalyticsClient) {
        Intrinsics.checkNotNullParameter(analyticsClient, "analyticsClient");
        Intrinsics.checkNotNullParameter(auditClient, "auditClient");
        Intrinsics.checkNotNullParameter(eventAnalyticsClient, "eventAnalyticsClient");
        this.analyticsClient = analyticsClient;
        this.auditClient = auditClient;
        this.eventAnalyticsClient = eventAnalyticsClient;
    }

    /**
     * The analytics client must really be a GtmScreenTracker or this cast throws. eventName
     * becomes its screen name, while eventValue goes to the extended logger as the screen view.
     */
    public final void reportEvent(String eventName, String eventValue) {
        ((GtmScreenTracker) this.analyticsClient).setScreenName(eventName);
        this.eventAnalyticsClient.logScreenView(eventValue);
    }

    /** A help page's button tapped: its audit event (the savings help's, as the pages' shown events). */
    public final void reportButtonClick(String eventName) {
        this.auditClient.logEventWithDetails(java.util.Collections.emptyMap(), "IxraDex", eventName);
    }
}
