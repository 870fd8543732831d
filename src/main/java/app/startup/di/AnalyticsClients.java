package app.startup.di;

import app.analytics6.AnalyticsLogger;
import app.analytics6.ExtendedAnalyticsLogger;

import runtime.Checks;

public final class AnalyticsClients {
    public final ExtendedAnalyticsLogger firebaseClient;
    public final AnalyticsLogger splunkClient;

    /**
     * Parameter order is splunk then firebase, but checks and assignments run firebase first; both
     * must be non-null.
     */
    public AnalyticsClients(AnalyticsLogger splunkClient, ExtendedAnalyticsLogger firebaseClient) {
        Checks.requireParameter(firebaseClient, "firebaseClient");
        Checks.requireParameter(splunkClient, "splunkClient");
        this.firebaseClient = firebaseClient;
        this.splunkClient = splunkClient;
    }
}
