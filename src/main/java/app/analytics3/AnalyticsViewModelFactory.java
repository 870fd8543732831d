/*
 * Builds an AnalyticsViewModel from a Provider of AnalyticsClients. It ignores the requested
 * class, so it can only produce that one view model type.
 */
package app.analytics3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsViewModelFactory implements ViewModelProvider.Factory {
    public final Provider analyticsProvider;

    public AnalyticsViewModelFactory(final Provider analytics) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");

        analyticsProvider = analytics;
    }

    @Override
    public ViewModel create(final Class modelClass) {
        // Each create call asks the provider again, so each new view model gets whatever instance
        // the provider returns at that moment.
        final Object value = analyticsProvider.get();

        Intrinsics.checkNotNullExpressionValue(value, "get(...)");

        // The Provider is raw, so a value of any other type fails here with ClassCastException
        // rather than at compile time.
        final AnalyticsClients analyticsClients = (AnalyticsClients) value;

        return new AnalyticsViewModel(analyticsClients);
    }
}
