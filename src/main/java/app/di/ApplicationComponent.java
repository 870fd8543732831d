package app.di;

import android.content.Context;

import accesscode.AccessCodeCountdownViewModelFactory;
import accesscode.AccessCodesComponent;
import accesscodes.AccessCodeEditFragmentComponent;
import accesscodes.AccessCodesHelpDetailComponent;
import accesscodes.AccessCodesOverlayFragmentComponent;
import app.accesscode2.AccessCodeAnalytics;
import app.accesscode2.AccessCodeEditViewModelFactory;
import app.accesscodes.AccessCodesViewModelFactory;
import app.analytics2.AnalyticsViewModelFactory;
import app.analytics2.PublicHomeComponent;
import app.pin.viewmodel.AnalyticsBundle;
import app.pin.viewmodel.PinViewModelFactory;
import biometrics.BiometricSignInViewModelFactory;
import biometrics.EnableBiometricsComponent;
import biometrics.TrackingClients;
import confirmpin.CreatePinConfirmComponent;
import createpin.CreatePinComponent;
import news.NewsSignedInWebViewComponent;
import news.NewsWebViewComponent;
import news.ScreenTracker;
import options.MoreOptionsViewModelFactory;
import options.PublicMoreOptionsComponent;
import pin.AnalyticsHolder;
import pin.CreatePinViewModelFactory;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.news.NewsSignedInWebViewFragment;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.news.NewsWebViewFragment;
import uk.gov.ralvavo.ptcalc.presentation.login.biometrics.EnableBiometricsFragment;
import uk.gov.ralvavo.ptcalc.presentation.login.pin.create.CreatePinFragment;
import uk.gov.ralvavo.ptcalc.presentation.login.pin.create.confirm.CreatePinConfirmFragment;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.edit.AccessCodeEditFragment;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.help.detail.AccessCodesHelpDetailFragment;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.passcode.AccessCodesFragment;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.passcode.overlay.AccessCodesOverlayFragment;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.util.AccessCodeInputValidator;
import uk.gov.ralvavo.ptcalc.presentation.publics.home.PublicHomeFragment;
import uk.gov.ralvavo.ptcalc.presentation.publics.options.PublicMoreOptionsFragment;

import androidx.fragment.app.Fragment;

import app.analytics6.AnalyticsClient;
import app.analytics.GtmScreenTracker;
import app.analytics6.AnalyticsLogger;
import app.analytics6.ExtendedAnalyticsLogger;
import app.contact.ContactDependencies;
import app.contact.ContactViewModelFactory;
import app.settings2.AnalyticsClients;
import app.settings2.SettingsViewModelFactory;
import app.clock.SystemClock2;
import app.infomessage2.TaldaVexMessagePolicy;
import app.infomessage2.TaldaVexMessageTimestampRepository;
import app.taldavex.TaldaVexViewModelFactory;
import contact.ContactFragmentComponent;
import forceupdate.ForceUpdateComponent;
import taldavex.InAppTaldaVexComponent;
import taldavex.TaldaVexComponent;
import uk.gov.ralvavo.ptcalc.presentation.common.deeplink.DeepLinkMapper;
import uk.gov.ralvavo.ptcalc.presentation.info.blocking.InAppTaldaVexMessageFragment;
import uk.gov.ralvavo.ptcalc.presentation.info.blocking.TaldaVexMessageFragment;
import uk.gov.ralvavo.ptcalc.presentation.update.ForceUpdateFragment;
import uk.gov.ralvavo.ptcalc.presentation.update.ForceUpdateViewModelFactory;
import uk.gov.ralvavo.ptcalc.app.appstore.AppStoreClient;
import accesscodeshelp.AccessCodesHelpComponent;
import support.AcknowledgementsFragment_GeneratedInjector;
import support.SupportInformationFragment_GeneratedInjector;
import uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorScreenFragmentComponent;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.inline.callinfo.ErrorWithCallInfoComponent;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.inline.callinfo.ErrorWithCallInfoFragment;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.supportinfo.AcknowledgementsFragment;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.supportinfo.AcknowledgementsViewModelFactory;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.supportinfo.SupportInformationAnalytics;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.supportinfo.SupportInformationFragment;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.supportinfo.SupportInformationViewModelFactory;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.help.AccessCodesHelpAnalytics;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.help.AccessCodesHelpFragment;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.help.AccessCodesHelpViewModelFactory;
import app.clipboard.ShareIntents;
import app.payment.status.PaymentAdvertTracker;
import app.payment.status.PaymentStatusViewModelFactory;
import app.receiver.HolderRef;
import statusscreen.PaymentStatusFragment_GeneratedInjector;
import uk.gov.ralvavo.ptcalc.presentation.common.pdf.PdfFactory;
import uk.gov.ralvavo.ptcalc.presentation.main.payments.paymentstatus.PaymentStatusFragment;
import analyticsdi.HowWeUseYourDataFragmentInjector;
import language.LocalisedViewModelFactory;
import settings.AnalyticsBiometricViewModelFactory;
import uk.gov.ralvavo.ptcalc.presentation.analytics.HowWeUseYourDataFragment;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorFragment;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorFragmentComponent;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorViewModelFactory;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;
import dialog.MessageDialogComponent;
import dialog.NavigationMessageDialogComponent;
import javax.inject.Provider;
import panel.UserPanelComponent;
import settingsdi.SettingsFragmentComponent;
import taxcalc.input.TaxCalcClients;
import taxcalc.input.TaxCalcViewModelFactory;
import taxcalc.input.TaxCalculatorInputComponent;
import android.content.SharedPreferences;
import uk.gov.ralvavo.ptcalc.app.data.UserRepository;
import uk.gov.ralvavo.ptcalc.app.data.taxcode.TaxCodeRepository;
import uk.gov.ralvavo.ptcalc.domain.taxcalculator.TaxCalculatorInputSanitiser;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.taxcalculator.input.TaxCalculatorInputFragment;
import uk.gov.ralvavo.ptcalc.presentation.main.contact.ContactFragment;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.SettingsFragment;
import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsConsentRepository;
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient;
import uk.gov.ralvavo.ptcalc.presentation.common.analytics.TrackedUrlBuilder;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorScreenAnalytics;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.message.MessageDialogFragment;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.message.NavigationMessageDialogFragment;
import uk.gov.ralvavo.ptcalc.presentation.userpanel.UserPanelAnalytics;
import uk.gov.ralvavo.ptcalc.presentation.userpanel.UserPanelAuditPathRepository;
import uk.gov.ralvavo.ptcalc.presentation.userpanel.UserPanelFragment;
import uk.gov.ralvavo.ptcalc.presentation.userpanel.UserPanelViewModelFactory;

/**
 * The fragment component (Hilt's FragmentCImpl): one per fragment, made by the activity component's
 * {@link AppComponent#fragmentComponentBuilder()}. The Hilt bases of the fragments cast their generated component to
 * their screen's injector interface, which this class implements, and hand themselves to it: each inject method sets
 * the screen's fields from the singleton and activity components' providers; unscoped classes are built anew, as Hilt
 * builds them. The other names the fragments' bases give it (di.FragmentComponentImpl, injection.FragmentComponentImpl,
 * app.di.ApplicationComponentImpl) are this class.
 */
public final class ApplicationComponent implements FragmentComponent, GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint, MessageDialogComponent, NavigationMessageDialogComponent,
        UserPanelComponent, SettingsFragmentComponent, ContactFragmentComponent, TaxCalculatorInputComponent,
        ForceUpdateComponent, TaldaVexComponent, InAppTaldaVexComponent, AccessCodesComponent, AccessCodeEditFragmentComponent,
        AccessCodesHelpDetailComponent, AccessCodesOverlayFragmentComponent, PublicHomeComponent, EnableBiometricsComponent,
        CreatePinConfirmComponent, CreatePinComponent, NewsSignedInWebViewComponent, NewsWebViewComponent,
        PublicMoreOptionsComponent, PaymentStatusFragment_GeneratedInjector, AccessCodesHelpComponent,
        AcknowledgementsFragment_GeneratedInjector, SupportInformationFragment_GeneratedInjector, ErrorWithCallInfoComponent,
        ErrorScreenFragmentComponent, ErrorFragmentComponent, HowWeUseYourDataFragmentInjector {
    public final AppComponent2 singletonComponent;
    public final ScopedComponent scopedComponent;
    public final AppComponent activityComponent;
    public final ApplicationComponent fragmentComponent = this;

    // The fragment-level providers (Hilt's FragmentCImpl SwitchingProviders): unscoped, so each get() builds anew.
    /** The settings screen's analytics (SettingsViewModelFactory's analytics). */
    public final Provider<AnalyticsClients> settingsAnalyticsProvider;
    /** The contact screen's analytics (ContactViewModelFactory's analytics). */
    public final Provider<ContactDependencies> contactAnalyticsProvider;
    /** The calculator input screen's analytics (TaxCalcViewModelFactory's analytics). */
    public final Provider<TaxCalcClients> taxCalcAnalyticsProvider;
    /** The blocking message screens' analytics and deep-link mapper (TaldaVexViewModelFactory's analytics, deepLinkMapper). */
    public final Provider<app.taldavex.AnalyticsClients> taldaVexAnalyticsProvider;
    public final Provider<DeepLinkMapper> deepLinkMapperProvider;

    public ApplicationComponent(AppComponent2 singletonComponent, ScopedComponent scopedComponent, AppComponent activityComponent) {
        this.singletonComponent = singletonComponent;
        this.scopedComponent = scopedComponent;
        this.activityComponent = activityComponent;
        AppComponent2 sc = singletonComponent;
        this.settingsAnalyticsProvider = () -> new AnalyticsClients((AnalyticsClient) sc.repositoryProvider.get(), (AnalyticsLogger) sc.presenterProvider.get(), (ExtendedAnalyticsLogger) sc.mapperProvider.get());
        this.contactAnalyticsProvider = () -> new ContactDependencies((AnalyticsClient) sc.repositoryProvider.get(), (AnalyticsLogger) sc.presenterProvider.get());
        this.taldaVexAnalyticsProvider = () -> new app.taldavex.AnalyticsClients((AnalyticsClient) sc.repositoryProvider.get(), (AnalyticsLogger) sc.presenterProvider.get(), (ExtendedAnalyticsLogger) sc.mapperProvider.get());
        this.deepLinkMapperProvider = DeepLinkMapper::new;
        this.taxCalcAnalyticsProvider = () -> new TaxCalcClients((AnalyticsClient) sc.repositoryProvider.get(), (AnalyticsLogger) sc.presenterProvider.get(), (UserRepository) sc.apiServiceProvider.get());
    }

    /** Hilt's FragmentCBuilder: the fragment is required but not kept. */
    static FragmentComponentBuilder builder(AppComponent2 singletonComponent, ScopedComponent scopedComponent, AppComponent activityComponent) {
        return new FragmentComponentBuilder() {
            private Fragment fragment;

            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                this.fragment = Preconditions.checkNotNull(fragment);
                return this;
            }

            @Override
            public FragmentComponent build() {
                Preconditions.checkBuilderRequirement(fragment, Fragment.class);
                return new ApplicationComponent(singletonComponent, scopedComponent, activityComponent);
            }
        };
    }

    /** The view models of a fragment come from the activity's view-model keys and builder. */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityComponent.getHiltInternalFactoryFactory();
    }

    private Context context() {
        Context context = singletonComponent.applicationModule.context;
        return Preconditions.checkNotNullFromProvides(context);
    }

    // Unscoped classes the screens take.

    @Override
    public ErrorScreenAnalytics errorScreenAnalytics() {
        return new ErrorScreenAnalytics((AnalyticsClient) singletonComponent.repositoryProvider.get(), (AuditClient) singletonComponent.presenterProvider.get(), context());
    }

    /** What every LocalisedFragment screen's language toggle reads: its view model on the localisation preferences (32). */
    private LocalisedViewModelFactory localisedViewModelFactory() {
        return new LocalisedViewModelFactory(singletonComponent.serializerProvider);
    }

    // The screens' injectors.

    @Override
    public void injectMessageDialogFragment(MessageDialogFragment fragment) {
        fragment.errorAnalytics = errorScreenAnalytics();
    }

    @Override
    public void injectNavigationMessageDialogFragment(NavigationMessageDialogFragment fragment) {
        fragment.errorAnalytics = errorScreenAnalytics();
    }

    @Override
    public void injectUserPanelFragment(UserPanelFragment fragment) {
        AppComponent2 sc = singletonComponent;
        fragment.browserService = AppComponent2.createBrowserService(sc);
        Provider<UserPanelAnalytics> analytics = () -> new UserPanelAnalytics((uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient) sc.repositoryProvider.get(), (AuditClient) sc.presenterProvider.get());
        Provider<TrackedUrlBuilder> trackedUrlBuilder = () -> new TrackedUrlBuilder((AnalyticsConsentRepository) sc.stateProvider.get());
        fragment.viewModelFactory = new UserPanelViewModelFactory(analytics, trackedUrlBuilder, (Provider<UserPanelAuditPathRepository>) (Provider) sc.toolbarProvider);
    }

    @Override
    public void injectSettingsFragment(SettingsFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        AppComponent2 sc = singletonComponent;
        fragment.navigator = activityComponent.createBrowserController();
        // By position: user (19), biometric status (113), biometric preferences (80), app lock (66), reminder settings
        // (59, as AppComponent2's receiver injectors read it), analytics, the activity's AppDataStore, auth token (34),
        // analytics consent (5), consent controller (7), config overrides (99), the activity's SyncUserSettingsCommand,
        // localisation (32), status urls (63).
        fragment.viewModelFactory = new SettingsViewModelFactory(sc.apiServiceProvider, sc.lazyProviderU, sc.pickerProvider, sc.stepProvider,
                sc.schedulerProviderB, settingsAnalyticsProvider, activityComponent.provider11, sc.listenerProvider, sc.stateProvider,
                sc.dispatcherProvider, sc.widgetProvider, activityComponent.provider12, sc.serializerProvider, sc.themeHolderProvider);
        fragment.browserService = AppComponent2.createBrowserService(sc);
    }

    @Override
    public void injectContactFragment(ContactFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        AppComponent2 sc = singletonComponent;
        fragment.navigator = activityComponent.createBrowserController();
        fragment.browserService = AppComponent2.createBrowserService(sc);
        fragment.viewModelFactory = new ContactViewModelFactory(sc.apiServiceProvider, sc.optionProvider, contactAnalyticsProvider);
    }

    @Override
    public void injectTaxCalculatorInputFragment(TaxCalculatorInputFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        AppComponent2 sc = singletonComponent;
        fragment.navigator = activityComponent.createBrowserController();
        // The tax code store is unscoped, on the encrypted preferences (36); the sanitiser is unscoped; the calculation
        // (82) and input (84) repositories (the ids AppDataStore clears them by), validator (119) and calculator (118) are the singletons.
        Provider<TaxCodeRepository> taxCodeRepository = () -> new TaxCodeRepository((SharedPreferences) sc.executorProvider.get());
        Provider<TaxCalculatorInputSanitiser> sanitiser = TaxCalculatorInputSanitiser::new;
        fragment.viewModelFactory = new TaxCalcViewModelFactory(taxCalcAnalyticsProvider, sc.toastProvider, taxCodeRepository, sc.menuProvider,
                sanitiser, sc.lazyProviderZ, sc.lazyProviderY);
        fragment.browserService = AppComponent2.createBrowserService(sc);
    }

    @Override
    public void injectForceUpdateFragment(ForceUpdateFragment fragment) {
        // The update screen's factory takes the store client (unscoped, on the application context); the screen has no
        // navigator.
        Context context = context();
        fragment.viewModelFactory = new ForceUpdateViewModelFactory(() -> new AppStoreClient(context));
    }

    /** The blocking message screens' factory: the message policy and its timestamps are unscoped, on the default preferences. */
    private TaldaVexViewModelFactory taldaVexViewModelFactory() {
        AppComponent2 sc = singletonComponent;
        Provider<TaldaVexMessageTimestampRepository> timestamps = () -> new TaldaVexMessageTimestampRepository(sc.defaultSharedPreferences());
        Provider<TaldaVexMessagePolicy> policy = () -> new TaldaVexMessagePolicy(timestamps.get(), (SystemClock2) sc.viewModelFactoryProvider.get());
        return new TaldaVexViewModelFactory(taldaVexAnalyticsProvider, policy, timestamps, sc.viewModelFactoryProvider, deepLinkMapperProvider);
    }

    @Override
    public void injectTaldaVexMessageFragment(TaldaVexMessageFragment fragment) {
        fragment.viewModelFactoryHolder = activityComponent.createBrowserController();
        fragment.viewModelFactory = taldaVexViewModelFactory();
    }

    @Override
    public void injectInAppTaldaVexMessageFragment(InAppTaldaVexMessageFragment fragment) {
        fragment.viewModelFactoryHolder = AppComponent2.createBrowserService(singletonComponent);
        fragment.viewModelFactory = taldaVexViewModelFactory();
    }

    // The signed-out and sign-in screens (P07): navigator and browser service as above; the screens' analytics are
    // unscoped, built on the analytics clients (8 analytics, 11 event analytics, 17 audit); the access-code clock is the
    // synchronised time source (43), the PIN store 67, the auth token store 34, the PIN guard 45.

    @Override
    public void injectAccessCodesFragment(AccessCodesFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.countdownViewModelFactory = new AccessCodeCountdownViewModelFactory(singletonComponent.keyProvider);
        fragment.navigator = activityComponent.createBrowserController();
        fragment.browserService = AppComponent2.createBrowserService(singletonComponent);
    }

    @Override
    public void injectAccessCodeEditFragment(AccessCodeEditFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        AppComponent2 sc = singletonComponent;
        fragment.navigator = activityComponent.createBrowserController();
        Provider<AccessCodeAnalytics> analytics = () -> new AccessCodeAnalytics((AnalyticsClient) sc.repositoryProvider.get(), (ExtendedAnalyticsLogger) sc.mapperProvider.get());
        Provider<AccessCodeInputValidator> validator = AccessCodeInputValidator::new;
        fragment.viewModelFactory = new AccessCodeEditViewModelFactory(analytics, validator, sc.readerProvider);
    }

    @Override
    public void injectAccessCodesHelpDetailFragment(AccessCodesHelpDetailFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        AppComponent2 sc = singletonComponent;
        fragment.navigator = activityComponent.createBrowserController();
        Provider<app.accesscodes.AnalyticsClients> analytics = () -> new app.accesscodes.AnalyticsClients((AnalyticsClient) sc.repositoryProvider.get(), (ExtendedAnalyticsLogger) sc.mapperProvider.get());
        // The help item store is the singleton 153.
        fragment.viewModelFactory = new AccessCodesViewModelFactory(analytics, sc.lazyProviderH2, sc.apiServiceProvider, sc.navigatorProvider, sc.keyProvider);
    }

    @Override
    public void injectAccessCodesOverlayFragment(AccessCodesOverlayFragment fragment) {
        fragment.countdownViewModelFactory = new AccessCodeCountdownViewModelFactory(singletonComponent.keyProvider);
    }

    @Override
    public void injectPublicHomeFragment(PublicHomeFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        AppComponent2 sc = singletonComponent;
        fragment.navigator = activityComponent.createBrowserController();
        Provider<app.analytics2.AnalyticsDependencies> analytics = () -> new app.analytics2.AnalyticsDependencies((AnalyticsClient) sc.repositoryProvider.get());
        fragment.viewModelFactory = new AnalyticsViewModelFactory(analytics);
    }

    @Override
    public void injectEnableBiometricsFragment(EnableBiometricsFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        AppComponent2 sc = singletonComponent;
        fragment.navigator = activityComponent.createBrowserController();
        Provider<TrackingClients> analytics = () -> new TrackingClients((AnalyticsClient) sc.repositoryProvider.get(), (AnalyticsLogger) sc.presenterProvider.get());
        fragment.viewModelFactory = new BiometricSignInViewModelFactory(analytics, sc.pickerProvider, sc.providerC0);
    }

    @Override
    public void injectCreatePinConfirmFragment(CreatePinConfirmFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        AppComponent2 sc = singletonComponent;
        fragment.navigator = activityComponent.createBrowserController();
        Provider<AnalyticsBundle> analytics = () -> new AnalyticsBundle((GtmScreenTracker) sc.repositoryProvider.get(), (AuditClient) sc.presenterProvider.get());
        // PIN store 67, auth token 34, PIN guard 45, the biometric status source 113 (BiometricStatusProvider), the biometric
        // preferences 80.
        fragment.viewModelFactory = new PinViewModelFactory(analytics, sc.navigatorProvider, sc.listenerProvider, sc.providerC0, sc.lazyProviderU,
                sc.pickerProvider);
    }

    @Override
    public void injectCreatePinFragment(CreatePinFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        AppComponent2 sc = singletonComponent;
        fragment.navigator = activityComponent.createBrowserController();
        Provider<AnalyticsHolder> analytics = () -> new AnalyticsHolder((AnalyticsClient) sc.repositoryProvider.get());
        fragment.viewModelFactory = new CreatePinViewModelFactory(analytics, sc.navigatorProvider, sc.listenerProvider, sc.optionProvider);
    }

    @Override
    public void injectNewsSignedInWebViewFragment(NewsSignedInWebViewFragment fragment) {
        fragment.browserService = AppComponent2.createBrowserService(singletonComponent);
        fragment.analytics = new ScreenTracker((AnalyticsClient) singletonComponent.repositoryProvider.get());
    }

    @Override
    public void injectNewsWebViewFragment(NewsWebViewFragment fragment) {
        fragment.analytics = new ScreenTracker((AnalyticsClient) singletonComponent.repositoryProvider.get());
        fragment.appNavigator = activityComponent.createBrowserController();
    }

    @Override
    public void injectPublicMoreOptionsFragment(PublicMoreOptionsFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.navigator = activityComponent.createBrowserController();
        fragment.viewModelFactory = new MoreOptionsViewModelFactory(singletonComponent.repositoryProvider);
    }

    /**
     * The first commit's base: a new ShareIntents, the browser service, and the factory on the fragment's analytics
     * (anew on the audit and event clients 17/11), the payments session store (90), the payment session state (104),
     * the fragment's PDF writer (anew on the shared-data holder 46) and the features (50).
     */
    @Override
    public void injectPaymentStatusFragment(PaymentStatusFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        AppComponent2 sc = singletonComponent;
        fragment.shareService = new ShareIntents();
        fragment.browserService = AppComponent2.createBrowserService(sc);
        Provider<PaymentAdvertTracker> analytics = () -> new PaymentAdvertTracker((AnalyticsLogger) sc.presenterProvider.get(), (ExtendedAnalyticsLogger) sc.mapperProvider.get());
        Provider<PdfFactory> pdfFactory = () -> new PdfFactory((HolderRef) sc.listProvider.get());
        fragment.viewModelFactory = new PaymentStatusViewModelFactory(analytics, sc.imageProvider, sc.lazyProviderK, pdfFactory, sc.optionProvider);
    }

    // The error screens (P03): the full-screen error's presenter analytics and navigator (its base asks for them), the
    // call-info error's browser service.

    @Override
    public AppNavigator appNavigator() {
        return activityComponent.createBrowserController();
    }

    /**
     * The shell's embedded error screen: its factory on the error analytics (the activity's 10), the shared error item
     * (107), the journey id (20) and the activity's AppDataStore (11, what signs the user out before a new sign-in).
     */
    @Override
    public void injectErrorFragment(ErrorFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.viewModelFactory = new ErrorViewModelFactory(activityComponent.provider8, singletonComponent.lazyProviderN,
                singletonComponent.factoryProvider, activityComponent.provider11);
    }

    /** The privacy notice: the navigator, and its factory on the analytics client (8) and the biometric status (113). */
    @Override
    public void injectHowWeUseYourDataFragment(HowWeUseYourDataFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.viewModelFactory = new AnalyticsBiometricViewModelFactory(singletonComponent.repositoryProvider, singletonComponent.lazyProviderU);
        fragment.navigator = activityComponent.createBrowserController();
    }

    @Override
    public void injectErrorWithCallInfoFragment(ErrorWithCallInfoFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.errorHandler = AppComponent2.createBrowserService(singletonComponent);
    }

    /** The access codes help list: analytics anew (8, 11), the access code store (69), the help item store (153). */
    @Override
    public void injectAccessCodesHelpFragment(AccessCodesHelpFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        AppComponent2 sc = singletonComponent;
        fragment.navigator = activityComponent.createBrowserController();
        Provider<AccessCodesHelpAnalytics> analytics = () -> new AccessCodesHelpAnalytics(
                (uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient) sc.repositoryProvider.get(), (EventAnalyticsClient) sc.mapperProvider.get());
        fragment.viewModelFactory = new AccessCodesHelpViewModelFactory(analytics, sc.readerProvider, sc.lazyProviderH2);
    }

    // The support screens (P13): the navigator; the notices' factory on the analytics client (8); the support
    // information's on the device (22), the journey id (20), the clock (6), its analytics anew (8) and the clipboard (132).

    @Override
    public void injectAcknowledgementsFragment(AcknowledgementsFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        fragment.navigator = activityComponent.createBrowserController();
        fragment.viewModelFactory = new AcknowledgementsViewModelFactory(singletonComponent.repositoryProvider);
    }

    @Override
    public void injectSupportInformationFragment(SupportInformationFragment fragment) {
        fragment.localisedViewModelFactory = localisedViewModelFactory();
        AppComponent2 sc = singletonComponent;
        fragment.navigator = activityComponent.createBrowserController();
        Provider<SupportInformationAnalytics> analytics = () -> new SupportInformationAnalytics(
                (uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient) sc.repositoryProvider.get());
        fragment.viewModelFactory = new SupportInformationViewModelFactory(sc.storeProvider, sc.factoryProvider, sc.viewModelFactoryProvider,
                analytics, sc.lazyProviderM1);
    }
}
