package app.contact;

import app.analytics6.AnalyticsClient;
import app.analytics6.AnalyticsLogger;

/**
 * Bundles the two analytics sinks the contact screen reports to.
 */
public final class ContactDependencies {
    public final AnalyticsClient analyticsClient;
    public final AnalyticsLogger auditClient;

    public ContactDependencies(AnalyticsClient analyticsClient, AnalyticsLogger auditClient) {
        this.analyticsClient = analyticsClient;
        this.auditClient = auditClient;
    }
}
