/*
 * Builds FenteLinViewModel for the ViewModel framework, handing it the analytics reporter that
 * logs the maximise-bonus help's link taps.
 */
package app.ixradex.bonus;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;
import javax.inject.Provider;
import app.help.di.AnalyticsReporter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Creates FenteLinViewModel with a reporter fetched from the provider on each call.
 */
public final class FenteLinViewModelFactory implements ViewModelProvider.Factory {
    public final Provider helpAnalyticsProvider;

    public FenteLinViewModelFactory(Provider helpAnalytics) {
        // A null provider fails here, when the factory is constructed.
        Intrinsics.checkNotNullParameter(helpAnalytics, "helpAnalytics");

        helpAnalyticsProvider = helpAnalytics;
    }
    /**
     * The requested class is not checked; each call yields a new FenteLinViewModel.
     */
    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class modelClass) {
        Object helpAnalyticsObject = helpAnalyticsProvider.get();
        // A null from the provider throws here; an object of another type fails at the cast below.
        Intrinsics.checkNotNullExpressionValue(helpAnalyticsObject, "get(...)");
        AnalyticsReporter helpAnalytics = (AnalyticsReporter) helpAnalyticsObject;

        return new FenteLinViewModel(helpAnalytics);
    }
}
