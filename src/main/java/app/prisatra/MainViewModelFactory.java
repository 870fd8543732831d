package app.prisatra;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.h0_2;

import app.data.ScreenStateViewModel;
import app.di.ServiceFactory;
import app.di.SwitchingProvider;
import app.holder.SharedStateHolder;
import app.launch.ConsentState;
import app.launch.MainLaunchRepository;
import app.network.ServiceErrorInterceptor;
import app.notification.NotificationHelper;
import app.pin.PaymentNavigator;
import app.prefs.PreferenceInitializer;
import app.session.SessionState;
import app.storage.IdentityVerificationStore;
import app.storage.JourneyIdRepository;
import app.storage.StatusFlowHolder;
import app.time.TimeBase;
import checks.RuntimeChecks;
import dependencies.DependencyProvider;
import features.SelectedFeatures;
import localisation.LocalisationPreferences;
import provision.InstanceProvider;
import uk.gov.ralvavo.ptcalc.app.data.AppDataStore;
import uk.gov.ralvavo.ptcalc.app.ngcservice.inbox.MessageCountCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand;
import uk.gov.ralvavo.ptcalc.domain.launch.MainLaunchCommand;
import uk.gov.ralvavo.ptcalc.domain.launch.PaymentSessionLaunchCommand;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorScreenAnalytics;
import uk.gov.ralvavo.ptcalc.presentation.main.MainViewModel;

/**
 * Builds MainViewModel from 22 injected providers, fetching a fresh value from each on every
 * create call.
 */
public final class MainViewModelFactory implements h0_2 {

    /**
     * Field names do not match the types fetched from them in a(); the cast there decides what
     * each provider supplies.
     */
    public final InstanceProvider appLaunchRepository;

    public final InstanceProvider pinEntryGuard;

    public final InstanceProvider navigationOnboardingRepository;

    public final InstanceProvider messageCountRepository;

    public final InstanceProvider serviceErrorInterceptor;

    public final InstanceProvider notificationManager;

    public final InstanceProvider notificationChannelRepository;

    public final InstanceProvider errorItemRepository;

    public final InstanceProvider mainLaunchRepository;

    public final InstanceProvider deepLinkManager;

    public final InstanceProvider userRepository;

    public final InstanceProvider journeyIdRepository;

    public final InstanceProvider identityVerificationRepository;

    public final InstanceProvider featureRepository;

    public final InstanceProvider mainLaunchCommand;

    public final InstanceProvider analytics;

    public final InstanceProvider errorAnalytics;

    public final InstanceProvider clearUserDataCommand;

    public final InstanceProvider paymentSessionLaunchCommand;

    public final InstanceProvider messageCountCommand;

    public final InstanceProvider localisationRepository;

    public final InstanceProvider sessionCommand;

    /**
     * Every provider is null-checked before it is stored, so none of the fields is ever null.
     */
    public MainViewModelFactory(DependencyProvider appLaunchRepository, DependencyProvider pinEntryGuard, SwitchingProvider mainLaunchCommand, SwitchingProvider analytics, SwitchingProvider errorAnalytics, DependencyProvider userRepository, DependencyProvider deepLinkManager, SwitchingProvider clearUserDataCommand, DependencyProvider notificationChannelRepository, DependencyProvider errorItemRepository, DependencyProvider journeyIdRepository, DependencyProvider mainLaunchRepository, ServiceFactory navigationOnboardingRepository, SwitchingProvider paymentSessionLaunchCommand, ServiceFactory localisationRepository, DependencyProvider messageCountRepository, SwitchingProvider messageCountCommand, DependencyProvider serviceErrorInterceptor, DependencyProvider notificationManager, DependencyProvider featureRepository, ServiceFactory sessionCommand, DependencyProvider identityVerificationRepository) {
        RuntimeChecks.checkParameter(appLaunchRepository, "appLaunchRepository");
        RuntimeChecks.checkParameter(pinEntryGuard, "pinEntryGuard");
        RuntimeChecks.checkParameter(mainLaunchCommand, "mainLaunchCommand");
        RuntimeChecks.checkParameter(analytics, "analytics");
        RuntimeChecks.checkParameter(errorAnalytics, "errorAnalytics");
        RuntimeChecks.checkParameter(userRepository, "userRepository");
        RuntimeChecks.checkParameter(deepLinkManager, "deepLinkManager");
        RuntimeChecks.checkParameter(clearUserDataCommand, "clearUserDataCommand");
        RuntimeChecks.checkParameter(notificationChannelRepository, "notificationChannelRepository");
        RuntimeChecks.checkParameter(errorItemRepository, "errorItemRepository");
        RuntimeChecks.checkParameter(journeyIdRepository, "journeyIdRepository");
        RuntimeChecks.checkParameter(mainLaunchRepository, "mainLaunchRepository");
        RuntimeChecks.checkParameter(navigationOnboardingRepository, "navigationOnboardingRepository");
        RuntimeChecks.checkParameter(paymentSessionLaunchCommand, "paymentSessionLaunchCommand");
        RuntimeChecks.checkParameter(localisationRepository, "localisationRepository");
        RuntimeChecks.checkParameter(messageCountRepository, "messageCountRepository");
        RuntimeChecks.checkParameter(messageCountCommand, "messageCountCommand");
        RuntimeChecks.checkParameter(serviceErrorInterceptor, "serviceErrorInterceptor");
        RuntimeChecks.checkParameter(notificationManager, "notificationManager");
        RuntimeChecks.checkParameter(featureRepository, "featureRepository");
        RuntimeChecks.checkParameter(sessionCommand, "sessionCommand");
        RuntimeChecks.checkParameter(identityVerificationRepository, "identityVerificationRepository");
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

    @Override
    public final e0_2 a(Class cls) {
        // Each get() result is cast and then null-checked; a wrong type fails on the cast, a null
        // on the check.
        ConsentState consentState = (ConsentState) this.appLaunchRepository.get();
        RuntimeChecks.checkValue(consentState, "get(...)");
        PaymentNavigator paymentNavigator = (PaymentNavigator) this.pinEntryGuard.get();
        RuntimeChecks.checkValue(paymentNavigator, "get(...)");
        MainLaunchCommand mainLaunchCommand = (MainLaunchCommand) this.mainLaunchCommand.get();
        RuntimeChecks.checkValue(mainLaunchCommand, "get(...)");
        ErrorEventReporter errorEventReporter = (ErrorEventReporter) this.analytics.get();
        RuntimeChecks.checkValue(errorEventReporter, "get(...)");
        ErrorScreenAnalytics errorScreenAnalytics = (ErrorScreenAnalytics) this.errorAnalytics.get();
        RuntimeChecks.checkValue(errorScreenAnalytics, "get(...)");
        ScreenStateViewModel screenStateViewModel = (ScreenStateViewModel) this.userRepository.get();
        RuntimeChecks.checkValue(screenStateViewModel, "get(...)");
        SessionState sessionState = (SessionState) this.deepLinkManager.get();
        RuntimeChecks.checkValue(sessionState, "get(...)");
        AppDataStore appDataStore = (AppDataStore) this.clearUserDataCommand.get();
        RuntimeChecks.checkValue(appDataStore, "get(...)");
        TimeBase timeBase = (TimeBase) this.notificationChannelRepository.get();
        RuntimeChecks.checkValue(timeBase, "get(...)");
        SharedStateHolder sharedStateHolder = (SharedStateHolder) this.errorItemRepository.get();
        RuntimeChecks.checkValue(sharedStateHolder, "get(...)");
        JourneyIdRepository journeyIdRepository = (JourneyIdRepository) this.journeyIdRepository.get();
        RuntimeChecks.checkValue(journeyIdRepository, "get(...)");
        MainLaunchRepository mainLaunchRepository = (MainLaunchRepository) this.mainLaunchRepository.get();
        RuntimeChecks.checkValue(mainLaunchRepository, "get(...)");
        PreferenceInitializer preferenceInitializer = (PreferenceInitializer) this.navigationOnboardingRepository.get();
        RuntimeChecks.checkValue(preferenceInitializer, "get(...)");
        PaymentSessionLaunchCommand paymentSessionLaunchCommand = (PaymentSessionLaunchCommand) this.paymentSessionLaunchCommand.get();
        RuntimeChecks.checkValue(paymentSessionLaunchCommand, "get(...)");
        LocalisationPreferences localisationPreferences = (LocalisationPreferences) this.localisationRepository.get();
        RuntimeChecks.checkValue(localisationPreferences, "get(...)");
        StatusFlowHolder statusFlowHolder = (StatusFlowHolder) this.messageCountRepository.get();
        RuntimeChecks.checkValue(statusFlowHolder, "get(...)");
        MessageCountCommand messageCountCommand = (MessageCountCommand) this.messageCountCommand.get();
        RuntimeChecks.checkValue(messageCountCommand, "get(...)");
        ServiceErrorInterceptor serviceErrorInterceptor = (ServiceErrorInterceptor) this.serviceErrorInterceptor.get();
        RuntimeChecks.checkValue(serviceErrorInterceptor, "get(...)");
        NotificationHelper notificationHelper = (NotificationHelper) this.notificationManager.get();
        RuntimeChecks.checkValue(notificationHelper, "get(...)");
        SelectedFeatures selectedFeatures = (SelectedFeatures) this.featureRepository.get();
        RuntimeChecks.checkValue(selectedFeatures, "get(...)");
        SsoSessionCommand ssoSessionCommand = (SsoSessionCommand) this.sessionCommand.get();
        RuntimeChecks.checkValue(ssoSessionCommand, "get(...)");
        IdentityVerificationStore identityVerificationStore = (IdentityVerificationStore) this.identityVerificationRepository.get();
        RuntimeChecks.checkValue(identityVerificationStore, "get(...)");
        // Argument order must match the MainViewModel constructor exactly; several arguments share
        // a type family, so a swap could still compile.
        return new MainViewModel(consentState, paymentNavigator, mainLaunchCommand, errorEventReporter, errorScreenAnalytics, screenStateViewModel, sessionState, appDataStore, timeBase, sharedStateHolder, journeyIdRepository, mainLaunchRepository, preferenceInitializer, paymentSessionLaunchCommand, localisationPreferences, statusFlowHolder, messageCountCommand, serviceErrorInterceptor, notificationHelper, selectedFeatures, ssoSessionCommand, identityVerificationStore);
    }
}
