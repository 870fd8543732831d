/*
 * Bundles three analytics clients under one object; the constructor only rejects nulls and stores
 * them, and the class has no behaviour of its own.
 */
package dalretra;

import app.analytics6.AnalyticsClient;
import app.analytics6.ExtendedAnalyticsLogger;
import app.analytics6.AnalyticsLogger;

import kotlin.jvm.internal.Intrinsics;

public final class DalreTraAnalytics {

    public final AnalyticsClient analyticsClient;
    public final ExtendedAnalyticsLogger eventAnalyticsClient;
    public final AnalyticsLogger  splunkAuditClient;

    /**
     * The parameter order differs from the field order: splunkAuditClient comes second and
     * eventAnalyticsClient third, so call sites must follow this signature.
     */
    public DalreTraAnalytics(AnalyticsClient analyticsClient, AnalyticsLogger splunkAuditClient, ExtendedAnalyticsLogger eventAnalyticsClient) {
        Intrinsics.checkNotNullParameter(analyticsClient, "analyticsClient");
        Intrinsics.checkNotNullParameter(eventAnalyticsClient, "eventAnalyticsClient");
        Intrinsics.checkNotNullParameter(splunkAuditClient, "splunkAuditClient");
        this.analyticsClient = analyticsClient;
        this.eventAnalyticsClient = eventAnalyticsClient;
        this.splunkAuditClient = splunkAuditClient;
    }
}
