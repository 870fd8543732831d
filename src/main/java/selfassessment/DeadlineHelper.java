package selfassessment;

import java.util.Calendar;

import app.analytics6.AnalyticsLogger;
import app.analytics6.ExtendedAnalyticsLogger;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.notification.SelfAssessmentNotificationViewModel$Destination;

/**
 * Sends the audit and analytics events for the self assessment deadline screen.
 */
public final class DeadlineHelper {

    public final AnalyticsLogger auditClient;
    public final ExtendedAnalyticsLogger eventAnalytics;

    public DeadlineHelper(AnalyticsLogger auditClient, ExtendedAnalyticsLogger eventAnalyticsClient) {
        Intrinsics.checkNotNullParameter(eventAnalyticsClient, "eventAnalyticsClient");
        Intrinsics.checkNotNullParameter(auditClient, "auditClient");
        this.eventAnalytics = eventAnalyticsClient;
        this.auditClient = auditClient;
    }

    // Pair of (audit key part, analytics label part) for the deadline.
    public static Pair deadlineDates(SelfAssessmentNotificationViewModel$Destination destination) {
        // Ordinal 0 maps to the January deadline and 1 to July; any other constant throws, so new
        // Destination values need a branch here.
        int ordinal = destination.ordinal();
        Pair pair;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            pair = new Pair<>("31Jul", "31 Jul");
        } else {
            pair = new Pair<>("31Jan", "31 Jan");
        }
        return pair;
    }

    /** The day {@code days} days before the next 31 January deadline after {@code now}, at now's time of day. */
    public static Calendar daysBeforeJan(Calendar now, int days) {
        return daysBefore(now, Calendar.JANUARY, days);
    }

    /** The day {@code days} days before the next 31 July deadline after {@code now}, at now's time of day. */
    public static Calendar daysBeforeJul(Calendar now, int days) {
        return daysBefore(now, Calendar.JULY, days);
    }

    private static Calendar daysBefore(Calendar now, int month, int days) {
        Calendar reminder = (Calendar) now.clone();
        for (int year = now.get(Calendar.YEAR); !reminder.after(now); year++) {
            reminder.set(year, month, 31);
            reminder.add(Calendar.DAY_OF_MONTH, -days);
        }
        return reminder;
    }

    /** The set-reminder screen's view, for the January or the July deadline: the event analytics' and the audit's. */
    public final void eventScreenView(boolean january) {
        Pair dates = deadlineDates(january ? SelfAssessmentNotificationViewModel$Destination.JANUARY_DEADLINE
                : SelfAssessmentNotificationViewModel$Destination.JULY_DEADLINE);
        this.eventAnalytics.logScreenExit("set sa notification " + dates.getSecond());
        this.auditClient.logScreenView("setSaNotification" + dates.getFirst());
    }
}
