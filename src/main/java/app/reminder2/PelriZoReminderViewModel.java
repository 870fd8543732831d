package app.reminder2;

import app.calendar.CalendarEventWriter;
import app.clock.SystemClock2;
import app.storage.PayableSelector;

import androidx.lifecycle.ViewModel;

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
}
