/*
 * Drives the IxraDex settings screen through LiveData values that observers read. The constructor
 * picks the first state from the account store. With no stored account it raises loading and
 * launches loadIxraDex; with an account it calls showSettings, which starts three separate display
 * coroutines. User actions such as manage account and retry update state on the main thread, then
 * launch their work in viewModelScope, so that work is cancelled when the view model is cleared.
 * The load functions are passed this view model, giving them its public fields.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.ixradex;

import repository.AccountRepository;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.events2.OneShot;
import app.settings.savingsgoal.SavingsGoalState;
import app.settings.savingsgoal.SettingsItem;
import app.settings.savingsgoal.RemindersState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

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
    /**
     * Within this class only userSessionStore and settingsNavigator are read; the others are only
     * stored here, as public fields of the view model handed to the load functions.
     */
    public final IxraDexReminderSettings settingsRepository;
    public final AccountRepository userSessionStore;
    public final FetchIxraDexAccountCommand ixraDexAccountService;
    public final SettingsAnalyticsDeps settingsNavigator;
    public final ErrorScreenAnalytics errorHandler;
    public final ScreenStateViewModel coroutineScopeProvider;
    public final SsoSessionCommand sessionService;
    public final JourneyIdRepository settingsMapper;
    /**
     * Each Mutable field and its public twin reference the same MutableLiveData instance, so writes to one are
     * seen through the other.
     */
    public final MutableLiveData<SettingsItem> accountMutable;
    public final MutableLiveData<SettingsItem> account;
    public final MutableLiveData<RemindersState> reminderMutable;
    public final MutableLiveData<RemindersState> reminder;
    public final MutableLiveData<OneShot> navigationMutable;
    public final MutableLiveData<OneShot> navigation;
    public final MutableLiveData<Boolean> settingsLoadingMutable;
    public final MutableLiveData<Boolean> settingsLoading;
    /**
     * loading is set true by the constructor when no account is stored, and again by retry;
     * settingsLoading is only written here by showSettings, always as false.
     */
    public final MutableLiveData<Boolean> loadingMutable;
    public final MutableLiveData<Boolean> loading;
    /**
     * Within this class error is only written by retry, which resets it to false.
     */
    public final MutableLiveData<Boolean> errorMutable;
    public final MutableLiveData<Boolean> error;
    public final MutableLiveData<Object> dialogMutable;
    public final MutableLiveData<Object> dialog;
    /** The page to open in the browser (the manage-account row's), once. */
    public final MutableLiveData<OneShot> urlEvent = new MutableLiveData<>();
    /** The savings goal row (null hides it), written by the goal's collector. */
    public final MutableLiveData<SavingsGoalState> savingsGoalState = new MutableLiveData<>();

    public IxraDexSettingsViewModel(IxraDexReminderSettings settingsRepository, AccountRepository userSessionStore, FetchIxraDexAccountCommand ixraDexAccountService, SettingsAnalyticsDeps settingsNavigator, ErrorScreenAnalytics errorHandler, ScreenStateViewModel coroutineScopeProvider, SsoSessionCommand sessionService, JourneyIdRepository settingsMapper) {

        this.settingsRepository = settingsRepository;
        this.userSessionStore = userSessionStore;
        this.ixraDexAccountService = ixraDexAccountService;
        this.settingsNavigator = settingsNavigator;
        this.errorHandler = errorHandler;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.sessionService = sessionService;
        this.settingsMapper = settingsMapper;

        accountMutable = new MutableLiveData<>();
        account = accountMutable;

        reminderMutable = new MutableLiveData<>();
        reminder = reminderMutable;

        navigationMutable = new MutableLiveData<>();
        navigation = navigationMutable;

        settingsLoadingMutable = new MutableLiveData<>();
        settingsLoading = settingsLoadingMutable;

        loadingMutable = new MutableLiveData<>();
        loading = loadingMutable;

        errorMutable = new MutableLiveData<>();
        error = errorMutable;

        dialogMutable = new MutableLiveData<>();
        dialog = dialogMutable;

        // LiveData.setValue must run on the main thread, so the view model has to be built there.
        // The account is checked only once, at construction, so an account stored later does not
        // switch the branch taken.
        if (userSessionStore.getAccount() == null) {
            loading.setValue(Boolean.TRUE);

            // loadIxraDex gets this view model and the coroutine's continuation; running in
            // viewModelScope, it is cancelled if the view model is cleared before it finishes.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> IxraDexSettingsViewModelLoadKt.loadIxraDex(this, continuation));
        } else {
            this.showSettings();
        }

    }

    /**
     * Marks the settings as loaded and launches the coroutines that show them.
     */
    public final void showSettings() {
        // Set before the launches, so observers see settingsLoading as false before any display
        // coroutine runs.
        this.settingsLoadingMutable.setValue(Boolean.FALSE);

        // Indices 0, 1 and 2 go to the same showSettings function in three separate launches. One
        // can suspend without holding up the others, and because viewModelScope uses a
        // SupervisorJob, one failing does not cancel its siblings.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> IxraDexSettingsViewModelLoadKt.showSettings(this, 0, continuation));

        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> IxraDexSettingsViewModelLoadKt.showSettings(this, 1, continuation));

        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> IxraDexSettingsViewModelLoadKt.showSettings(this, 2, continuation));
    }

    /** The manage-account row: the tap logged, then the account's home page in the user's web session. */
    public final void onManageAccountClicked() {
        // Logged synchronously before the launch, so the tap is recorded even if the coroutine
        // later fails or is cancelled.
        settingsNavigator.analytics.logAction("IxraDex", "ManageAccount", null);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> IxraDexSettingsViewModelLoadKt.openManageAccount(this, continuation));
    }

    /** The error's retry: the account is fetched again. */
    public final void retry() {
        // error is cleared before loading is raised, so this call never leaves both true at once
        // for an observer.
        errorMutable.setValue(Boolean.FALSE);
        loadingMutable.setValue(Boolean.TRUE);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> IxraDexSettingsViewModelLoadKt.loadIxraDex(this, continuation));
    }

    /** Where the settings rows go: the reminders and the goal by their action, the sign-in through the start. */
    public enum Destination {
        SAVINGS_REMINDER(uk.gov.ralvavo.ptcalc.R.id.action_ixraDexSettingsFragment_to_ixraDexRemindersSettingsFragment),
        SAVINGS_GOAL(uk.gov.ralvavo.ptcalc.R.id.action_ixraDexSettingsFragment_to_goalsFragment),
        /**
         * LOGIN carries a null actionId, so code that unboxes actionId to an int must test for
         * null first, or it throws NullPointerException.
         */
        LOGIN(null);

        /**
         * Boxed Integer, so that LOGIN can hold null.
         */
        public final Integer actionId;

        Destination(Integer actionId) {
            this.actionId = actionId;
        }
    }
}
