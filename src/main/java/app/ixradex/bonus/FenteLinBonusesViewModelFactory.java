/*
 * Supplies the ViewModel framework with the bonuses help view model, whose constructor needs an
 * account repository and an analytics reporter.
 */
package app.ixradex.bonus;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import repository.AccountRepository;
import javax.inject.Provider;
import app.help.di.AnalyticsReporter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Creates FenteLinBonusesViewModel, pulling fresh dependencies from the providers on each call.
 */
public final class FenteLinBonusesViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Raw providers: their results are cast to the needed types only inside create.
     */
    public final Provider accountRepositoryProvider;
    public final Provider helpAnalyticsProvider;

    public FenteLinBonusesViewModelFactory(Provider accountRepository, Provider helpAnalytics) {
        // A null provider is rejected here, when the factory is built, rather than at the first
        // create call.
        Intrinsics.checkNotNullParameter(accountRepository, "accountRepository");
        Intrinsics.checkNotNullParameter(helpAnalytics, "helpAnalytics");

        accountRepositoryProvider = accountRepository;
        helpAnalyticsProvider = helpAnalytics;
    }
    /**
     * modelClass is not consulted; every call returns a FenteLinBonusesViewModel, whatever class
     * was requested.
     */
    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class modelClass) {
        Object accountRepositoryObject = accountRepositoryProvider.get();
        // A provider returning null throws here, before the cast; an object of the wrong type
        // fails at the cast instead.
        Intrinsics.checkNotNullExpressionValue(accountRepositoryObject, "get(...)");
        AccountRepository accountRepository = (AccountRepository) accountRepositoryObject;

        Object helpAnalyticsObject = helpAnalyticsProvider.get();
        Intrinsics.checkNotNullExpressionValue(helpAnalyticsObject, "get(...)");
        AnalyticsReporter helpAnalytics = (AnalyticsReporter) helpAnalyticsObject;

        // The view model reads the account and its first two bonus terms in its constructor, so
        // that work happens inside this call.
        return new FenteLinBonusesViewModel(accountRepository, helpAnalytics);
    }
}
