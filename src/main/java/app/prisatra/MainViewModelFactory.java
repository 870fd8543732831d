/*
 * Builds MainViewModel instances for a ViewModelProvider from twenty-two javax.inject Providers
 * given to the constructor. Each create call asks every provider for a value in a fixed order,
 * checks that it is non-null and casts it to the type MainViewModel expects. All values are then
 * passed positionally. For many providers the field name and the supplied type differ; for
 * example, appLaunchRepository yields a ConsentState. The cast in create, not the name, shows
 * which dependency each field holds, and the field comments below give each argument position.
 */
package app.prisatra;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.data.ScreenStateViewModel;
import app.holder.SharedStateHolder;
import app.notification.NotificationHelper;
import uk.gov.ralvavo.ptcalc.app.data.navigation.NavigationOnboardingRepository;
import app.session.SessionState;
import app.storage.IdentityVerificationStore;
import app.storage.JourneyIdRepository;
import app.storage.StatusFlowHolder;
import app.time.TimeBase;
import uk.gov.ralvavo.ptcalc.app.data.feature.FeatureRepository;
import localisation.LocalisationPreferences;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import navigation.PaymentNavigator;
import startup.ConsentState;
import uk.gov.ralvavo.ptcalc.app.data.AppDataStore;
import networkerrors.ErrorInterceptor;
import uk.gov.ralvavo.ptcalc.app.ngcservice.inbox.MessageCountCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand;
import uk.gov.ralvavo.ptcalc.domain.launch.MainLaunchCommand;
import uk.gov.ralvavo.ptcalc.domain.launch.MainLaunchRepository;
import uk.gov.ralvavo.ptcalc.domain.launch.PaymentSessionLaunchCommand;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorScreenAnalytics;
import uk.gov.ralvavo.ptcalc.presentation.main.MainViewModel;

public final class MainViewModelFactory implements ViewModelProvider.Factory {

    /**
     * Yields the ConsentState passed first to MainViewModel.
     */
    public final Provider appLaunchRepository;

    /**
     * Yields the PaymentNavigator passed second to MainViewModel.
     */
    public final Provider pinEntryGuard;

    /**
     * Yields the NavigationOnboardingRepository passed thirteenth to MainViewModel.
     */
    public final Provider navigationOnboardingRepository;

    /**
     * Yields the StatusFlowHolder passed sixteenth to MainViewModel.
     */
    public final Provider messageCountRepository;

    /**
     * Yields the ErrorInterceptor passed eighteenth to MainViewModel.
     */
    public final Provider serviceErrorInterceptor;

    /**
     * Yields the NotificationHelper passed nineteenth to MainViewModel.
     */
    public final Provider notificationManager;

    /**
     * Yields the TimeBase passed ninth to MainViewModel.
     */
    public final Provider notificationChannelRepository;

    /**
     * Yields the SharedStateHolder passed tenth to MainViewModel.
     */
    public final Provider errorItemRepository;

    /**
     * Yields the MainLaunchRepository passed twelfth to MainViewModel.
     */
    public final Provider mainLaunchRepository;

    /**
     * Yields the SessionState passed seventh to MainViewModel.
     */
    public final Provider deepLinkManager;

    /**
     * Yields the ScreenStateViewModel passed sixth to MainViewModel.
     */
    public final Provider userRepository;

    /**
     * Yields the JourneyIdRepository passed eleventh to MainViewModel.
     */
    public final Provider journeyIdRepository;

    /**
     * Yields the IdentityVerificationStore passed last, twenty-second, to MainViewModel.
     */
    public final Provider identityVerificationRepository;

    /**
     * Yields the FeatureRepository passed twentieth to MainViewModel.
     */
    public final Provider featureRepository;

    /**
     * Yields the MainLaunchCommand passed third to MainViewModel.
     */
    public final Provider mainLaunchCommand;

    /**
     * Yields the ErrorEventReporter passed fourth to MainViewModel.
     */
    public final Provider analytics;

    /**
     * Yields the ErrorScreenAnalytics passed fifth to MainViewModel.
     */
    public final Provider errorAnalytics;

    /**
     * Yields the AppDataStore passed eighth to MainViewModel.
     */
    public final Provider clearUserDataCommand;

    /**
     * Yields the PaymentSessionLaunchCommand passed fourteenth to MainViewModel.
     */
    public final Provider paymentSessionLaunchCommand;

    /**
     * Yields the MessageCountCommand passed seventeenth to MainViewModel.
     */
    public final Provider messageCountCommand;

    /**
     * Yields the LocalisationPreferences passed fifteenth to MainViewModel.
     */
    public final Provider localisationRepository;

    /**
     * Yields the SsoSessionCommand passed twenty-first to MainViewModel.
     */
    public final Provider sessionCommand;

    /**
     * Parameters arrive in MainViewModel's argument order, not the field declaration order. Every
     * provider is null-checked before any field is set, so one null provider makes construction
     * throw and no factory is returned.
     */
    public MainViewModelFactory(Provider appLaunchRepository, Provider pinEntryGuard, Provider mainLaunchCommand, Provider analytics, Provider errorAnalytics, Provider userRepository, Provider deepLinkManager, Provider clearUserDataCommand, Provider notificationChannelRepository, Provider errorItemRepository, Provider journeyIdRepository, Provider mainLaunchRepository, Provider navigationOnboardingRepository, Provider paymentSessionLaunchCommand, Provider localisationRepository, Provider messageCountRepository, Provider messageCountCommand, Provider serviceErrorInterceptor, Provider notificationManager, Provider featureRepository, Provider sessionCommand, Provider identityVerificationRepository) {
        Intrinsics.checkNotNullParameter(appLaunchRepository, "appLaunchRepository");
        Intrinsics.checkNotNullParameter(pinEntryGuard, "pinEntryGuard");
        Intrinsics.checkNotNullParameter(mainLaunchCommand, "mainLaunchCommand");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(errorAnalytics, "errorAnalytics");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(deepLinkManager, "deepLinkManager");
        Intrinsics.checkNotNullParameter(clearUserDataCommand, "clearUserDataCommand");
        Intrinsics.checkNotNullParameter(notificationChannelRepository, "notificationChannelRepository");
        Intrinsics.checkNotNullParameter(errorItemRepository, "errorItemRepository");
        Intrinsics.checkNotNullParameter(journeyIdRepository, "journeyIdRepository");
        Intrinsics.checkNotNullParameter(mainLaunchRepository, "mainLaunchRepository");
        Intrinsics.checkNotNullParameter(navigationOnboardingRepository, "navigationOnboardingRepository");
        Intrinsics.checkNotNullParameter(paymentSessionLaunchCommand, "paymentSessionLaunchCommand");
        Intrinsics.checkNotNullParameter(localisationRepository, "localisationRepository");
        Intrinsics.checkNotNullParameter(messageCountRepository, "messageCountRepository");
        Intrinsics.checkNotNullParameter(messageCountCommand, "messageCountCommand");
        Intrinsics.checkNotNullParameter(serviceErrorInterceptor, "serviceErrorInterceptor");
        Intrinsics.checkNotNullParameter(notificationManager, "notificationManager");
        Intrinsics.checkNotNullParameter(featureRepository, "featureRepository");
        Intrinsics.checkNotNullParameter(sessionCommand, "sessionCommand");
        Intrinsics.checkNotNullParameter(identityVerificationRepository, "identityVerificationRepository");
        this.appLaunchRepository = appLaunchRepository;
        this.pinEntryGuard = pinEntryGuard;
        this.mainLaunchCommand = mainLaunchCommand;
        this.analytics = analytics;
        this.errorAnalytics = errorAnalytics;
        this.userRepository = userRepository;
        this.deepLinkManager = deepLinkManager;
        this.clearUserDataCommand = clearUserDataCommand;
        this.notificationChannelRepository = notificationChannelRepository;
        this.errorItemRepository = errorItemRepository;
        this.journeyIdRepository = journeyIdRepository;
        this.mainLaunchRepository = mainLaunchRepository;
        this.navigationOnboardingRepository = navigationOnboardingRepository;
        this.paymentSessionLaunchCommand = paymentSessionLaunchCommand;
        this.localisationRepository = localisationRepository;
        this.messageCountRepository = messageCountRepository;
        this.messageCountCommand = messageCountCommand;
        this.serviceErrorInterceptor = serviceErrorInterceptor;
        this.notificationManager = notificationManager;
        this.featureRepository = featureRepository;
        this.sessionCommand = sessionCommand;
        this.identityVerificationRepository = identityVerificationRepository;
    }

    /**
     * The cls argument is never read, so a MainViewModel is returned whatever class is requested.
     */
    @Override
    public final <T extends ViewModel> T create(Class<T> cls) {
        // Every call fetches all twenty-two dependencies in this fixed order. Any side effects of
        // the providers happen in that order, and the first failure stops the rest.
        ConsentState consentState = (ConsentState) this.appLaunchRepository.get();
        // A null from any provider throws at its check, before MainViewModel is constructed.
        Intrinsics.checkNotNullExpressionValue(consentState, "get(...)");
        PaymentNavigator paymentNavigator = (PaymentNavigator) this.pinEntryGuard.get();
        Intrinsics.checkNotNullExpressionValue(paymentNavigator, "get(...)");
        MainLaunchCommand mainLaunchCommand = (MainLaunchCommand) this.mainLaunchCommand.get();
        Intrinsics.checkNotNullExpressionValue(mainLaunchCommand, "get(...)");
        ErrorEventReporter errorEventReporter = (ErrorEventReporter) this.analytics.get();
        Intrinsics.checkNotNullExpressionValue(errorEventReporter, "get(...)");
        ErrorScreenAnalytics errorScreenAnalytics = (ErrorScreenAnalytics) this.errorAnalytics.get();
        Intrinsics.checkNotNullExpressionValue(errorScreenAnalytics, "get(...)");
        ScreenStateViewModel screenStateViewModel = (ScreenStateViewModel) this.userRepository.get();
        Intrinsics.checkNotNullExpressionValue(screenStateViewModel, "get(...)");
        SessionState sessionState = (SessionState) this.deepLinkManager.get();
        Intrinsics.checkNotNullExpressionValue(sessionState, "get(...)");
        AppDataStore appDataStore = (AppDataStore) this.clearUserDataCommand.get();
        Intrinsics.checkNotNullExpressionValue(appDataStore, "get(...)");
        TimeBase timeBase = (TimeBase) this.notificationChannelRepository.get();
        Intrinsics.checkNotNullExpressionValue(timeBase, "get(...)");
        SharedStateHolder sharedStateHolder = (SharedStateHolder) this.errorItemRepository.get();
        Intrinsics.checkNotNullExpressionValue(sharedStateHolder, "get(...)");
        JourneyIdRepository journeyIdRepository = (JourneyIdRepository) this.journeyIdRepository.get();
        Intrinsics.checkNotNullExpressionValue(journeyIdRepository, "get(...)");
        MainLaunchRepository mainLaunchRepository = (MainLaunchRepository) this.mainLaunchRepository.get();
        Intrinsics.checkNotNullExpressionValue(mainLaunchRepository, "get(...)");
        // The local name preferenceInitializer holds the NavigationOnboardingRepository that goes
        // thirteenth.
        NavigationOnboardingRepository preferenceInitializer = (NavigationOnboardingRepository) this.navigationOnboardingRepository.get();
        Intrinsics.checkNotNullExpressionValue(preferenceInitializer, "get(...)");
        PaymentSessionLaunchCommand paymentSessionLaunchCommand = (PaymentSessionLaunchCommand) this.paymentSessionLaunchCommand.get();
        Intrinsics.checkNotNullExpressionValue(paymentSessionLaunchCommand, "get(...)");
        LocalisationPreferences localisationPreferences = (LocalisationPreferences) this.localisationRepository.get();
        Intrinsics.checkNotNullExpressionValue(localisationPreferences, "get(...)");
        StatusFlowHolder statusFlowHolder = (StatusFlowHolder) this.messageCountRepository.get();
        Intrinsics.checkNotNullExpressionValue(statusFlowHolder, "get(...)");
        MessageCountCommand messageCountCommand = (MessageCountCommand) this.messageCountCommand.get();
        Intrinsics.checkNotNullExpressionValue(messageCountCommand, "get(...)");
        ErrorInterceptor serviceErrorInterceptor = (ErrorInterceptor) this.serviceErrorInterceptor.get();
        Intrinsics.checkNotNullExpressionValue(serviceErrorInterceptor, "get(...)");
        NotificationHelper notificationHelper = (NotificationHelper) this.notificationManager.get();
        Intrinsics.checkNotNullExpressionValue(notificationHelper, "get(...)");
        FeatureRepository selectedFeatures = (FeatureRepository) this.featureRepository.get();
        Intrinsics.checkNotNullExpressionValue(selectedFeatures, "get(...)");
        SsoSessionCommand ssoSessionCommand = (SsoSessionCommand) this.sessionCommand.get();
        Intrinsics.checkNotNullExpressionValue(ssoSessionCommand, "get(...)");
        IdentityVerificationStore identityVerificationStore = (IdentityVerificationStore) this.identityVerificationRepository.get();
        Intrinsics.checkNotNullExpressionValue(identityVerificationStore, "get(...)");
        // Arguments are positional, so this list must stay aligned with MainViewModel's
        // constructor. The unchecked cast to T means a caller that asked for another class fails
        // only where it uses the result.
        return (T) new MainViewModel(consentState, paymentNavigator, mainLaunchCommand, errorEventReporter, errorScreenAnalytics, screenStateViewModel, sessionState, appDataStore, timeBase, sharedStateHolder, journeyIdRepository, mainLaunchRepository, preferenceInitializer, paymentSessionLaunchCommand, localisationPreferences, statusFlowHolder, messageCountCommand, serviceErrorInterceptor, notificationHelper, selectedFeatures, ssoSessionCommand, identityVerificationStore);
    }
}
