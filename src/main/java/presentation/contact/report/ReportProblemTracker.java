/*
 * Reports to two analytics loggers that the report-problem form was shown, naming the form after
 * the place it was opened from.
 */
package presentation.contact.report;

import app.analytics6.AnalyticsLogger;
import app.analytics6.ExtendedAnalyticsLogger;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import uk.gov.ralvavo.ptcalc.presentation.main.contact.general.Origin;

public final class ReportProblemTracker {

    public final AnalyticsLogger auditClient;
    public final ExtendedAnalyticsLogger eventAnalyticsClient;

    /**
     * Both loggers are required, and a null for either fails at construction.
     */
    public ReportProblemTracker(AnalyticsLogger analyticsLogger, ExtendedAnalyticsLogger extendedAnalyticsLogger) {
        Intrinsics.checkNotNullParameter(analyticsLogger, "auditClient");
        Intrinsics.checkNotNullParameter(extendedAnalyticsLogger, "eventAnalyticsClient");
        this.auditClient = analyticsLogger;
        this.eventAnalyticsClient = extendedAnalyticsLogger;
    }

    // Maps the origin of the form to the name reported to analytics
    public static String formName(Origin origin) {
        // Depends on Origin's declaration order: ordinals 2 and 3 share one name, an ordinal past
        // 3 throws NoWhenBranchMatchedException, and a null origin throws before the switch.
        switch (origin.ordinal()) {
            case 0:
                return "simple assessment payment help";
            case 1:
                return "sa technical payment problem form";
            case 2:
            case 3:
                return "hts support form";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /** The form shown, for its origin: the screen view (events) and the audit's "show" with the form's name. */
    public void trackFormShown(Origin origin) {
        String formName = formName(origin);
        eventAnalyticsClient.logScreenView(formName);
        // A new map is built on each call, so no details carry over between events, and
        // LinkedHashMap keeps keys in insertion order.
        java.util.LinkedHashMap details = new java.util.LinkedHashMap();
        details.put("screenName", formName);
        auditClient.logEventWithDetails(details, "show", null);
    }
}
