/*
 * Holds the settings screen's state. The constructor reads the sign-in token, analytics consent,
 * biometric and app lock preferences, paperless email settings, IxraDex data, the language
 * switcher flag and the status URLs from injected stores. It publishes them through LiveData
 * fields that the screen observes. Click handlers post OneShot events for navigation and dialogs.
 * Each field ending in View is the same object as the field without that suffix, so setting either
 * one reaches the same observers. loadBiometricState and loadPaperlessState can be called again to
 * refresh their values.
 */
package app.settings2;

import app.account.model.User;
import analytics.AnalyticsConsentController;
import biometric.BiometricPreferences;
import biometric.BiometricStatusProvider;
import biometric.BiometricStatusSource;
import uk.gov.ralvavo.ptcalc.app.data.shuttering.CustomerProfileShutteredStateRepository;
import app.analytics7.AnalyticsConsentStore;
import app.events2.OneShot;
import localisation.LocalisationPreferences;
import app.security.LockPreferences;
import app.data.ScreenStateViewModel;
import urls.StatusUrlsRepository;
import app.storage.AuthTokenStore;
import app.storage.IxraDexReminderSettings;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Pair;

import uk.gov.ralvavo.ptcalc.app.biometrics.BiometricService;
import uk.gov.ralvavo.ptcalc.app.data.AppDataStore;
import uk.gov.ralvavo.ptcalc.app.ngcservice.userpreference.SyncUserSettingsCommand;
import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.common.domain.IxraDexAccount$AccountBlock;
import uk.gov.ralvavo.ptcalc.common.domain.IxraDexState;
import uk.gov.ralvavo.ptcalc.common.domain.StatusUrls;
import uk.gov.ralvavo.ptcalc.common.domain.UserPreferenceEmailStatus;

public final class SettingsViewModel extends ViewModel {
    /**
     * Only true when the biometric status check returns SUCCESS. It is recomputed, not cached, on
     * each loadBiometricState call.
     */
    public boolean biometricEnabled;
    public final ScreenStateViewModel userSettings;
    public final BiometricStatusSource biometricStatusSource;
    public final BiometricPreferences biometricPreferences;
    public final LockPreferences appLockPreferences;
    public final AnalyticsClients analyticsClients;
    public final AppDataStore userDataSource;
    public final AnalyticsConsentStore sessionRepository;
    public final AnalyticsConsentController analyticsConsentSource;
    /**
     * Despite its name, this holds the customer-profile shuttered-state repository.
     * loadPaperlessState uses it to decide whether any paperless state is shown.
     */
    public final CustomerProfileShutteredStateRepository analyticsClientManager;
    public final SyncUserSettingsCommand userPreferenceRepository;
    public final LocalisationPreferences localisationPreferences;
    public final StatusUrlsRepository statusUrlsRepository;
    public final MutableLiveData<OneShot> destination;
    public final MutableLiveData<OneShot> destinationView;
    /**
     * True when an auth token is stored. biometricPromptVisible receives the same value in the
     * constructor.
     */
    public final MutableLiveData<Boolean> pinSet;
    public final MutableLiveData<OneShot> dialog;
    public final MutableLiveData<OneShot> dialogView;
    public final MutableLiveData<OneShot> appLockEnabled;
    public final MutableLiveData<OneShot> appLockEnabledView;
    public final MutableLiveData<OneShot> fingerprintEnabled;
    public final MutableLiveData<OneShot> fingerprintEnabledView;
    public final MutableLiveData<OneShot> appLockState;
    public final MutableLiveData<OneShot> appLockStateView;
    public final MutableLiveData<OneShot> hasSavedPreference;
    public final MutableLiveData<OneShot> hasSavedPreferenceView;
    public final MutableLiveData<Boolean> biometricPromptVisible;
    public final MutableLiveData<OneShot> languageSwitcher;
    public final MutableLiveData<OneShot> languageSwitcherView;
    public final MutableLiveData<OneShot> dialogState;
    public final MutableLiveData<OneShot> dialogStateView;
    /**
     * A string resource id, with the email address only in the verified case. It is null when the
     * shuttered-state repository has a value.
     */
    public final MutableLiveData<Pair<Integer, String>> paperlessState;
    public final MutableLiveData<Pair<Integer, String>> paperlessStateView;
    /**
     * Holds the error style or the info style, chosen together with paperlessState.
     */
    public final MutableLiveData<Integer> paperlessTextStyle;
    public final MutableLiveData<Integer> paperlessTextStyleView;
    /**
     * Computed once in the constructor. Later changes to the user or to reminders do not update
     * it.
     */
    public final boolean showIxraDex;
    public final boolean showManageGovGateway;

    /**
     * Some arguments are stored under other names: analyticsConsentStore becomes sessionRepository
     * and configOverrides becomes analyticsClientManager. authTokenStore and
     * ixraDexReminderSettings are only read here and are not kept.
     */
    public SettingsViewModel(ScreenStateViewModel userSettings, BiometricStatusSource biometricStatusSource, BiometricPreferences biometricPreferences, LockPreferences lockPreferences, IxraDexReminderSettings ixraDexReminderSettings, AnalyticsClients analyticsClients, AppDataStore appDataStore, AuthTokenStore authTokenStore, AnalyticsConsentStore analyticsConsentStore, AnalyticsConsentController analyticsConsentSource, CustomerProfileShutteredStateRepository configOverrides, SyncUserSettingsCommand syncUserSettingsCommand, LocalisationPreferences localisationPreferences, StatusUrlsRepository statusUrlsHolder) {
        this.userSettings = userSettings;
        this.biometricStatusSource = biometricStatusSource;
        this.biometricPreferences = biometricPreferences;
        this.appLockPreferences = lockPreferences;
        this.analyticsClients = analyticsClients;
        this.userDataSource = appDataStore;
        this.sessionRepository = analyticsConsentStore;
        this.analyticsConsentSource = analyticsConsentSource;
        this.analyticsClientManager = configOverrides;
        this.userPreferenceRepository = syncUserSettingsCommand;
        this.localisationPreferences = localisationPreferences;
        this.statusUrlsRepository = statusUrlsHolder;
        this.destination = new MutableLiveData<>();
        this.destinationView = this.destination;
        this.pinSet = new MutableLiveData<>();
        this.dialog = new MutableLiveData<>();
        this.dialogView = this.dialog;
        this.appLockEnabled = new MutableLiveData<>();
        this.appLockEnabledView = this.appLockEnabled;
        this.fingerprintEnabled = new MutableLiveData<>();
        this.fingerprintEnabledView = this.fingerprintEnabled;
        this.appLockState = new MutableLiveData<>();
        this.appLockStateView = this.appLockState;
        this.hasSavedPreference = new MutableLiveData<>();
        this.hasSavedPreferenceView = this.hasSavedPreference;
        this.biometricPromptVisible = new MutableLiveData<>();
        this.languageSwitcher = new MutableLiveData<>();
        this.languageSwitcherView = this.languageSwitcher;
        this.dialogState = new MutableLiveData<>();
        this.dialogStateView = this.dialogState;
        this.paperlessState = new MutableLiveData<>();
        this.paperlessStateView = this.paperlessState;
        this.paperlessTextStyle = new MutableLiveData<>();
        this.paperlessTextStyleView = this.paperlessTextStyle;
        boolean z;
        if (authTokenStore.loadAuthToken() != null) {
            z = true;
        } else {
            z = false;
        }
        // LiveData.setValue must run on the main thread, so this view model must be constructed
        // there.
        this.pinSet.setValue(z);
        this.biometricPromptVisible.setValue(z);
        this.hasSavedPreferenceView.setValue(new OneShot(analyticsConsentStore.isAnalyticsConsented()));
        // This sets fingerprintEnabled and biometricEnabled; the stored fingerprint flag defaults
        // to false.
        loadBiometricState();
        String key = lockPreferences.lockKey();
        // Reads the app lock flag under the key that lockPreferences supplies, and treats a
        // missing entry as false.
        this.appLockStateView.setValue(new OneShot(lockPreferences.preferences.getBoolean(key, false)));
        loadPaperlessState();
        // The state is cast to User. A null state leaves every flag below false and makes the
        // paperless state fall through to off.
        User user = (User) userSettings.state;
        boolean enrolled = user != null && user.ixraDex != null && user.ixraDex.state == IxraDexState.ENROLLED;
        boolean accountClosed = user != null && user.ixraDexAccount != null && user.ixraDexAccount.isAccountClosed;
        boolean paymentsBlocked = user != null && user.ixraDexAccount != null && user.ixraDexAccount.hasAccountBlock(IxraDexAccount$AccountBlock.PAYMENTS);
        // Example: an enrolled, open account with a payments block shows the option only when a
        // start- or end-of-month reminder is on. With neither reminder on, showIxraDex is false.
        boolean remindersEnabled = ixraDexReminderSettings.isStartOfMonthEnabled() || ixraDexReminderSettings.isEndOfMonthEnabled();
        // A payments block only hides Help to Save when no reminder is set
        this.showIxraDex = enrolled && !accountClosed && (!paymentsBlocked || remindersEnabled);
        // Defaults to false when the preference has never been written.
        this.languageSwitcherView.setValue(new OneShot(localisationPreferences.preferences.getBoolean("shouldShowLanguageSwitcher", false)));
        StatusUrls statusUrls = statusUrlsHolder.getValue();
        // True only when the status URLs are loaded and include a manage-gateway URL. Either null
        // gives false.
        this.showManageGovGateway = (statusUrls != null ? statusUrls.getManageGovGatewayIdUrl() : null) != null;
    }

    public final void loadBiometricState() {
        // The cast throws ClassCastException unless the injected status source is a
        // BiometricStatusProvider.
        this.biometricEnabled = ((BiometricStatusProvider) this.biometricStatusSource).getBiometricStatus() == BiometricService.BiometricStatus.SUCCESS;
        OneShot oneShot = new OneShot(this.biometricPreferences.preferences.getBoolean("fingerprint_id_enabled", false));
        this.fingerprintEnabled.setValue(oneShot);
    }

    /**
     * Picks the paperless message and style from the user's email settings, and publishes nothing
     * (null) while the shuttered-state value is set.
     */
    public final void loadPaperlessState() {
        User user = (User) this.userSettings.state;
        Pair<Integer, String> pair = null;
        UserPreferenceEmailStatus emailStatus = user != null && user.settings != null ? user.settings.emailStatus : null;
        String email = user != null && user.settings != null ? user.settings.emailAddress : null;
        boolean isError = false;
        boolean emailVerified = user != null && user.settings != null && user.settings.emailVerified;
        // When the shuttered-state value is non-null, the pair stays null and isError stays false,
        // so the info style is used.
        if (this.analyticsClientManager.getValue() == null) {
            // The first three branches need a verified email, and the order decides the result. An
            // unverified email, or a verified one with any other status, falls through, so
            // RE_OPT_IN gives re-opt-in and everything else, including a null status, gives off.
            // Example: unverified with status VERIFIED shows off.
            if (emailVerified && emailStatus == UserPreferenceEmailStatus.BOUNCED) {
                pair = new Pair<>(R.string.settings_paperless_communication_bounced, null);
                isError = true;
            } else if (emailVerified && emailStatus == UserPreferenceEmailStatus.VERIFIED) {
                // This is the only branch that passes the email address for display.
                pair = new Pair<>(R.string.settings_paperless_communication_on, email);
            } else if (emailVerified && emailStatus == UserPreferenceEmailStatus.PENDING) {
                pair = new Pair<>(R.string.settings_paperless_communication_unverified, null);
                isError = true;
            } else if (emailStatus != UserPreferenceEmailStatus.RE_OPT_IN) {
                pair = new Pair<>(R.string.settings_paperless_communication_off, null);
            } else {
                pair = new Pair<>(R.string.settings_paperless_communication_re_opt_in, null);
                isError = true;
            }
        }
        this.paperlessState.setValue(pair);
        // Bounced, pending and re-opt-in use the error style; on and off use the info style.
        Integer style = isError ? uk.gov.ralvavo.components.R.style.Text_Error : uk.gov.ralvavo.components.R.style.Text_Info;
        this.paperlessTextStyle.setValue(style);
    }

    /**
     * Asks for sign-out confirmation (the sign-out dialog) rather than signing out at once.
     */
    public final void onSignOutClicked() {
        this.dialog.setValue(new OneShot(SignOutDialog.SIGN_OUT_DIALOG));
    }

    /**
     * The analytics card's button: opens the page on how the app uses the user's data.
     */
    public final void onChangeLanguageClicked() {
        this.destination.setValue(new OneShot(Destination.HOW_WE_USE_YOUR_DATA));
    }

    public final void onPaperlessSettingsClicked() {
        this.destination.setValue(new OneShot(Destination.PAPERLESS_SETTINGS));
    }

    /**
     * Where the settings screen goes. The PIN confirmations and the web pages go through the
     * screen's directions; the others navigate by their action id (HOME, the signed-out start, has
     * none).
     */
    public enum Destination {
        HOME(null),
        CONFIRM_PIN_FOR_BIOMETRIC(null),
        CONFIRM_PIN_FOR_DISABLE_APP_LOCK(null),
        CHANGE_PIN(null),
        PRIVACY(null),
        TERMS(null),
        ACCESSIBILITY_STATEMENT(null),
        SUPPORT_INFORMATION(uk.gov.ralvavo.ptcalc.R.id.action_settingsFragment_to_supportInformationFragment),
        ACKNOWLEDGEMENTS(uk.gov.ralvavo.ptcalc.R.id.action_settingsFragment_to_acknowledgementsFragment),
        HOW_WE_USE_YOUR_DATA(uk.gov.ralvavo.ptcalc.R.id.action_settingsFragment_to_howWeUseYourDataFragment),
        HELP_TO_SAVE(uk.gov.ralvavo.ptcalc.R.id.action_settingsFragment_to_ixraDexRemindersFragment),
        PAPERLESS_SETTINGS(uk.gov.ralvavo.ptcalc.R.id.action_settingsFragment_to_paperlessSettingsFragment),
        ACCESS_CODES(uk.gov.ralvavo.ptcalc.R.id.action_settingsFragment_to_accessCodesFragment),
        SELF_ASSESSMENT_NOTIFICATION(uk.gov.ralvavo.ptcalc.R.id.action_settingsFragment_to_selfAssessmentNotificationFragment);

        /**
         * Boxed Integer so the first seven constants can hold null; callers must check it before
         * navigating.
         */
        public final Integer actionId;

        Destination(Integer actionId) {
            this.actionId = actionId;
        }
    }
}
