/*
 * Logs the analytics and audit events for the debit-or-card payment choice and the bank-not-listed
 * tap, extending the shared payment analytics.
 */
package app.payment;

import android.content.Context;

import java.util.LinkedHashMap;

import app.analytics6.AnalyticsLogger;
import app.analytics6.ExtendedAnalyticsLogger;
import app.analytics6.TapEventUrl;
import extensions.TaxTypeSpecificDataMappingKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import uk.gov.ralvavo.ptcalc.common.domain.MobilePaymentTaxType;

public final class PayByDebitOrCardPayment extends PaymentAnalyticsBase {
    public final AnalyticsLogger auditClient;
    public final ExtendedAnalyticsLogger eventAnalyticsClient;

    public PayByDebitOrCardPayment(Context context, ExtendedAnalyticsLogger eventAnalyticsClient, AnalyticsLogger auditClient) {
        super(context, eventAnalyticsClient, auditClient);
        Intrinsics.checkNotNullParameter(eventAnalyticsClient, "eventAnalyticsClient");
        Intrinsics.checkNotNullParameter(auditClient, "auditClient");
        // Keeps its own references to the same two loggers the base class receives.
        this.eventAnalyticsClient = eventAnalyticsClient;
        this.auditClient = auditClient;
    }

    public final void payByDebitOrCardPayment(String url, MobilePaymentTaxType mobilePaymentTaxType) {
        Intrinsics.checkNotNullParameter(url, "url");
        // Mask 16 leaves bit 4 clear, so the TapEventUrl built here reaches the logger instead of
        // being replaced with null. The tax type becomes a tax_type parameter.
        trackTaxButtonTap$default(this, "pay by debit or card payment", "payment method", new TapEventUrl(url, true), mobilePaymentTaxType, 16);
        // The audit event takes the audit form of the tax type from the same mapping, while the
        // tap event above took its analytics form.
        Pair[] pairs = {new Pair("taxType", TaxTypeSpecificDataMappingKt.toTaxTypeSpecificData(mobilePaymentTaxType).auditTaxType)};
        LinkedHashMap map = MapsKt.linkedMapOf(pairs);
        this.auditClient.logEventWithDetails(map, "DeepLinkTap", "payByDebitOrCardPayment");
    }

    /** "My bank is not listed" on the bank choice: the user goes on through the payment service provider. */
    public final void onProceedAsPsp() {
        this.eventAnalyticsClient.logButtonTap("select your bank", "bank not listed", null);
    }
}
