/*
 * Click handler for the deadline screen's buttons, choosing its action by the mode fixed at
 * construction. Mode 0 logs a set-reminder tap to analytics and audit, then queues navigation to
 * the deadline's reminder screen. Any other mode logs a calendar tap and adds a calendar event for
 * 31 January or 31 July. Both paths read the fragment's DeadlineViewModel and take their label
 * parts from DeadlineHelper.deadlineDates.
 */
package selfassessment;

import android.view.View;

import java.util.Calendar;

import kotlin.Pair;

import bundles.BundleUtils;

import app.calendar.CalendarEvent;

import checks.Intrinsics;

import dates.DateUtils;

import app.events2.OneShot;

import reflect.KProperty;

import strings.StringHelpers;

import tracking.AnalyticsTracker;

import uk.gov.ralvavo.ptcalc.common.R$string;
import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.notification.SelfAssessmentDeadlineFragment;
import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.notification.SelfAssessmentNotificationViewModel$Destination;

public final class DeadlineClickListener implements View.OnClickListener {

    public final int mode;
    public final SelfAssessmentDeadlineFragment fragment;

    public DeadlineClickListener(SelfAssessmentDeadlineFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                SelfAssessmentDeadlineFragment notificationFragment = this.fragment;
                KProperty[] properties = SelfAssessmentDeadlineFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(notificationFragment, "this$0");
                DeadlineViewModel viewModel = (DeadlineViewModel) notificationFragment.viewModel.getValue();
                DeadlineHelper deadlineHelper = viewModel.deadlineHelper;
                // Calling getClass here serves as a null check, throwing NullPointerException if
                // the helper is null.
                deadlineHelper.getClass();
                SelfAssessmentNotificationViewModel$Destination destination = viewModel.destination;
                Intrinsics.checkNotNullParameter(destination, "destination");
                // The first element is the audit key part and the second the analytics label part;
                // a January destination yields (31Jan, 31 Jan), a July one (31Jul, 31 Jul).
                Pair deadlineDates = DeadlineHelper.deadlineDates(destination);
                String auditDate = (String) deadlineDates.first;
                deadlineHelper.eventAnalytics.logTapUrl(StringHelpers.concat("set sa deadline ", (String) deadlineDates.second), "Set a deadline", null);
                DateUtils.logEvent$default(deadlineHelper.auditClient, "SelfAssessment", BundleUtils.buildStringWithTwoStrings(new StringBuilder("setSaNotification"), auditDate, "Tapped"), null, 4);
                // The destination goes onto pendingNavigation wrapped in a OneShot; the view model
                // exposes that same LiveData as navigation.
                viewModel.pendingNavigation.g(new OneShot(destination));
                return;
            default:
                SelfAssessmentDeadlineFragment calendarFragment = this.fragment;
                KProperty[] calendarProperties = SelfAssessmentDeadlineFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(calendarFragment, "this$0");
                DeadlineViewModel calendarViewModel = (DeadlineViewModel) calendarFragment.viewModel.getValue();
                DeadlineHelper calendarHelper = calendarViewModel.deadlineHelper;
                calendarHelper.getClass();
                SelfAssessmentNotificationViewModel$Destination calendarDestination = calendarViewModel.destination;
                Intrinsics.checkNotNullParameter(calendarDestination, "destination");
                // The same label pair as the set-reminder path, but the tap is logged as a
                // calendar event.
                Pair calendarDates = DeadlineHelper.deadlineDates(calendarDestination);
                String calendarAuditDate = (String) calendarDates.first;
                calendarHelper.eventAnalytics.logTapUrl(StringHelpers.concat("set sa calendar event ", (String) calendarDates.second), "Set a deadline", null);
                DateUtils.logEvent$default(calendarHelper.auditClient, "SelfAssessment", BundleUtils.buildStringWithTwoStrings(new StringBuilder("setSaCalendarEvent"), calendarAuditDate, "Tapped"), null, 4);
                // Pair of (zero-based month, calendar description string)
                Pair pair = calendarDestination == SelfAssessmentNotificationViewModel$Destination.JANUARY_DEADLINE ? new Pair(0, Integer.valueOf(R$string.sa_selfassessmentnotifications_setnotification_31january_calendar_description)) : new Pair(6, Integer.valueOf(R$string.sa_selfassessmentnotifications_setnotification_31july_calendar_description));
                // Any destination other than JANUARY_DEADLINE falls to July, month index 6.
                int month = ((Number) pair.first).intValue();
                int descriptionRes = ((Number) pair.second).intValue();
                Calendar calendar = Calendar.getInstance();
                // Day of month 31 in the chosen month.
                calendar.set(5, 31);
                // Calendar resolves fields only when it next computes, so setting day 31 before
                // the month still yields the 31st of the chosen month. Both January and July have
                // 31 days, so there is no rollover.
                calendar.set(2, month);
                AnalyticsTracker.truncateTime(calendar);
                Calendar today = Calendar.getInstance();
                AnalyticsTracker.truncateTime(today);
                // A deadline already before today moves to next year. For example, tapped on 5
                // August for the July deadline, this year's 31 July is before today, so the event
                // is set for 31 July next year.
                if (calendar.before(today)) {
                    calendar.add(Calendar.YEAR, 1);
                }
                calendarViewModel.calendarEventCreator.addToCalendar(new CalendarEvent(descriptionRes, calendar, true));
                return;
        }
    }
}
