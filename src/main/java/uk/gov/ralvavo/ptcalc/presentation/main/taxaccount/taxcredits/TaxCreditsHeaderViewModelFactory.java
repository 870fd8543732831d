/*
 * ViewModelProvider factory that ignores the requested class and builds a
 * TaxCreditsHeaderViewModel. It takes its repository, analytics and session command from three
 * providers.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand;
import app.data.ScreenStateViewModel;

public final class TaxCreditsHeaderViewModelFactory implements ViewModelProvider.Factory {
    public final Provider userRepository;
    public final Provider analytics;
    public final Provider sessionCommand;

    public TaxCreditsHeaderViewModelFactory(final Provider userRepository, final Provider analytics, final Provider sessionCommand) {
        this.userRepository = userRepository;
        this.analytics = analytics;
        this.sessionCommand = sessionCommand;
    }

    @Override
    public final ViewModel create(final Class modelClass) {
        // Every create call asks each provider again, in this order. If a provider yields a
        // different type, the matching cast throws ClassCastException, and modelClass is never
        // checked.
        final Object value = this.userRepository.get();
        final ScreenStateViewModel screenStateViewModel = (ScreenStateViewModel) value;
        final Object value2 = this.analytics.get();
        final TaxCreditsAnalytics taxCreditsAnalytics = (TaxCreditsAnalytics) value2;
        final Object value3 = this.sessionCommand.get();
        return new TaxCreditsHeaderViewModel(screenStateViewModel, taxCreditsAnalytics, (SsoSessionCommand) value3);
    }
}
