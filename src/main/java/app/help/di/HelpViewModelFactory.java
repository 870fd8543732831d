package app.help.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import accounts.AccountRepository;

import app.data.PageFlowHolder;
import app.data.ScreenStateViewModel;
import app.di.ObjectFactory;
import app.di.ServiceFactory;

import localisation.LocalisationPreferences;

import providers.Provider;

import repositories.Repository;

import runtime.Checks;

import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.FetchIxraDexAccountCommand;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.FenteLinViewModel;

public final class HelpViewModelFactory implements ViewModelProvider.Factory {
    public final Provider accountCommand;
    public final Provider accountRepository;
    public final Provider helpAnalytics;
    public final Provider startupUrlsRepository;
    public final Provider userRepository;
    public final Provider localisationRepository;

    /**
     * Every provider is checked for null up front, so a missing binding fails at construction
     * rather than at create time.
     */
    public HelpViewModelFactory(Repository userRepository, Repository accountRepository, ObjectFactory accountCommand, ObjectFactory helpAnalytics, Repository startupUrlsRepository, ServiceFactory localisationRepository) {
        Checks.requireParameter(userRepository, "userRepository");
        Checks.requireParameter(accountRepository, "accountRepository");
        Checks.requireParameter(accountCommand, "accountCommand");
        Checks.requireParameter(helpAnalytics, "helpAnalytics");
        Checks.requireParameter(startupUrlsRepository, "startupUrlsRepository");
        Checks.requireParameter(localisationRepository, "localisationRepository");
        this.userRepository = userRepository;
        this.accountRepository = accountRepository;
        this.accountCommand = accountCommand;
        this.helpAnalytics = helpAnalytics;
        this.startupUrlsRepository = startupUrlsRepository;
        this.localisationRepository = localisationRepository;
    }

    @Override
    public final ViewModel create(Class cls) {
        // Each provider is read fresh on every create call and its result checked non-null before
        // the cast.
        Object obj = this.userRepository.get();
        Checks.requireValue(obj, "get(...)");
        ScreenStateViewModel screenStateViewModel = (ScreenStateViewModel) obj;
        Object account = this.accountRepository.get();
        Checks.requireValue(account, "get(...)");
        AccountRepository accounts = (AccountRepository) account;
        Object command = this.accountCommand.get();
        Checks.requireValue(command, "get(...)");
        FetchIxraDexAccountCommand fetchIxraDexAccountCommand = (FetchIxraDexAccountCommand) command;
        Object analytics = this.helpAnalytics.get();
        Checks.requireValue(analytics, "get(...)");
        AnalyticsReporter analyticsReporter = (AnalyticsReporter) analytics;
        Object startupUrls = this.startupUrlsRepository.get();
        Checks.requireValue(startupUrls, "get(...)");
        PageFlowHolder pageFlowHolder = (PageFlowHolder) startupUrls;
        Object localisation = this.localisationRepository.get();
        Checks.requireValue(localisation, "get(...)");
        // Argument order must match the FenteLinViewModel constructor; the casts fail if a provider
        // returns another type.
        return new FenteLinViewModel(screenStateViewModel, accounts, fetchIxraDexAccountCommand, analyticsReporter, pageFlowHolder, (LocalisationPreferences) localisation);
    }

}
