/*
 * Reports an error shown to the user to analytics. showError sends an optional numeric code to the
 * app-error logger, then sends the resolved title and body texts as one detail event through the
 * audit logger. The constructor stores the context and loggers, and each showError call reads
 * them.
 */
package app.income.view;

import android.content.Context;

import java.util.LinkedHashMap;

import app.analytics6.AnalyticsClient;
import app.analytics6.AnalyticsLogger;
import app.analytics6.ExtendedAnalyticsLogger;
import app.text.TextResource;
import kotlin.jvm.internal.Intrinsics;
import uk.gov.ralvavo.ptcalc.common.R;

public final class ErrorDisplayer {
    public final Context context;
    public final AnalyticsLogger auditClient;
    public final ExtendedAnalyticsLogger eventAnalyticsClient;
    public final AnalyticsClient analyticsClient;

    public ErrorDisplayer(Context context, AnalyticsClient analyticsClient, AnalyticsLogger auditClient, ExtendedAnalyticsLogger eventAnalyticsClient) {
        Intrinsics.checkNotNullParameter(analyticsClient, "analyticsClient");
        Intrinsics.checkNotNullParameter(eventAnalyticsClient, "eventAnalyticsClient");
        Intrinsics.checkNotNullParameter(auditClient, "auditClient");
        this.context = context;
        this.analyticsClient = analyticsClient;
        this.eventAnalyticsClient = eventAnalyticsClient;
        this.auditClient = auditClient;
    }

    /**
     * titleRes and bodyRes are string resource ids resolved through the stored context. num2, when
     * given, is a second body resource, joined with the first through a two-line placeholder text.
     */
    public final void showError(Integer num, int titleRes, int bodyRes, Integer num2) {
        // A null code skips only the app-error log; the detail event below is still sent.
        if (num != null) {
            this.eventAnalyticsClient.logAppError(String.valueOf(num), "display error", "paye summary");
        }
        // Insertion order is kept, so the event lists errorCode before errorBody.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Context context = this.context;
        String string = context.getString(titleRes);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        linkedHashMap.put("errorCode", string);
        if (num2 == null) {
            String string2 = context.getString(bodyRes);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            linkedHashMap.put("errorBody", string2);
        } else {
            linkedHashMap.put("errorBody", new TextResource(R.string.placeholder_two_line_body_text, java.util.Arrays.asList(context.getString(bodyRes), context.getString(num2.intValue())), 4).toText(context));
        }
        this.auditClient.logEventWithDetails(linkedHashMap, "DisplayErrorEvent", null);
    }
}
