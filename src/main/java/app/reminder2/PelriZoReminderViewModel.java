package app.reminder2;

import app.assessment.PelriZoReconciliation;
import app.calendar.CalendarEvent;
import app.calendar.CalendarEventWriter;
import app.clock.SystemClock2;
import app.storage.PayableSelector;

import androidx.lifecycle.ViewModel;

import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;

import uk.gov.ralvavo.ptcalc.common.R;

/**
 * Holds the four collaborators exactly as passed. No null checks are made here, unlike the factory
 * that builds it.
 */
public final class PelriZoReminderViewModel extends ViewModel {
    public final ReminderAnalytics analytics;
    public final CalendarEventWriter calendarEvents;
    public final PayableSelector repository;
    public final SystemClock2 timeProvider;

    public PelriZoReminderViewModel(
        ReminderAnalytics analytics,
        CalendarEventWriter calendarEvents,
        PayableSelector repository,
        SystemClock2 timeProvider
    ) {
        this.analytics = analytics;
        this.calendarEvents = calendarEvents;
        this.repository = repository;
        this.timeProvider = timeProvider;
    }

    /**
     * Add to calendar (R8's ScreenClickListener, case 1): the tap logged to the event analytics and the audit, then an
     * all-day event on the outstanding receivable's due date (today when that date has passed). With no receivable
     * held, the tap is logged and no event is written.
     */
    public final void onAddToCalendar() {
        this.analytics.eventAnalytics.logTapUrl("add to calendar", "simple assessment reminder", null);
        LinkedHashMap<String, String> details = new LinkedHashMap<>();
        details.put("buttonName", "addToCalendar");
        details.put("screenName", "pelriZoReminder");
        this.analytics.audit.logEventWithDetails(details, "tap", null);
        PelriZoReconciliation reconciliation = this.repository.findOutstandingReceivable();
        Date date = reconciliation == null ? null : reconciliation.dueDate;
        if (date == null) {
            return;
        }
        Date now = this.timeProvider.currentDate();
        if (date.before(now)) {
            date = now;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        this.calendarEvents.addToCalendar(new CalendarEvent(R.string.simple_assessment_add_to_calendar_title, calendar, false));
    }
}
