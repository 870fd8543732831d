/*
 * Logs that the forbidden-error screen was shown. It reads the screen's heading and body text from
 * string resources through the context and sends them as event details through the
 * AnalyticsLogger. The context is not null-checked, so it must be non-null before
 * reportForbiddenError runs.
 */
package app.prisatra;

import android.content.Context;

import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import app.analytics6.AnalyticsClient;
import app.analytics6.AnalyticsLogger;
import app.analytics6.ExtendedAnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;
import uk.gov.ralvavo.ptcalc.common.R;

public final class ErrorEventReporter {
    public final Context context;

    public final AnalyticsClient analyticsClient;

    public final AnalyticsLogger auditClient;

    public final ExtendedAnalyticsLogger eventAnalyticsClient;

    public ErrorEventReporter(Context context, AnalyticsClient analyticsClient, AnalyticsLogger analyticsLogger, ExtendedAnalyticsLogger extendedAnalyticsLogger) {
        Intrinsics.checkNotNullParameter(analyticsClient, "analyticsClient");
        Intrinsics.checkNotNullParameter(analyticsLogger, "auditClient");
        Intrinsics.checkNotNullParameter(extendedAnalyticsLogger, "eventAnalyticsClient");
        this.context = context;
        this.analyticsClient = analyticsClient;
        this.auditClient = analyticsLogger;
        this.eventAnalyticsClient = extendedAnalyticsLogger;
    }

    public final void reportForbiddenError() {
        // A linked map keeps errorCode before errorBody in insertion order; the errorCode value is
        // the localised heading text, not a numeric code.
        LinkedHashMap mapLinkedMapOf = MapsKt.linkedMapOf(new Pair("errorCode", this.context.getString(R.string.error_forbidden_heading)), new Pair("errorBody", this.context.getString(R.string.error_forbidden_body_android)));
        // The event name is always DisplayErrorEvent, and null is passed as the third argument.
        auditClient.logEventWithDetails(mapLinkedMapOf, "DisplayErrorEvent", null);
    }
}
