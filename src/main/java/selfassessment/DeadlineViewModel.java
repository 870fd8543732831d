package selfassessment;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.calendar.CalendarEvent;
import app.calendar.CalendarEventWriter;
import app.events2.OneShot;

import java.util.Calendar;
import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import app.text.TextResource;

import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.notification.SelfAssessmentNotificationViewModel$Destination;

/**
 * Deadline screen state. The boolean from the navigation arguments fixes the destination and title
 * for the ViewModel's lifetime.
 */
public final class DeadlineViewModel extends ViewModel {
    public final SelfAssessmentNotificationViewModel$Destination destination;
    public final MutableLiveData navigation;
    public final MutableLiveData pendingNavigation;
    public final CalendarEventWriter calendarEventCreator;
    public final DeadlineHelper deadlineHelper;
    public final MutableLiveData uiState;

    public DeadlineViewModel(boolean navigateFromJanuary, DeadlineHelper deadlineHelper, CalendarEventWriter calendarEventWriter) {
        this.deadlineHelper = deadlineHelper;
        this.calendarEventCreator = calendarEventWriter;
        MutableLiveData navigationData = new MutableLiveData();
        // navigation and pendingNavigation are the same LiveData object, so a value posted through
        // one is seen through the other.
        this.pendingNavigation = navigationData;
        this.navigation = navigationData;
        this.uiState = new MutableLiveData();
        this.destination = navigateFromJanuary ? SelfAssessmentNotificationViewModel$Destination.JANUARY_DEADLINE : SelfAssessmentNotificationViewModel$Destination.JULY_DEADLINE;
        // The title joins two strings with the dash-separated placeholder, e.g. the
        // filing-and-payment title and 31 January.
        this.uiState.setValue(new DeadlineUiState(navigateFromJanuary ?
                new TextResource(R.string.placeholder_dash_separated_string, CollectionsKt.listOf(new Integer[]{
                        Integer.valueOf(R.string.sa_notifications_setnotification_filing_and_payment_title),
                        Integer.valueOf(R.string.sa_general_selfassessmentreminders_31january)}), 4) :
                new TextResource(R.string.placeholder_dash_separated_string, CollectionsKt.listOf(new Integer[]{
                        Integer.valueOf(R.string.sa_notifications_setnotification_payment_on_account_title),
                        Integer.valueOf(R.string.sa_general_selfassessmentreminders_31july)}), 4)));
    }

    /** The screen view: the event analytics' and the audit's. */
    public final void onScreenViewed() {
        this.deadlineHelper.eventAnalytics.logScreenView("set a deadline");
        this.deadlineHelper.auditClient.logScreenView("setADeadline");
    }

    /**
     * Set a reminder (R8's DeadlineClickListener, case 0): the tap logged to analytics, then to the audit (e.g.
     * "setSaNotification31JanTapped"), then the set-reminder screen for this deadline, once.
     */
    public final void onViewAndSetDeadline() {
        Pair deadlineDates = DeadlineHelper.deadlineDates(this.destination);
        this.deadlineHelper.eventAnalytics.logTapUrl("set sa deadline " + (String) deadlineDates.getSecond(), "Set a deadline", null);
        this.deadlineHelper.auditClient.logEventWithDetails(new LinkedHashMap(), "SelfAssessment", "setSaNotification" + (String) deadlineDates.getFirst() + "Tapped");
        this.pendingNavigation.setValue(new OneShot(this.destination));
    }

    /**
     * Add to calendar (the listener's other case): the tap logged as above ("setSaCalendarEvent..."), then a yearly
     * event at the start of 31 January or 31 July.
     */
    public final void onAddToCalendar() {
        Pair deadlineDates = DeadlineHelper.deadlineDates(this.destination);
        this.deadlineHelper.eventAnalytics.logTapUrl("set sa calendar event " + (String) deadlineDates.getSecond(), "Set a deadline", null);
        this.deadlineHelper.auditClient.logEventWithDetails(new LinkedHashMap(), "SelfAssessment", "setSaCalendarEvent" + (String) deadlineDates.getFirst() + "Tapped");
        boolean january = this.destination == SelfAssessmentNotificationViewModel$Destination.JANUARY_DEADLINE;
        int month = january ? Calendar.JANUARY : Calendar.JULY;
        int descriptionRes = january ? R.string.sa_selfassessmentnotifications_setnotification_31january_calendar_description
                : R.string.sa_selfassessmentnotifications_setnotification_31july_calendar_description;
        Calendar calendar = Calendar.getInstance();
        // A deadline (the 31st, its month's last day) whose month has passed is next year's.
        if (calendar.get(Calendar.MONTH) > month) calendar.add(Calendar.YEAR, 1);
        calendar.set(Calendar.DAY_OF_MONTH, 31);
        calendar.set(Calendar.MONTH, month);
        // The event is stored at the start of the deadline day, not at the moment of the tap.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        this.calendarEventCreator.addToCalendar(new CalendarEvent(descriptionRes, calendar, true));
    }
}
