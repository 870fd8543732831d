/*
 * Factory that builds a ReminderViewModel, getting a fresh ReminderDependencies from the Provider
 * on each create call. The requested class is not checked.
 */
package selfassessment;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

public final class ReminderViewModelFactory implements ViewModelProvider.Factory {
    public final Provider analytics;

    public ReminderViewModelFactory(Provider selfAssessmentNotificationAnalytics) {
        Intrinsics.checkNotNullParameter(selfAssessmentNotificationAnalytics, "selfAssessmentNotificationAnalytics");
        this.analytics = selfAssessmentNotificationAnalytics;
    }

    @Override
    public final ViewModel create(Class cls) {
        Object analyticsObject = this.analytics.get();
        Intrinsics.checkNotNullExpressionValue(analyticsObject, "get(...)");
        // The provider must yield ReminderDependencies, or this cast throws ClassCastException.
        return new ReminderViewModel((ReminderDependencies) analyticsObject);
    }
}
