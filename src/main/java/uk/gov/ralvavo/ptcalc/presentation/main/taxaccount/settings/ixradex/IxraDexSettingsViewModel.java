package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.ixradex;

import shared.Utils;

import accounts.AccountRepository;

import androidx.lifecycle.G_2;
import androidx.lifecycle.K_2;
import androidx.lifecycle.ViewModel;

import app.data.ScreenStateViewModel;
import app.settings.savingsgoal.SettingsAnalyticsDeps;
import app.storage.IxraDexReminderSettings;
import app.storage.JourneyIdRepository;

import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.FetchIxraDexAccountCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorScreenAnalytics;

/**
 * ViewModel for the Help to Save settings screen. Loads the account first when it is not yet
 * available, otherwise shows the settings straight away.
 */
public final class IxraDexSettingsViewModel extends ViewModel {
    public final IxraDexReminderSettings settingsRepository;
    public final AccountRepository userSessionStore;
    public final FetchIxraDexAccountCommand ixraDexAccountService;
    public final SettingsAnalyticsDeps settingsNavigator;
    public final ErrorScreenAnalytics errorHandler;
    public final ScreenStateViewModel coroutineScopeProvider;
    public final SsoSessionCommand sessionService;
    public final JourneyIdRepository settingsMapper;
    /**
     * Each Mutable field and its public twin reference the same G_2 instance, so writes to one are
     * seen through the other.
     */
    public final G_2 accountMutable;
    public final G_2 account;
    public final G_2 reminderMutable;
    public final G_2 reminder;
    public final G_2 navigationMutable;
    public final G_2 navigation;
    public final G_2 settingsLoadingMutable;
    public final G_2 settingsLoading;
    public final G_2 loadingMutable;
    public final G_2 loading;
    public final G_2 errorMutable;
    public final G_2 error;
    public final G_2 dialogMutable;
    public final G_2 dialog;

    public IxraDexSettingsViewModel(IxraDexReminderSettings settingsRepository, AccountRepository userSessionStore, FetchIxraDexAccountCommand ixraDexAccountService, SettingsAnalyticsDeps settingsNavigator, ErrorScreenAnalytics errorHandler, ScreenStateViewModel coroutineScopeProvider, SsoSessionCommand sessionService, JourneyIdRepository settingsMapper) {

        this.settingsRepository = settingsRepository;
        this.userSessionStore = userSessionStore;
        this.ixraDexAccountService = ixraDexAccountService;
        this.settingsNavigator = settingsNavigator;
        this.errorHandler = errorHandler;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.sessionService = sessionService;
        this.settingsMapper = settingsMapper;

        accountMutable = new G_2();
        account = accountMutable;

        reminderMutable = new G_2();
        reminder = reminderMutable;

        navigationMutable = new G_2();
        navigation = navigationMutable;

        settingsLoadingMutable = new G_2();
        settingsLoading = settingsLoadingMutable;

        loadingMutable = new G_2();
        loading = loadingMutable;

        errorMutable = new G_2();
        error = errorMutable;

        dialogMutable = new G_2();
        dialog = dialogMutable;

        // With no cached account, loading is set true and the account is fetched first; with one,
        // settings appear right away with no loading state.
        if (userSessionStore.account == null) {
            loading.g(Boolean.TRUE);

            // The trailing 3 and the two nulls are passed through to Utils.launch unchanged.
            Utils.launch(K_2.h(this), null, null, new IxraDexSettingsViewModel$loadIxraDex$1(this, null), 3);
        } else {
            this.showSettings();
        }

    }

    /**
     * Marks the settings as loaded and launches the coroutines that show them.
     */
    public final void showSettings() {
        // Sets settingsLoading to false before the three coroutines start.
        this.settingsLoadingMutable.g(Boolean.FALSE);

        // The three coroutines run in the view model's scope and are launched in this order, but
        // none waits for another.
        Utils.launch(K_2.h(this), null, null, new IxraDexSettingsViewModel$showSettings$1(this, null), 3);

        Utils.launch(K_2.h(this), null, null, new IxraDexSettingsViewModel$showSettings$2(this, null), 3);

        Utils.launch(K_2.h(this), null, null, new IxraDexSettingsViewModel$showSettings$3(this, null), 3);
    }
}
