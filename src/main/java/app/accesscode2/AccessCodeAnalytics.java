/*
 * Reports which access-code naming screen is shown. It sends one screen name to two analytics
 * clients: the general client, which it treats as a GtmScreenTracker, and the extended event
 * logger. AccessCodeEditViewModel takes an instance in its constructor.
 */
package app.accesscode2;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.GtmScreenTracker;
import app.analytics6.AnalyticsClient;
import app.analytics6.ExtendedAnalyticsLogger;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.edit.AccessCodeEditViewModel$EditScreenType;


public final class AccessCodeAnalytics {
    public final AnalyticsClient analyticsClient;
    public final ExtendedAnalyticsLogger eventAnalyticsClient;

    public AccessCodeAnalytics(AnalyticsClient analyticsClient, ExtendedAnalyticsLogger eventAnalyticsClient) {
        Intrinsics.checkNotNullParameter(analyticsClient, "analyticsClient");
        Intrinsics.checkNotNullParameter(eventAnalyticsClient, "eventAnalyticsClient");
        this.analyticsClient = analyticsClient;
        this.eventAnalyticsClient = eventAnalyticsClient;
    }

    /**
     * Records the edit screen's view under its name: naming a new code, or renaming a stored one.
     */
    public final void setScreenView(AccessCodeEditViewModel$EditScreenType screenType) {
        // Only CREATE picks the add-name screen; every other type, including CHANGE, is reported
        // as a rename.
        String screenName = screenType == AccessCodeEditViewModel$EditScreenType.CREATE ? "access codes add name" : "access codes rename";
        ((GtmScreenTracker) analyticsClient).setScreenName(screenName);
        eventAnalyticsClient.logScreenView(screenName);
    }
}
