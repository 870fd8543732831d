/*
 * Shared analytics for payment screens, covering button taps, error dialogs and shutter screens.
 * Each is reported to an event analytics logger, and errors and shutters also go to an audit
 * logger. The tax type is mapped per call to TaxTypeSpecificData, whose analytics and audit fields
 * feed the two loggers.
 */
package app.payment;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

import app.analytics6.AnalyticsLogger;
import app.analytics6.ExtendedAnalyticsLogger;
import app.analytics6.TapEventUrl;
import extensions.TaxTypeSpecificDataMappingKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import uk.gov.ralvavo.ptcalc.common.domain.MobilePaymentTaxType;
import uk.gov.ralvavo.ptcalc.presentation.main.payments.TaxTypeSpecificData;

public abstract class PaymentAnalyticsBase {
    public final Context context;
    public final ExtendedAnalyticsLogger eventAnalyticsClient;
    public final AnalyticsLogger auditClient;

    public PaymentAnalyticsBase(Context context, ExtendedAnalyticsLogger eventAnalyticsClient, AnalyticsLogger auditClient) {
        Intrinsics.checkNotNullParameter(eventAnalyticsClient, "eventAnalyticsClient");
        Intrinsics.checkNotNullParameter(auditClient, "auditClient");
        this.context = context;
        this.eventAnalyticsClient = eventAnalyticsClient;
        this.auditClient = auditClient;
    }

    /**
     * Static helper for defaulted arguments that reads only bit 4 of the mask; when that bit is
     * set, the tap URL is dropped to null. For example, mask 4 logs no URL and mask 16 keeps it.
     */
    public static void trackTaxButtonTap$default(PaymentAnalyticsBase paymentAnalyticsBase, String buttonName, String category, TapEventUrl tapEventUrl, MobilePaymentTaxType mobilePaymentTaxType, int mask) {
        if ((mask & 4) != 0) {
            tapEventUrl = null;
        }
        MapsKt.emptyMap();
        // getClass() throws NullPointerException when no instance is passed, before anything is
        // logged.
        paymentAnalyticsBase.getClass();
        Intrinsics.checkNotNullParameter(buttonName, "buttonName");
        TaxTypeSpecificData data = TaxTypeSpecificDataMappingKt.toTaxTypeSpecificData(mobilePaymentTaxType);
        Map map = MapsKt.mapOf(new Pair("tax_type", data.analyticsTaxType));
        paymentAnalyticsBase.eventAnalyticsClient.logButtonTapUrl(buttonName, category, tapEventUrl, map);
    }

    public final void showPaymentError(MobilePaymentTaxType mobilePaymentTaxType, Integer errorId, int errorCodeRes, int messageRes, Integer detailRes) {
        // The body is the message text, followed by the detail text after a blank line when a
        // detail is given. For example, message "A" and detail "B" give "A", an empty line, then
        // "B".
        String string = this.context.getString(messageRes);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        if (detailRes != null) {
            string = string + "\n\n" + this.context.getString(detailRes.intValue());
        }
        // The analytics error event is sent only when there is a tax type, and then errorId must
        // not be null because it is unboxed.
        if (mobilePaymentTaxType != null) {
            String errorIdText = String.valueOf(errorId.intValue());
            TaxTypeSpecificData data = TaxTypeSpecificDataMappingKt.toTaxTypeSpecificData(mobilePaymentTaxType);
            Map map = MapsKt.mapOf(new Pair("tax_type", data.analyticsTaxType));
            this.eventAnalyticsClient.logErrorDetails(errorIdText, string, map);
        }
        // The audit event is sent in every case, with the error code's text and the same body
        // built above.
        Pair[] pairs = {new Pair("errorCode", this.context.getString(errorCodeRes)), new Pair("errorBody", string)};
        LinkedHashMap map = MapsKt.linkedMapOf(pairs);
        this.auditClient.logEventWithDetails(map, "DisplayErrorEvent", null);
    }

    public final void showShutter(MobilePaymentTaxType mobilePaymentTaxType) {
        Pair pair;
        if (mobilePaymentTaxType != null) {
            // A null tax type logs nothing. Each handled type has an analytics screen name and an
            // audit screen name, and any other type throws NoWhenBranchMatchedException.
            switch (mobilePaymentTaxType) {
                case SELF_ASSESSMENT:
                    pair = new Pair("shutter self assessment", "shutterSelfAssessment");
                    break;
                case SIMPLE_ASSESSMENT:
                    pair = new Pair("shutter simple assessment", "shutterPelriZo");
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            String eventName = (String) pair.getFirst();
            String auditEventName = (String) pair.getSecond();
            this.eventAnalyticsClient.logScreenView(eventName);
            this.auditClient.logScreenView(auditEventName);
        }
    }
}
