package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import di.ComponentProvider;
import di.SessionCommandProvider;

import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand;

import app.data.ScreenStateViewModel;

/**
 * Builds the renewal button view model from four providers, resolving each one afresh on every
 * create call.
 */
public final class TaxCreditsRenewalButtonViewModelFactory implements ViewModelProvider.Factory {
    public final W7.a_2 analytics;
    public final W7.a_2 sessionCommand;
    public final W7.a_2 transformer;
    public final W7.a_2 userRepository;

    public TaxCreditsRenewalButtonViewModelFactory(r7.c_2 userRepository,
                                                   ComponentProvider transformer,
                                                   SessionCommandProvider sessionCommand,
                                                   ComponentProvider analytics) {
        this.userRepository = userRepository;
        this.transformer = transformer;
        this.sessionCommand = sessionCommand;
        this.analytics = analytics;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // Ignores modelClass, so it always returns this view model type whatever class is
        // requested.
        Object repository = this.userRepository.get();


        // The casts fail at runtime if a provider yields an object of the wrong type.
        return new TaxCreditsRenewalButtonViewModel((ScreenStateViewModel) repository, (TaxCreditsMapper) this.transformer.get(),
                (SsoSessionCommand) this.sessionCommand.get(), (TaxCreditsClients) this.analytics.get());
    }
}
