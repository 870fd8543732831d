/*
 * Builds the help screen's FenteLinViewModel from six injected providers. Each create call asks
 * every provider for a value once, checks that it is not null and casts it to the type the view
 * model expects. It then passes the six values in constructor order. The requested class is never
 * consulted, so whatever class is asked for, a FenteLinViewModel comes back.
 */
package app.help.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import repository.AccountRepository;

import app.data.PageFlowHolder;
import app.data.ScreenStateViewModel;

import localisation.LocalisationPreferences;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.FetchIxraDexAccountCommand;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.FenteLinViewModel;

public final class HelpViewModelFactory implements ViewModelProvider.Factory {
    public final Provider accountCommand;
    public final Provider accountRepository;
    public final Provider helpAnalytics;
    public final Provider startupUrlsRepository;
    /**
     * As the casts in create show, userRepository supplies the ScreenStateViewModel and
     * startupUrlsRepository supplies the PageFlowHolder.
     */
    public final Provider userRepository;
    public final Provider localisationRepository;

    /**
     * Parameter order differs from field order: callers pass user, account, command, analytics,
     * startup URLs, then localisation. Each provider is null-checked up front, so a wiring gap
     * fails when the factory is built.
     */
    public HelpViewModelFactory(Provider userRepository, Provider accountRepository, Provider accountCommand, Provider helpAnalytics, Provider startupUrlsRepository, Provider localisationRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(accountRepository, "accountRepository");
        Intrinsics.checkNotNullParameter(accountCommand, "accountCommand");
        Intrinsics.checkNotNullParameter(helpAnalytics, "helpAnalytics");
        Intrinsics.checkNotNullParameter(startupUrlsRepository, "startupUrlsRepository");
        Intrinsics.checkNotNullParameter(localisationRepository, "localisationRepository");
        this.userRepository = userRepository;
        this.accountRepository = accountRepository;
        this.accountCommand = accountCommand;
        this.helpAnalytics = helpAnalytics;
        this.startupUrlsRepository = startupUrlsRepository;
        this.localisationRepository = localisationRepository;
    }

    @Override
    public final ViewModel create(Class cls) {
        // Providers are read here rather than in the constructor, so their values are fetched each
        // time a view model is created.
        Object obj = this.userRepository.get();
        // checkNotNullExpressionValue throws if a provider hands back null, naming the get call in
        // its message.
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        ScreenStateViewModel screenStateViewModel = (ScreenStateViewModel) obj;
        Object account = this.accountRepository.get();
        Intrinsics.checkNotNullExpressionValue(account, "get(...)");
        AccountRepository accounts = (AccountRepository) account;
        Object command = this.accountCommand.get();
        Intrinsics.checkNotNullExpressionValue(command, "get(...)");
        FetchIxraDexAccountCommand fetchIxraDexAccountCommand = (FetchIxraDexAccountCommand) command;
        Object analytics = this.helpAnalytics.get();
        Intrinsics.checkNotNullExpressionValue(analytics, "get(...)");
        AnalyticsReporter analyticsReporter = (AnalyticsReporter) analytics;
        Object startupUrls = this.startupUrlsRepository.get();
        Intrinsics.checkNotNullExpressionValue(startupUrls, "get(...)");
        PageFlowHolder pageFlowHolder = (PageFlowHolder) startupUrls;
        Object localisation = this.localisationRepository.get();
        Intrinsics.checkNotNullExpressionValue(localisation, "get(...)");
        // Argument order must match the FenteLinViewModel constructor; the casts fail if a provider
        // returns another type.
        return new FenteLinViewModel(screenStateViewModel, accounts, fetchIxraDexAccountCommand, analyticsReporter, pageFlowHolder, (LocalisationPreferences) localisation);
    }

}
