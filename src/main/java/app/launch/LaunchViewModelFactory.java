/*
 * Builds the app launch view model on demand from fifteen injected providers. The constructor
 * checks that each provider is non-null and stores it, but asks none of them for a value. Each
 * create call gets one value from every provider, rejects a null result, casts the value to the
 * type the view model expects and passes all fifteen positionally to a new AppLaunchViewModel. The
 * requested modelClass is never read, so every call yields an AppLaunchViewModel whatever class is
 * asked for.
 */
package app.launch;

import app.accesscode.AccessCodeComponents;
import app.analytics5.AnalyticsClients;
import app.analytics7.AnalyticsConsentStore;
import app.clock.SystemClock2;
import app.security.LockPreferences;
import app.storage.JourneyContextHolder;
import app.storage.PinStore;

import uk.gov.ralvavo.ptcalc.domain.launch.AppLaunchCommand;
import uk.gov.ralvavo.ptcalc.presentation.launch.AppLaunchViewModel;

import navigation.PaymentNavigator;
import com.google.android.play.core.appupdate.AppUpdateManager;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import uk.gov.ralvavo.ptcalc.app.device.infrastructure.AndroidDevice;
import accessibility.AssistiveTechnologyAnalytics;
import startup.ConsentState;
import uk.gov.ralvavo.ptcalc.domain.launch.MainLaunchRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class LaunchViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Providers are raw types, so the real type of each value is fixed only by the cast in create.
     * Several field names differ from that type: analytics supplies an AnalyticsHolder and
     * clearStaleMemoryCommand a JourneyContextHolder.
     */
    public final Provider analytics;
    public final Provider campaignAnalytics;
    public final Provider clearStaleMemoryCommand;
    public final Provider assistiveTechnologyAnalytics;
    public final Provider device;
    public final Provider analyticsConsentRepository;
    public final Provider appLaunchCommand;
    /**
     * Must supply a ConsentState, because create casts its value to that type.
     */
    public final Provider appLaunchRepository;
    /**
     * Must supply a PaymentNavigator despite its name, or the cast in create fails.
     */
    public final Provider pinEntryGuard;
    public final Provider systemTime;
    public final Provider appLockPreferences;
    public final Provider pinRepository;
    public final Provider mainLaunchRepository;
    public final Provider accessCodeAccountMigrator;
    public final Provider appUpdateManager;

    /**
     * Because the providers are raw types, swapping two arguments here still compiles. The mistake
     * shows up only as a ClassCastException when create runs the casts.
     */
    public LaunchViewModelFactory(Provider analytics, Provider campaignAnalytics, Provider clearStaleMemoryCommand, Provider assistiveTechnologyAnalytics, Provider device, Provider analyticsConsentRepository, Provider appLaunchCommand, Provider appLaunchRepository, Provider pinEntryGuard, Provider systemTime, Provider appLockPreferences, Provider pinRepository, Provider mainLaunchRepository, Provider accessCodeAccountMigrator, Provider appUpdateManager) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(campaignAnalytics, "campaignAnalytics");
        Intrinsics.checkNotNullParameter(clearStaleMemoryCommand, "clearStaleMemoryCommand");
        Intrinsics.checkNotNullParameter(assistiveTechnologyAnalytics, "assistiveTechnologyAnalytics");
        Intrinsics.checkNotNullParameter(device, "device");
        Intrinsics.checkNotNullParameter(analyticsConsentRepository, "analyticsConsentRepository");
        Intrinsics.checkNotNullParameter(appLaunchCommand, "appLaunchCommand");
        Intrinsics.checkNotNullParameter(appLaunchRepository, "appLaunchRepository");
        Intrinsics.checkNotNullParameter(pinEntryGuard, "pinEntryGuard");
        Intrinsics.checkNotNullParameter(systemTime, "systemTime");
        Intrinsics.checkNotNullParameter(appLockPreferences, "appLockPreferences");
        Intrinsics.checkNotNullParameter(pinRepository, "pinRepository");
        Intrinsics.checkNotNullParameter(mainLaunchRepository, "mainLaunchRepository");
        Intrinsics.checkNotNullParameter(accessCodeAccountMigrator, "accessCodeAccountMigrator");
        Intrinsics.checkNotNullParameter(appUpdateManager, "appUpdateManager");
        this.analytics = analytics;
        this.campaignAnalytics = campaignAnalytics;
        this.clearStaleMemoryCommand = clearStaleMemoryCommand;
        this.assistiveTechnologyAnalytics = assistiveTechnologyAnalytics;
        this.device = device;
        this.analyticsConsentRepository = analyticsConsentRepository;
        this.appLaunchCommand = appLaunchCommand;
        this.appLaunchRepository = appLaunchRepository;
        this.pinEntryGuard = pinEntryGuard;
        this.systemTime = systemTime;
        this.appLockPreferences = appLockPreferences;
        this.pinRepository = pinRepository;
        this.mainLaunchRepository = mainLaunchRepository;
        this.accessCodeAccountMigrator = accessCodeAccountMigrator;
        this.appUpdateManager = appUpdateManager;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // Each value is fetched once per create call, so whether view models share it depends on
        // how its provider is bound.
        Object obj = this.analytics.get();
        // A null from get() becomes an exception here, with the message get(...), instead of
        // reaching the view model.
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        AnalyticsHolder analyticsHolder = (AnalyticsHolder) obj;
        Object obj2 = this.campaignAnalytics.get();
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        AnalyticsClients analyticsClients = (AnalyticsClients) obj2;
        Object obj3 = this.clearStaleMemoryCommand.get();
        Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
        JourneyContextHolder journeyContextHolder = (JourneyContextHolder) obj3;
        Object obj4 = this.assistiveTechnologyAnalytics.get();
        Intrinsics.checkNotNullExpressionValue(obj4, "get(...)");
        AssistiveTechnologyAnalytics assistiveTechnologyAnalytics = (AssistiveTechnologyAnalytics) obj4;
        Object obj5 = this.device.get();
        Intrinsics.checkNotNullExpressionValue(obj5, "get(...)");
        AndroidDevice device = (AndroidDevice) obj5;
        Object obj6 = this.analyticsConsentRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj6, "get(...)");
        AnalyticsConsentStore analyticsConsentStore = (AnalyticsConsentStore) obj6;
        Object obj7 = this.appLaunchCommand.get();
        Intrinsics.checkNotNullExpressionValue(obj7, "get(...)");
        AppLaunchCommand appLaunchCommand = (AppLaunchCommand) obj7;
        Object obj8 = this.appLaunchRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj8, "get(...)");
        ConsentState consentState = (ConsentState) obj8;
        Object obj9 = this.pinEntryGuard.get();
        Intrinsics.checkNotNullExpressionValue(obj9, "get(...)");
        // The value from pinEntryGuard fills the PaymentNavigator slot, ninth in the argument
        // list.
        PaymentNavigator paymentNavigator = (PaymentNavigator) obj9;
        Object obj10 = this.systemTime.get();
        Intrinsics.checkNotNullExpressionValue(obj10, "get(...)");
        SystemClock2 systemClock = (SystemClock2) obj10;
        Object obj11 = this.appLockPreferences.get();
        Intrinsics.checkNotNullExpressionValue(obj11, "get(...)");
        LockPreferences lockPreferences = (LockPreferences) obj11;
        Object obj12 = this.pinRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj12, "get(...)");
        PinStore pinStore = (PinStore) obj12;
        Object obj13 = this.mainLaunchRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj13, "get(...)");
        MainLaunchRepository mainLaunchRepository = (MainLaunchRepository) obj13;
        Object obj14 = this.accessCodeAccountMigrator.get();
        Intrinsics.checkNotNullExpressionValue(obj14, "get(...)");
        // accessCodeAccountMigrator supplies an AccessCodeComponents, which is passed fourteenth.
        AccessCodeComponents accessCodeComponents = (AccessCodeComponents) obj14;
        Object obj15 = this.appUpdateManager.get();
        Intrinsics.checkNotNullExpressionValue(obj15, "get(...)");
        AppUpdateManager appUpdateManager = (AppUpdateManager) obj15;
        // Arguments go in field order and AppLaunchViewModel takes them positionally, so this call
        // and its constructor must be reordered together.
        return new AppLaunchViewModel(analyticsHolder, analyticsClients, journeyContextHolder, assistiveTechnologyAnalytics, device, analyticsConsentStore, appLaunchCommand, consentState, paymentNavigator, systemClock, lockPreferences, pinStore, mainLaunchRepository, accessCodeComponents, appUpdateManager);
    }
}
