/*
 * ViewModelProvider factory that ignores the requested class and builds a
 * TaxCreditsNextPaymentsViewModel. It takes its repository, analytics and clock from three
 * providers.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.clock.SystemClock2;
import javax.inject.Provider;
import app.data.ScreenStateViewModel;

public final class TaxCreditsNextPaymentsViewModelFactory implements ViewModelProvider.Factory {
    public final Provider userRepository;
    public final Provider analytics;
    public final Provider timeProvider;

    public TaxCreditsNextPaymentsViewModelFactory(final Provider userRepository, final Provider analytics, final Provider timeProvider) {
        this.userRepository = userRepository;
        this.analytics = analytics;
        this.timeProvider = timeProvider;
    }

    @Override
    public final ViewModel create(final Class modelClass) {
        // Every create call asks each provider again, in this order. The clock comes last and is
        // cast to SystemClock2, and a provider yielding another type makes its cast throw
        // ClassCastException.
        final Object value = this.userRepository.get();
        final ScreenStateViewModel screenStateViewModel = (ScreenStateViewModel) value;
        final Object value2 = this.analytics.get();
        final TaxCreditsAnalytics taxCreditsAnalytics = (TaxCreditsAnalytics) value2;
        final Object value3 = this.timeProvider.get();
        return new TaxCreditsNextPaymentsViewModel(screenStateViewModel, taxCreditsAnalytics, (SystemClock2) value3);
    }
}
