/*
 * Creates ErrorViewModel instances from four javax.inject providers, pulling one fresh value from
 * each provider on every create call.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.error;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.storage.JourneyIdRepository;
import app.holder.SharedStateHolder;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.data.AppDataStore;

public final class ErrorViewModelFactory implements ViewModelProvider.Factory {
    public final Provider analyticsProvider;
    public final Provider clearUserDataProvider;
    public final Provider itemRepositoryProvider;
    public final Provider journeyProvider;

    public ErrorViewModelFactory(Provider analytics, Provider errorItemRepository, Provider journeyIdRepository, Provider clearUserDataCommand) {
        this.analyticsProvider = analytics;
        this.itemRepositoryProvider = errorItemRepository;
        this.journeyProvider = journeyIdRepository;
        this.clearUserDataProvider = clearUserDataCommand;
    }

    /**
     * modelClass is ignored: every request gets an ErrorViewModel, whatever class was asked for.
     */
    @Override
    public final ViewModel create(Class modelClass) {
        // Each value is cast to the type ErrorViewModel expects; a provider that yields another
        // type throws ClassCastException.
        Object createdAnalytics = this.analyticsProvider.get();
        ErrorScreenAnalytics analytics = (ErrorScreenAnalytics) createdAnalytics;

        Object createdItemRepository = this.itemRepositoryProvider.get();
        SharedStateHolder itemRepository = (SharedStateHolder) createdItemRepository;

        Object createdJourneyRepository = this.journeyProvider.get();
        JourneyIdRepository journeyIdRepository = (JourneyIdRepository) createdJourneyRepository;

        // clearUserDataProvider must yield an AppDataStore, which becomes the view model's
        // sessionData.
        Object createdClearUserDataCommand = this.clearUserDataProvider.get();
        AppDataStore sessionData = (AppDataStore) createdClearUserDataCommand;

        // The argument order matters and matches the ErrorViewModel constructor: analytics, item
        // repository, journey repository, then session data.
        return new ErrorViewModel(analytics, itemRepository, journeyIdRepository, sessionData);
    }
}
