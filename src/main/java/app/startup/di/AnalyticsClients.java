/*
 * Bundles the two analytics loggers that StartupViewModel reports to, so one injected object
 * supplies both.
 */
package app.startup.di;

import app.analytics6.AnalyticsLogger;
import app.analytics6.ExtendedAnalyticsLogger;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsClients {
    public final ExtendedAnalyticsLogger firebaseClient;
    public final AnalyticsLogger splunkClient;

    /**
     * Arguments come splunk first, then firebase, the reverse of the field order, and both must be
     * non-null.
     */
    public AnalyticsClients(AnalyticsLogger splunkClient, ExtendedAnalyticsLogger firebaseClient) {
        Intrinsics.checkNotNullParameter(firebaseClient, "firebaseClient");
        Intrinsics.checkNotNullParameter(splunkClient, "splunkClient");
        this.firebaseClient = firebaseClient;
        this.splunkClient = splunkClient;
    }
}
