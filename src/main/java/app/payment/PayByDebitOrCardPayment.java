package app.payment;

import android.content.Context;

import java.util.LinkedHashMap;

import app.analytics6.AnalyticsLogger;
import app.analytics6.ExtendedAnalyticsLogger;
import app.analytics6.TapEventUrl;
import app.util.DateUtils;
import kotlin.Pair;

import uk.gov.ralvavo.ptcalc.common.domain.MobilePaymentTaxType;

/**
 * Keeps its own copies of both clients alongside the base class fields; both point at the same
 * objects passed to the constructor.
 */
public final class PayByDebitOrCardPayment extends PaymentAnalyticsBase {
    public final AnalyticsLogger auditClient;
    public final ExtendedAnalyticsLogger eventAnalyticsClient;

    public PayByDebitOrCardPayment(Context context, ExtendedAnalyticsLogger eventAnalyticsClient, AnalyticsLogger auditClient) {
        super(context, eventAnalyticsClient, auditClient);
        Y6.d_2.v(eventAnalyticsClient, "eventAnalyticsClient");
        Y6.d_2.v(auditClient, "auditClient");
        this.eventAnalyticsClient = eventAnalyticsClient;
        this.auditClient = auditClient;
    }

    /**
     * Logs the tap with the payment URL as an event, then a DeepLinkTap audit entry carrying the
     * audit form of the tax type.
     */
    public final void payByDebitOrCardPayment(String url, MobilePaymentTaxType mobilePaymentTaxType) {
        Y6.d_2.v(url, "url");
        // Mask 16 leaves bit 4 clear, so the TapEventUrl built here is kept rather than nulled.
        trackTaxButtonTap$default(this, "pay by debit or card payment", "payment method", new TapEventUrl(url, true), mobilePaymentTaxType, 16);
        Pair[] pairs = {new Pair("taxType", DateUtils.taxTypeData(mobilePaymentTaxType).auditTaxType)};
        LinkedHashMap map = kotlin.collections.e_2.q1(pairs);
        this.auditClient.logEventWithDetails(map, "DeepLinkTap", "payByDebitOrCardPayment");
    }
}
