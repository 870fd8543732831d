/*
 * Bundles the analytics and audit clients that ContactViewModel uses to log contact-screen taps,
 * and sets the contact screen name. contactView needs analyticsClient to be a GtmScreenTracker, or
 * the cast throws ClassCastException.
 */
package app.contact;

import app.analytics6.AnalyticsClient;
import app.analytics6.AnalyticsLogger;
import app.analytics.GtmScreenTracker;

public final class ContactDependencies {
    public final AnalyticsClient analyticsClient;
    /**
     * Receives the AppToWeb tap that ContactViewModel sends for external links while the user is
     * signed in.
     */
    public final AnalyticsLogger auditClient;

    public ContactDependencies(AnalyticsClient analyticsClient, AnalyticsLogger auditClient) {
        this.analyticsClient = analyticsClient;
        this.auditClient = auditClient;
    }

    /**
     * The contact screen's view: "contact signed out" from the signed-out start, else "contact".
     */
    public final void contactView(boolean signedOut) {
        ((GtmScreenTracker) this.analyticsClient).setScreenName(signedOut ? "contact signed out" : "contact");
    }
}
