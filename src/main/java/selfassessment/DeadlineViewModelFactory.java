/*
 * ViewModelProvider.Factory that builds a DeadlineViewModel from two injected Providers. Each
 * create call fetches a fresh DeadlineHelper and CalendarEventWriter. The requested class is not
 * checked, so every call returns a DeadlineViewModel.
 */
package selfassessment;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.calendar.CalendarEventWriter;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

public final class DeadlineViewModelFactory implements ViewModelProvider.Factory {
    public final Provider analytics;
    public final Provider calendarEventCreation;
    /**
     * Mutable and defaulting to true. Set it before the view model is created: create reads it
     * then, and the view model keeps the chosen January or July destination in a final field.
     */
    public boolean navigateFromJanuary;

    public DeadlineViewModelFactory(Provider analytics, Provider calendarEventCreation) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(calendarEventCreation, "calendarEventCreation");
        this.analytics = analytics;
        this.calendarEventCreation = calendarEventCreation;
        this.navigateFromJanuary = true;
    }

    @Override
    public final ViewModel create(Class cls) {
        boolean fromJanuary = this.navigateFromJanuary;
        Object analyticsObject = this.analytics.get();
        Intrinsics.checkNotNullExpressionValue(analyticsObject, "get(...)");
        // The analytics provider must yield a DeadlineHelper, or this cast throws
        // ClassCastException.
        DeadlineHelper deadlineHelper = (DeadlineHelper) analyticsObject;
        Object calendarObject = this.calendarEventCreation.get();
        Intrinsics.checkNotNullExpressionValue(calendarObject, "get(...)");
        CalendarEventWriter calendarEventWriter = (CalendarEventWriter) calendarObject;
        return new DeadlineViewModel(fromJanuary, deadlineHelper, calendarEventWriter);
    }
}
