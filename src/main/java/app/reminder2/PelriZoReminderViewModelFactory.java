/*
 * Builds the reminder view model for the lifecycle library's ViewModelProvider out of four
 * javax.inject Providers. The constructor rejects any null provider. Each create call asks every
 * provider for a value, rejects a null result, casts it to the type the view model's constructor
 * takes, and passes the four values in that constructor's order.
 */
package app.reminder2;

import kotlin.jvm.internal.Intrinsics;

import app.calendar.CalendarEventWriter;
import app.clock.SystemClock2;
import app.storage.PayableSelector;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

public final class PelriZoReminderViewModelFactory implements ViewModelProvider.Factory {
    /**
     * The providers are raw, so nothing ties each one to its type until the casts in create; a
     * provider that yields some other type fails there with a ClassCastException.
     */
    public final Provider analyticsProvider;
    public final Provider calendarEventsProvider;
    public final Provider repositoryProvider;
    public final Provider timeProviderProvider;

    public PelriZoReminderViewModelFactory(
        Provider pelriZoReminderAnalytics,
        Provider calendarEventCreation,
        Provider pelriZoRepository,
        Provider timeProvider
    ) {
        // Intrinsics throws on a null argument and names the parameter in the message, so a wiring
        // error surfaces when the factory is built rather than later in create.
        Intrinsics.checkNotNullParameter(pelriZoReminderAnalytics, "pelriZoReminderAnalytics");
        Intrinsics.checkNotNullParameter(calendarEventCreation, "calendarEventCreation");
        Intrinsics.checkNotNullParameter(pelriZoRepository, "pelriZoRepository");
        Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
        this.analyticsProvider = pelriZoReminderAnalytics;
        this.calendarEventsProvider = calendarEventCreation;
        this.repositoryProvider = pelriZoRepository;
        this.timeProviderProvider = timeProvider;
    }

    /**
     * The requested class is ignored: every call returns a PelriZoReminderViewModel,
     * whatever type the caller asked for.
     */
    @Override
    public final ViewModel create(Class cls) {
        // The providers are read in the order analytics, calendar, repository, time. A null from
        // any of them throws at its check, before any view model exists.
        Object obj = this.analyticsProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        ReminderAnalytics reminderAnalytics = (ReminderAnalytics) obj;
        Object obj2 = this.calendarEventsProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        CalendarEventWriter calendarEventWriter = (CalendarEventWriter) obj2;
        Object obj3 = this.repositoryProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
        PayableSelector payableSelector = (PayableSelector) obj3;
        Object obj4 = this.timeProviderProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj4, "get(...)");
        // The values go in the same order as the view model constructor's parameters: analytics,
        // calendar writer, payable selector, clock.
        return new PelriZoReminderViewModel(reminderAnalytics, calendarEventWriter, payableSelector, (SystemClock2) obj4);
    }
}
