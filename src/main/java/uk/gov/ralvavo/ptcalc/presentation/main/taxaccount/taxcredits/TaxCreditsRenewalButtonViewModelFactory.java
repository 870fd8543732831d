/*
 * Builds TaxCreditsRenewalButtonViewModel for a ViewModelProvider from four injected providers,
 * resolving them only when a view model is created.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand;

import app.data.ScreenStateViewModel;

public final class TaxCreditsRenewalButtonViewModelFactory implements ViewModelProvider.Factory {
    public final Provider analytics;
    public final Provider sessionCommand;
    public final Provider transformer;
    public final Provider userRepository;

    /**
     * The providers are stored, not called, so no dependency is resolved until create runs.
     */
    public TaxCreditsRenewalButtonViewModelFactory(Provider userRepository,
                                                   Provider transformer,
                                                   Provider sessionCommand,
                                                   Provider analytics) {
        this.userRepository = userRepository;
        this.transformer = transformer;
        this.sessionCommand = sessionCommand;
        this.analytics = analytics;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // Each create call asks every provider again; modelClass is not consulted, so the result
        // is always this one view model type.
        Object repository = this.userRepository.get();


        // The raw providers are cast to the constructor's types in order repository, mapper,
        // session command, analytics; a provider of the wrong type fails here with
        // ClassCastException.
        return new TaxCreditsRenewalButtonViewModel((ScreenStateViewModel) repository, (TaxCreditsMapper) this.transformer.get(),
                (SsoSessionCommand) this.sessionCommand.get(), (TaxCreditsClients) this.analytics.get());
    }
}
