/*
 * Holds an ExtendedAnalyticsLogger and an AnalyticsLogger, both required to be non-null. It has no
 * methods, only these two public final fields.
 */
package paye.history;

import kotlin.jvm.internal.Intrinsics;


import app.analytics6.AnalyticsLogger;
import app.analytics6.ExtendedAnalyticsLogger;

public final class EventTracker {
    public final ExtendedAnalyticsLogger firebaseAnalyticsClient;
    public final AnalyticsLogger splunkAuditClient;

    /**
     * Takes the AnalyticsLogger first, then the ExtendedAnalyticsLogger; a null argument aborts
     * construction before either field is set.
     */
    public EventTracker(AnalyticsLogger splunkAuditClient, ExtendedAnalyticsLogger firebaseEventAnalyticsClient) {
        Intrinsics.checkNotNullParameter(firebaseEventAnalyticsClient, "firebaseEventAnalyticsClient");
        Intrinsics.checkNotNullParameter(splunkAuditClient, "splunkAuditClient");
        this.firebaseAnalyticsClient = firebaseEventAnalyticsClient;
        this.splunkAuditClient = splunkAuditClient;
    }
}
