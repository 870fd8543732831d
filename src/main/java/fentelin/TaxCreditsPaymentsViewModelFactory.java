/*
 * Builds the withdrawals view model for ViewModelProvider by pulling one dependency from each
 * injected provider on every create call.
 */
package fentelin;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;
import javax.inject.Provider;
import app.help.di.AnalyticsReporter;
import javax.inject.Provider;
import javax.inject.Provider;
import app.data.ScreenStateViewModel;
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand;

/**
 * Ignores the requested class and always builds an FenteLinWithdrawalsViewModel from the three
 * providers.
 */
public final class TaxCreditsPaymentsViewModelFactory implements ViewModelProvider.Factory {

    /**
     * Supplies the ScreenStateViewModel passed as the view model's first argument.
     */
    public final Provider userRepository;
    public final Provider helpAnalytics;
    /**
     * Supplies the SsoSessionCommand used as the view model's session store.
     */
    public final Provider sessionCommand;

    public TaxCreditsPaymentsViewModelFactory(Provider userRepository, Provider helpAnalytics, Provider sessionCommand) {
        this.userRepository = userRepository;
        this.helpAnalytics = helpAnalytics;
        this.sessionCommand = sessionCommand;
    }

    @Override
    public final ViewModel create(Class cls) {
        // Providers are queried in constructor-argument order and their results cast; a provider
        // returning another type makes create throw ClassCastException.
        Object screenState = this.userRepository.get();
        Object reporter = this.helpAnalytics.get();
        Object session = this.sessionCommand.get();
        return new FenteLinWithdrawalsViewModel((ScreenStateViewModel) screenState, (AnalyticsReporter) reporter, (SsoSessionCommand) session);
    }
}
