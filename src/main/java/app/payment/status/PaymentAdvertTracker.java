/*
 * Keeps two analytics clients and reports that a payment-status advert was shown.
 */
package app.payment.status;

import java.util.LinkedHashMap;

import kotlin.Pair;

import app.analytics6.AnalyticsLogger;
import app.analytics6.ExtendedAnalyticsLogger;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentAdvertTracker {
    public final ExtendedAnalyticsLogger analyticsClient;
    public final AnalyticsLogger auditClient;

    public PaymentAdvertTracker(AnalyticsLogger auditClient, ExtendedAnalyticsLogger eventAnalyticsClient) {
        super();
        // Both clients must be non-null; a null one throws before any field is set.
        Intrinsics.checkNotNullParameter(eventAnalyticsClient, "eventAnalyticsClient");
        Intrinsics.checkNotNullParameter(auditClient, "auditClient");
        this.analyticsClient = eventAnalyticsClient;
        this.auditClient = auditClient;
    }

    public static final void trackAdvertSeen(PaymentAdvertTracker tracker, String itemName) {
        // linkedMapOf keeps insertion order: itemName, then itemType "advert", then screenName
        // "paymentStatus".
        LinkedHashMap properties = kotlin.collections.MapsKt.linkedMapOf(new Pair<>("itemName", itemName), new Pair<>("itemType", "advert"), new Pair<>("screenName", "paymentStatus"));
        // The event goes only to the audit client, named "show", with null as its third argument.
        tracker.auditClient.logEventWithDetails(properties, "show", null);
    }
}
