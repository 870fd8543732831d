/*
 * Bundles the two analytics clients that the access-codes screens use, a screen tracker and an
 * event logger, and records screen views through both of them.
 */
package app.accesscodes;

import kotlin.jvm.internal.Intrinsics;


import app.analytics.GtmScreenTracker;
import app.analytics6.AnalyticsClient;
import app.analytics6.ExtendedAnalyticsLogger;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.help.detail.Analytics;

public final class AnalyticsClients {
    public final AnalyticsClient analyticsClient;
    public final ExtendedAnalyticsLogger eventAnalyticsClient;
    /**
     * Both clients are required. onFragmentViewTrackSimple also casts the first one to
     * GtmScreenTracker, so it must be that type for screen tracking to work.
     */
    public AnalyticsClients(AnalyticsClient analyticsClient, ExtendedAnalyticsLogger eventAnalyticsClient) {
        Intrinsics.checkNotNullParameter(analyticsClient, "analyticsClient");
        Intrinsics.checkNotNullParameter(eventAnalyticsClient, "eventAnalyticsClient");
        this.analyticsClient = analyticsClient;
        this.eventAnalyticsClient = eventAnalyticsClient;
    }

    /**
     * Records a screen's view: its screen name with the screen tracker, its event name with the event client.
     */
    public final void onFragmentViewTrackSimple(Analytics analytics) {
        ((GtmScreenTracker) analyticsClient).setScreenName(analytics.getScreenView());
        eventAnalyticsClient.logScreenView(analytics.getEventScreenView());
    }
}
