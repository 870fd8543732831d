package app.payment.status;

import java.util.LinkedHashMap;

import kotlin.Pair;

import app.analytics6.AnalyticsClient;
import app.analytics6.EventAnalyticsClient;

import app.util.DateUtils;

import app.checks.NullChecks;

/**
 * Wraps the event client and audit client; only the audit client is used for advert clicks.
 */
public final class PaymentAdvertTracker {
    public final EventAnalyticsClient analyticsClient;
    public final AnalyticsClient auditClient;

    public PaymentAdvertTracker(AnalyticsClient auditClient, EventAnalyticsClient eventAnalyticsClient) {
        super();
        NullChecks.checkParameterNotNull(eventAnalyticsClient, "eventAnalyticsClient");
        NullChecks.checkParameterNotNull(auditClient, "auditClient");
        this.analyticsClient = eventAnalyticsClient;
        this.auditClient = auditClient;
    }

    /**
     * Static, taking the tracker explicitly; sends a "show" audit event tagged as an advert on the
     * payment status screen.
     */
    public static final void trackAdvertClick(PaymentAdvertTracker tracker, String itemName) {
        LinkedHashMap properties = kotlin.collections.e_2.q1(new Pair<>("itemName", itemName), new Pair<>("itemType", "advert"), new Pair<>("screenName", "paymentStatus"));
        DateUtils.sendAuditEvent(tracker.auditClient, "show", null, properties, 2);
    }
}
