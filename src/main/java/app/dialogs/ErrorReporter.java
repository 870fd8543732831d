/*
 * Turns a shown error into tracking records. showError may first log an analytics action, then
 * resolves the label and body strings through the Context and sends them as one audit event.
 * Nothing is kept between calls, so each call reads the resources again.
 */
package app.dialogs;

import android.content.Context;

import kotlin.Pair;

import app.analytics6.AnalyticsClient;
import app.analytics6.AnalyticsLogger;
import app.analytics6.ExtendedAnalyticsLogger;
import app.taxcalc.DateUtils;
import app.tracking.AnalyticsTracker;

/**
 * Reports displayed errors to analytics and to the audit log.
 * The analytics event is only sent when an error code is given.
 */
public final class ErrorReporter {

    public final Context context;
    public final AnalyticsClient analytics;
    public final AnalyticsLogger audit;
    public final ExtendedAnalyticsLogger eventAnalytics;

    public ErrorReporter(
            Context context,
            AnalyticsClient analyticsClient,
            AnalyticsLogger auditClient,
            ExtendedAnalyticsLogger eventAnalyticsClient
    ) {
        this.context = context;
        this.analytics = analyticsClient;
        this.eventAnalytics = eventAnalyticsClient;
        this.audit = auditClient;
    }

    public final void showError(
            Integer errorCode,
            int errorCodeLabelRes,
            int errorBodyRes,
            Integer extraBodyRes
    ) {
        if (errorCode != null) {
            // The code is sent as its decimal string, so 503 becomes "503".
            String errorCodeStr = String.valueOf(errorCode);
            analytics.logAction(
                    "self assessment summary",
                    "display error",
                    errorCodeStr
            );
        }

        String errorBody = context.getString(errorBodyRes);
        // The extra text goes after a blank line, so body "A" with extra "B" gives "A\n\nB".
        if (extraBodyRes != null) errorBody += "\n\n" + context.getString(extraBodyRes);

        Pair[] pairs = {
                new Pair<>("errorCode", context.getString(errorCodeLabelRes)),
                new Pair<>("errorBody", errorBody)
        };

        var params = kotlin.collections.MapsKt.mutableMapOf(pairs);

        // The audit event is sent on every call, with or without an error code, under
        // DisplayErrorEvent with a null third argument.
        audit.logEventWithDetails(params, "DisplayErrorEvent", null);
    }
}
