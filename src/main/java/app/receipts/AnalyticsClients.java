/*
 * Holds the two analytics loggers the receipts screen reports to, an extended event logger and an
 * audit logger, so they can be passed around and injected as a single object.
 */
package app.receipts;

import kotlin.jvm.internal.Intrinsics;


import app.analytics6.AnalyticsLogger;
import app.analytics6.ExtendedAnalyticsLogger;

public final class AnalyticsClients {
    public final ExtendedAnalyticsLogger firebaseEventAnalyticsClient;
    public final AnalyticsLogger splunkAuditClient;

    /**
     * The audit logger comes first and the event logger second, which is the reverse of the field
     * order above; swapping the arguments fails to compile only because their types differ.
     */
    public AnalyticsClients(AnalyticsLogger analyticsLogger, ExtendedAnalyticsLogger extendedAnalyticsLogger) {
        Intrinsics.checkNotNullParameter(extendedAnalyticsLogger, "firebaseEventAnalyticsClient");
        Intrinsics.checkNotNullParameter(analyticsLogger, "splunkAuditClient");
        this.firebaseEventAnalyticsClient = extendedAnalyticsLogger;
        this.splunkAuditClient = analyticsLogger;
    }
}
