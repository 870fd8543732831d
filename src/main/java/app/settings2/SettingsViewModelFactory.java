/*
 * Creates SettingsViewModel for the lifecycle library from fourteen injected providers. Each
 * create call takes one value from every provider, rejects null, casts it to the matching
 * constructor parameter type and passes all fourteen in the constructor's order. The provider
 * names follow a different scheme from the view model's parameters, so they must be matched by
 * position: for example, clearUserDataCommand supplies the AppDataStore. A provider that returns
 * the wrong type fails with ClassCastException only when create runs.
 */
package app.settings2;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import analytics.AnalyticsConsentController;
import biometric.BiometricPreferences;
import biometric.BiometricStatusSource;
import uk.gov.ralvavo.ptcalc.app.data.shuttering.CustomerProfileShutteredStateRepository;
import app.analytics7.AnalyticsConsentStore;
import localisation.LocalisationPreferences;
import app.security.LockPreferences;
import app.data.ScreenStateViewModel;
import urls.StatusUrlsRepository;
import app.storage.AuthTokenStore;
import app.storage.IxraDexReminderSettings;

import uk.gov.ralvavo.ptcalc.app.data.AppDataStore;
import uk.gov.ralvavo.ptcalc.app.ngcservice.userpreference.SyncUserSettingsCommand;

public final class SettingsViewModelFactory implements ViewModelProvider.Factory {
    public final Provider analyticsClientManagerProvider;
    public final Provider analyticsConsentRepositoryProvider;
    public final Provider analyticsProvider;
    public final Provider appLockPreferencesProvider;
    public final Provider authTokenRepositoryProvider;
    public final Provider biometricPreferencesProvider;
    public final Provider biometricServiceProvider;
    public final Provider clearUserDataCommandProvider;
    public final Provider customerProfileShutteredStateRepositoryProvider;
    public final Provider localisationRepositoryProvider;
    public final Provider reminderPreferenceRepositoryProvider;
    public final Provider statusUrlsRepositoryProvider;
    public final Provider syncUserSettingsCommandProvider;
    public final Provider userRepositoryProvider;

    /**
     * Each parameter is checked for null at once, so a missing binding fails at construction
     * rather than on the first create call.
     */
    public SettingsViewModelFactory(Provider userRepository, Provider biometricService, Provider biometricPreferences, Provider appLockPreferences, Provider reminderPreferenceRepository, Provider analytics, Provider clearUserDataCommand, Provider authTokenRepository, Provider analyticsConsentRepository, Provider analyticsClientManager, Provider customerProfileShutteredStateRepository, Provider syncUserSettingsCommand, Provider localisationRepository, Provider statusUrlsRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(biometricService, "biometricService");
        Intrinsics.checkNotNullParameter(biometricPreferences, "biometricPreferences");
        Intrinsics.checkNotNullParameter(appLockPreferences, "appLockPreferences");
        Intrinsics.checkNotNullParameter(reminderPreferenceRepository, "reminderPreferenceRepository");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(clearUserDataCommand, "clearUserDataCommand");
        Intrinsics.checkNotNullParameter(authTokenRepository, "authTokenRepository");
        Intrinsics.checkNotNullParameter(analyticsConsentRepository, "analyticsConsentRepository");
        Intrinsics.checkNotNullParameter(analyticsClientManager, "analyticsClientManager");
        Intrinsics.checkNotNullParameter(customerProfileShutteredStateRepository, "customerProfileShutteredStateRepository");
        Intrinsics.checkNotNullParameter(syncUserSettingsCommand, "syncUserSettingsCommand");
        Intrinsics.checkNotNullParameter(localisationRepository, "localisationRepository");
        Intrinsics.checkNotNullParameter(statusUrlsRepository, "statusUrlsRepository");
        this.userRepositoryProvider = userRepository;
        this.biometricServiceProvider = biometricService;
        this.biometricPreferencesProvider = biometricPreferences;
        this.appLockPreferencesProvider = appLockPreferences;
        this.reminderPreferenceRepositoryProvider = reminderPreferenceRepository;
        this.analyticsProvider = analytics;
        this.clearUserDataCommandProvider = clearUserDataCommand;
        this.authTokenRepositoryProvider = authTokenRepository;
        this.analyticsConsentRepositoryProvider = analyticsConsentRepository;
        this.analyticsClientManagerProvider = analyticsClientManager;
        this.customerProfileShutteredStateRepositoryProvider = customerProfileShutteredStateRepository;
        this.syncUserSettingsCommandProvider = syncUserSettingsCommand;
        this.localisationRepositoryProvider = localisationRepository;
        this.statusUrlsRepositoryProvider = statusUrlsRepository;
    }

    @Override
    public final ViewModel create(Class cls) {
        // The get calls follow the SettingsViewModel parameter order. Reordering them needs the
        // final constructor call changed to match.
        Object obj3 = this.userRepositoryProvider.get();
        // checkNotNullExpressionValue throws NullPointerException if the provider returns null,
        // before the cast.
        Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
        ScreenStateViewModel screenStateViewModel = (ScreenStateViewModel) obj3;
        Object obj4 = this.biometricServiceProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj4, "get(...)");
        BiometricStatusSource biometricStatusSource = (BiometricStatusSource) obj4;
        Object obj5 = this.biometricPreferencesProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj5, "get(...)");
        BiometricPreferences biometricPreferences = (BiometricPreferences) obj5;
        Object obj6 = this.appLockPreferencesProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj6, "get(...)");
        LockPreferences lockPreferences = (LockPreferences) obj6;
        // The reminder settings are used only by the view model's constructor, to compute
        // showIxraDex.
        Object obj7 = this.reminderPreferenceRepositoryProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj7, "get(...)");
        IxraDexReminderSettings ixraDexReminderSettings = (IxraDexReminderSettings) obj7;
        Object obj8 = this.analyticsProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj8, "get(...)");
        // The analytics provider must supply an AnalyticsClients bundle, not a single client.
        AnalyticsClients analyticsClients = (AnalyticsClients) obj8;
        Object obj9 = this.clearUserDataCommandProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj9, "get(...)");
        // The clear-user-data provider supplies the AppDataStore, which the view model stores as
        // userDataSource.
        AppDataStore appDataStore = (AppDataStore) obj9;
        Object obj10 = this.authTokenRepositoryProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj10, "get(...)");
        AuthTokenStore authTokenStore = (AuthTokenStore) obj10;
        Object obj11 = this.analyticsConsentRepositoryProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj11, "get(...)");
        AnalyticsConsentStore analyticsConsentStore = (AnalyticsConsentStore) obj11;
        Object obj12 = this.analyticsClientManagerProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj12, "get(...)");
        // The analyticsClientManager provider supplies the consent controller. The view model's
        // field of that name gets the shuttered-state repository from the next provider instead.
        AnalyticsConsentController analyticsConsentController = (AnalyticsConsentController) obj12;
        Object obj13 = this.customerProfileShutteredStateRepositoryProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj13, "get(...)");
        // This goes to the view model's configOverrides parameter, which is stored as
        // analyticsClientManager.
        CustomerProfileShutteredStateRepository configOverrides = (CustomerProfileShutteredStateRepository) obj13;
        Object obj14 = this.syncUserSettingsCommandProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj14, "get(...)");
        SyncUserSettingsCommand syncUserSettingsCommand = (SyncUserSettingsCommand) obj14;
        Object obj15 = this.localisationRepositoryProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj15, "get(...)");
        LocalisationPreferences localisationPreferences = (LocalisationPreferences) obj15;
        Object obj16 = this.statusUrlsRepositoryProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj16, "get(...)");
        // The last provider value is cast inline, so the argument order here must match the
        // SettingsViewModel constructor exactly.
        return new SettingsViewModel(screenStateViewModel, biometricStatusSource, biometricPreferences, lockPreferences, ixraDexReminderSettings, analyticsClients, appDataStore, authTokenStore, analyticsConsentStore, analyticsConsentController, configOverrides, syncUserSettingsCommand, localisationPreferences, (StatusUrlsRepository) obj16);
    }
}
