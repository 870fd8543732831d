/*
 * Holds the event analytics client and the audit logger that PaymentViewModelFactory hands to each
 * PaymentViewModel. The constructor rejects a null for either one before it stores anything.
 */
package app.payments2;

import kotlin.jvm.internal.Intrinsics;

import app.analytics6.AnalyticsLogger;
import app.analytics6.ExtendedAnalyticsLogger;

public final class PaymentClients {
    public final ExtendedAnalyticsLogger firebaseAnalyticsClient;
    public final AnalyticsLogger splunkAuditClient;

    /**
     * The audit logger comes first and the event client second, the reverse of the field order, so
     * callers must keep to this parameter order.
     */
    public PaymentClients(AnalyticsLogger splunkAuditClient, ExtendedAnalyticsLogger firebaseEventAnalyticsClient) {
        Intrinsics.checkNotNullParameter(firebaseEventAnalyticsClient, "firebaseEventAnalyticsClient");
        Intrinsics.checkNotNullParameter(splunkAuditClient, "splunkAuditClient");

        firebaseAnalyticsClient = firebaseEventAnalyticsClient;
        this.splunkAuditClient = splunkAuditClient;
    }
}
