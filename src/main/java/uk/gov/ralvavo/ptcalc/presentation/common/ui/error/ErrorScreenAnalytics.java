/*
 * Reports shown error screens in two steps: it logs the screen name to the analytics client and
 * sends a DisplayErrorEvent audit whose map holds the error code and the description. The generic
 * variant first resolves all three texts from string resources.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.error;

import android.content.Context;

import java.util.LinkedHashMap;

import analytics.DefaultAnalyticsClient;
import app.analytics6.AnalyticsClient;
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient;

import uk.gov.ralvavo.ptcalc.common.R;

public final class ErrorScreenAnalytics {
    public final AnalyticsClient analytics;
    public final AuditClient audit;
    public final Context context;

    public ErrorScreenAnalytics(AnalyticsClient analyticsClient, AuditClient auditClient, Context context) {
        analytics = analyticsClient;
        audit = auditClient;
        this.context = context;
    }

    /**
     * errorCode is a string resource id; it is resolved with getString, as are the fixed generic
     * screen name and description.
     */
    public final void logGenericError(int errorCode) {
        int screenName = R.string.error_screen_generic_analytics_screen_name;
        Context context = this.context;
        logDisplayError(context.getString(screenName), context.getString(errorCode),
                context.getString(R.string.error_screen_generic_description));
    }

    public final void logDisplayError(String screenName, String errorCode, String description) {
        if (screenName != null) {
            ((DefaultAnalyticsClient) analytics).logScreen(screenName);
        }
        // A null code or description leaves its key out, so when both are null an empty map is
        // sent. The audit is sent in every case.
        LinkedHashMap map = new LinkedHashMap<>();
        if (errorCode != null) {
            map.put("errorCode", errorCode);
        }
        if (description != null) {
            map.put("errorBody", description);
        }
        audit.auditEvent("DisplayErrorEvent", null, map);
    }
}
