/*
 * Reports reminder toggles and reminder screen views to two sinks. An AnalyticsClient receives
 * readable labels through AnalyticsTracker.trackEvent. An AnalyticsLogger audit receives compact
 * camel-case event names. trackToggle maps the on/off state, the days-before type and the deadline
 * month each to a pair of label parts, one part per sink.
 */
package selfassessment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import app.analytics6.AnalyticsClient;
import app.analytics6.AnalyticsLogger;

import kotlin.jvm.internal.Intrinsics;

import app.util.CompatHelpers;

import dates.DateUtils;

import analytics.AnalyticsTracker;

import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.notification.SelfAssessmentSetNotificationViewModel$DaysBeforeType;

public final class ReminderAnalytics {
    public final AnalyticsClient analyticsClient;
    public final AnalyticsLogger auditClient;

    public ReminderAnalytics(AnalyticsClient analyticsClient, AnalyticsLogger analyticsLogger) {
        Intrinsics.checkNotNullParameter(analyticsClient, "analyticsClient");
        Intrinsics.checkNotNullParameter(analyticsLogger, "auditClient");
        this.analyticsClient = analyticsClient;
        this.auditClient = analyticsLogger;
    }

    /**
     * Each input is mapped to a pair: the first element feeds the analytics label, the second the
     * audit name. For example, January, FOURTEEN_DAYS and enabled give the audit event
     * 31January14DaysReminderOn, logged under Settings.
     */
    public final void trackToggle(boolean isJanuary, SelfAssessmentSetNotificationViewModel$DaysBeforeType daysBefore, boolean enabled) {
        Intrinsics.checkNotNullParameter(daysBefore, "daysBefore");
        Pair togglePair;
        if (enabled) {
            togglePair = new Pair("enable", "On");
        } else {
            togglePair = new Pair("disable", "Off");
        }
        String action = (String) togglePair.getFirst();
        String auditState = (String) togglePair.getSecond();
        // Ordinals 0 to 3 map to 60, 30, 14 and 7 days; any further ordinal throws
        // NoWhenBranchMatchedException.
        int ordinal = daysBefore.ordinal();
        Pair daysPair;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    daysPair = new Pair("7 days", "7Days");
                } else {
                    daysPair = new Pair("14 days", "14Days");
                }
            } else {
                daysPair = new Pair("30 days", "30Days");
            }
        } else {
            daysPair = new Pair("60 days", "60Days");
        }
        String daysLabel = (String) daysPair.getFirst();
        String auditDays = (String) daysPair.getSecond();
        Pair datePair;
        // A false isJanuary always means the July deadline; there is no third case.
        if (isJanuary) {
            datePair = new Pair("31 jan", "31January");
        } else {
            datePair = new Pair("31 jul", "31July");
        }
        String dateLabel = (String) datePair.getFirst();
        String auditDate = (String) datePair.getSecond();
        // The analytics label joins sa reminder, the date, the action and the days label, in that
        // order.
        String label = CompatHelpers.concatFive("sa reminder - ", dateLabel, " - ", action, " ").append(daysLabel).toString();
        AnalyticsTracker.trackEvent(this.analyticsClient, "self assessment reminders", "tap", label);
        String auditEvent = auditDate + auditDays + "Reminder" + auditState;
        // An empty LinkedHashMap is passed as the details, so only the event name carries the
        // toggle's meaning.
        this.auditClient.logEventWithDetails(new java.util.LinkedHashMap(), "Settings", auditEvent);
    }

    /** The set-reminder screen's view, for the January or the July deadline: the screen analytics' and the audit's. */
    public final void eventScreenView(boolean isJanuary) {
        String deadline = isJanuary ? "31 jan" : "31 jul";
        AnalyticsTracker.trackEvent(this.analyticsClient, "self assessment reminders", "view", "sa reminders - " + deadline);
        this.auditClient.logScreenView(isJanuary ? "selfAssessmentReminders31January" : "selfAssessmentReminders31July");
    }
}
