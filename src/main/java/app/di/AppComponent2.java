/*
 * Builds and hands out the app-wide objects of a dependency graph. The constructor stores nine
 * holder objects and creates one ServiceFactory per numeric id. Most of these are wrapped in
 * Dagger's DoubleCheck, so the first get() builds the object and later calls return that same one
 * for the component's life; nothing is built until a provider is asked. Static create methods and
 * their instance wrappers assemble HTTP client builders, Retrofit services, secure preference
 * stores and an encrypted Realm repository from those providers, and the inject methods fill an
 * activity, a fragment and two broadcast receivers. A handful of objects are kept instead in
 * fields that synchronized getters create on first call, so all callers share them too.
 */
package app.di;

import dagger.internal.Preconditions;
import app.analytics6.AnalyticsClient;
import app.analytics6.AnalyticsLogger;
import app.analytics6.ExtendedAnalyticsLogger;
import app.clipboard.AlarmHelper;
import app.locale.DeviceProtectedContextProvider;
import app.mapper.DtoMappers;
import app.notification.NotificationDeps;
import app.notification.NotificationHelper;
import app.notifications.ixradex.AccountNotificationScheduler;
import app.remoteconfig.RemoteConfigHolder;
import uk.gov.ralvavo.ptcalc.app.build.EnvironmentCredentialMapper;
import app.storage.JourneyIdRepository;
import app.storage.IxraDexReminderSettings;
import app.storage.NotificationSettings;
import app.time.SkippedHourAdjuster;
import app.util3.AppHelper;
import uk.gov.ralvavo.ptcalc.app.analytics.CrashReportingClient;
import uk.gov.ralvavo.ptcalc.app.device.InstallationIdRepository;
import threading.BackgroundThreadPool;
import uk.gov.ralvavo.ptcalc.app.ngcservice.RetryRequestInterceptor;
import uk.gov.ralvavo.ptcalc.app.common.util.concurrency.SleepController;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import uk.gov.ralvavo.ptcalc.app.ngcservice.ScheduledMaintenanceInterceptor;
import uk.gov.ralvavo.ptcalc.app.ngcservice.error.ErrorDtoMapper;
import networkerrors.ErrorInterceptor;
import okhttp3.OkHttpClient;
import uk.gov.ralvavo.ptcalc.app.build.environment.ProductionEnvironment;
import errorscreen.ErrorScreenFactory;
import uk.gov.ralvavo.ptcalc.presentation.browser.UriService;
import analytics.CrashlyticsRecorder;
import kotlin.jvm.internal.Intrinsics;
import uk.gov.ralvavo.ptcalc.domain.messages.RegisterForSecureMessagesCommand;

import app.preferences.EncryptedPreferencesHolder;
import storage.EncryptedPreferenceStore;
import app.storage.AuthTokenStore;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;

import uk.gov.ralvavo.ptcalc.app.data.infrastructure.preference.SecurePreferenceFactory;
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService;
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcWebService;
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand;
import app.data.ScreenStateViewModel;
import uk.gov.ralvavo.ptcalc.presentation.browser.BrowserServiceImpl;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.ixradex.reminders.RemindersAlarmReceiver;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.ixradex.reminders.RemindersBootReceiver;

/**
 * Every provider field is final and set once in the constructor, so adding a binding means adding
 * both the field and its ServiceFactory id there. The fields typed Provider all hold DoubleCheck
 * wrappers. The fields typed ServiceFactory hold bare factories, with no caching added here.
 */
public final class AppComponent2 extends AbstractScreen {
    /**
     * A second reference to this component, set as each instance is created, so it always equals
     * this.
     */
    public final AppComponent2 self = this;
    public final AppHelper applicationContextHolder;
    public final AppHelper contextHolder;
    public final AppHelper appContextHolder;
    /**
     * Source of the application Context for many methods below. The ones that pass it through
     * Preconditions.checkNotNullFromProvides first throw NullPointerException at that call when it
     * is null.
     */
    public final DeviceProtectedContextProvider applicationModule;
    public final AppHelper networkConfigHolder;
    public final AppHelper settingsHolder;
    public final AppHelper resourcesHolder;
    public final RemoteConfigHolder analyticsHolder;
    public final DtoMappers crashReporterHolder;
    /**
     * Cached provider for factory id 2: DoubleCheck runs the factory on the first get() only,
     * under a lock, and returns that same object on every later call for this component.
     */
    public final Provider alarmReceiverProvider;
    public final Provider bootReceiverProvider;
    public final Provider workManagerProvider;
    /**
     * Typed ServiceFactory rather than Provider because it is kept bare. taldaVexMessagePolicy
     * reads what id 6 yields as a SystemClock2.
     */
    public final ServiceFactory viewModelFactoryProvider;
    public final ServiceFactory stateProvider;
    public final Provider sessionProvider;
    public final Provider preferenceProvider;
    public final Provider retrofitProvider;
    public final Provider webServiceProvider;
    public final Provider repositoryProvider;
    public final Provider interceptorProvider;
    public final Provider clientProvider;
    public final Provider mapperProvider;
    public final Provider browserServiceProvider;
    public final Provider dispatcherProvider;
    public final Provider loggerProvider;
    public final Provider apiServiceProvider;
    public final Provider reviewProvider;
    public final Provider factoryProvider;
    public final ServiceFactory storeProvider;
    public final Provider preferenceStoreProvider;
    public final Provider cacheProvider;
    public final Provider timerProvider;
    public final Provider mapperHolderProvider;
    public final Provider schedulerProvider;
    public final Provider errorInterceptorProvider;
    public final ServiceFactory serializerProvider;
    public final Provider parserProvider;
    public final Provider codecProvider;
    public final Provider executorProvider;
    public final Provider queueProvider;
    public final ServiceFactory listenerProvider;
    public final Provider notifierProvider;
    public final Provider hmrcWebRetrofitProvider;
    public final ServiceFactory clockProvider;
    public final ServiceFactory formatterProvider;
    public final Provider validatorProvider;
    public final Provider converterProvider;
    public final Provider networkProvider;
    public final Provider tokenProvider;
    public final Provider keyProvider;
    public final Provider router;
    public final Provider presenterProvider;
    public final Provider binderProvider;
    public final Provider providerC0;
    public final Provider holderProvider;
    public final Provider listProvider;
    public final Provider mapProvider;
    public final Provider setProvider;
    public final Provider optionProvider;
    public final Provider fileProvider;
    public final Provider reminderProvider;
    public final ServiceFactory eventBusProvider;
    public final Provider dateProvider;
    public final Provider localeProvider;
    public final Provider themeProvider;
    public final ServiceFactory resultProvider;
    public final ServiceFactory sharedPrefsProvider;
    public final ServiceFactory cookieProvider;
    public final ServiceFactory schedulerProviderB;
    public final Provider localeHolderProvider;
    public final ServiceFactory urlProvider;
    public final Provider uriProvider;
    public final Provider themeHolderProvider;
    public final ServiceFactory taxYearProvider;
    public final Provider pageProvider;
    public final ServiceFactory stepProvider;
    public final Provider navigatorProvider;
    public final Provider handlerProvider;
    public final ServiceFactory readerProvider;
    public final ServiceFactory writerProvider;
    public final Provider bcProvider;
    public final ServiceFactory sessionStoreProvider;
    public final Provider auditProvider;
    public final ServiceFactory trackerProvider;
    public final Provider cryptoProvider;
    public final Provider vaultProvider;
    public final Provider profileProvider;
    public final Provider authProvider;
    public final Provider tokenStoreProvider;
    public final ServiceFactory pickerProvider;
    public final ServiceFactory dialogProvider;
    public final Provider toastProvider;
    public final ServiceFactory sheetProvider;
    public final Provider menuProvider;
    public final Provider tabProvider;
    public final Provider pagerProvider;
    public final Provider drawerProvider;
    public final Provider toolbarProvider;
    public final Provider iconProvider;
    public final ServiceFactory imageProvider;
    public final Provider fontProvider;
    public final Provider stringProvider;
    public final Provider colorProvider;
    public final Provider dimenProvider;
    public final Provider styleProvider;
    public final Provider animProvider;
    public final Provider layoutProvider;
    public final Provider viewProvider;
    public final Provider widgetProvider;
    public final Provider lazyProviderG;
    public final Provider lazyProviderH;
    public final ServiceFactory providerI;
    public final Provider lazyProviderJ;
    public final Provider lazyProviderK;
    public final Provider lazyProviderL;
    public final Provider lazyProviderM;
    public final Provider lazyProviderN;
    public final ServiceFactory providerO;
    public final Provider lazyProviderP;
    public final Provider lazyProviderQ;
    public final Provider lazyProviderR;
    public final Provider lazyProviderS;
    public final Provider lazyProviderT;
    public final Provider lazyProviderU;
    public final Provider lazyProviderV;
    public final Provider lazyProviderW;
    public final Provider lazyProviderX;
    public final Provider lazyProviderY;
    public final Provider lazyProviderZ;
    public final ServiceFactory providerA1;
    public final Provider lazyProviderB1;
    public final Provider lazyProviderC1;
    public final Provider lazyProviderD1;
    public final Provider lazyProviderE1;
    public final Provider lazyProviderF1;
    public final ServiceFactory providerG1;
    public final Provider lazyProviderH1;
    public final Provider lazyProviderI1;
    public final Provider lazyProviderJ1;
    public final Provider lazyProviderK1;
    public final Provider lazyProviderL1;
    public final Provider lazyProviderM1;
    public final Provider lazyProviderN1;
    public final Provider lazyProviderO1;
    public final Provider lazyProviderP1;
    public final ServiceFactory providerQ1;
    public final ServiceFactory providerR1;
    public final ServiceFactory providerS1;
    public final ServiceFactory providerT1;
    public final Provider lazyProviderU1;
    public final Provider lazyProviderV1;
    public final ServiceFactory providerW1;
    public final Provider lazyProviderX1;
    public final Provider lazyProviderY1;
    public final Provider lazyProviderZ1;
    public final Provider lazyProviderA2;
    public final Provider lazyProviderB2;
    public final ServiceFactory providerC2;
    public final ServiceFactory providerD2;
    public final Provider lazyProviderE2;
    public final ServiceFactory providerF2;
    public final Provider lazyProviderG2;
    public final Provider lazyProviderH2;
    public final Provider lazyProviderI2;
    public final Provider lazyProviderJ2;
    public final Provider lazyProviderK2;
    public final Provider lazyProviderL2;
    public final Provider lazyProviderM2;
    public final Provider lazyProviderN2;
    public final Provider deepLinkManagerProvider;
    public final Provider infoMessageRepositoryProvider;
    public final Provider pegaSessionExpiryProvider;
    public final Provider pushSettingsRepositoryProvider;
    public final Provider selfAssessmentLiabilitiesProvider;
    /** The Self Assessment latest payments the summary last fetched (the breakdown reads them). */
    public final Provider<summary.LatestPaymentsHolder> selfAssessmentLatestPaymentsProvider = DoubleCheck.provider((Provider<summary.LatestPaymentsHolder>) summary.LatestPaymentsHolder::new);

    /**
     * Only stores the holders and creates providers. DoubleCheck defers each factory until its
     * first get(), so no dependency is built here. Each ServiceFactory receives this before the
     * constructor has finished. No factory's get() may therefore be reached during construction,
     * or it would see provider fields that are still null.
     */
    public AppComponent2(AppHelper applicationContextHolder, DeviceProtectedContextProvider applicationModule, AppHelper resourcesHolder, AppHelper contextHolder, AppHelper settingsHolder, AppHelper networkConfigHolder, AppHelper appContextHolder, RemoteConfigHolder analyticsHolder, DtoMappers crashReporterHolder) {
        this.applicationContextHolder = applicationContextHolder;
        this.contextHolder = contextHolder;
        this.appContextHolder = appContextHolder;
        this.applicationModule = applicationModule;
        this.networkConfigHolder = networkConfigHolder;
        this.settingsHolder = settingsHolder;
        this.resourcesHolder = resourcesHolder;
        this.analyticsHolder = analyticsHolder;
        this.crashReporterHolder = crashReporterHolder;
        // The second argument is the binding id the factory switches on. Ids are handed out in a
        // different order from the fields: this field gets 2 and the next one 1. A field's meaning
        // therefore comes from its id, not its position, and swapping two ids swaps what the two
        // fields return.
        this.alarmReceiverProvider = DoubleCheck.provider(new ServiceFactory(this, 2));
        this.bootReceiverProvider = DoubleCheck.provider(new ServiceFactory(this, 1));
        this.workManagerProvider = DoubleCheck.provider(new ServiceFactory(this, 4));
        this.viewModelFactoryProvider = new ServiceFactory(this, 6);
        this.stateProvider = new ServiceFactory(this, 5);
        this.sessionProvider = DoubleCheck.provider(new ServiceFactory(this, 3));
        this.preferenceProvider = DoubleCheck.provider(new ServiceFactory(this, 0));
        this.retrofitProvider = DoubleCheck.provider(new ServiceFactory(this, 10));
        this.webServiceProvider = DoubleCheck.provider(new ServiceFactory(this, 9));
        this.repositoryProvider = DoubleCheck.provider(new ServiceFactory(this, 8));
        this.interceptorProvider = DoubleCheck.provider(new ServiceFactory(this, 13));
        this.clientProvider = DoubleCheck.provider(new ServiceFactory(this, 12));
        this.mapperProvider = DoubleCheck.provider(new ServiceFactory(this, 11));
        this.browserServiceProvider = DoubleCheck.provider(new ServiceFactory(this, 14));
        this.dispatcherProvider = DoubleCheck.provider(new ServiceFactory(this, 7));
        this.loggerProvider = DoubleCheck.provider(new ServiceFactory(this, 15));
        this.apiServiceProvider = DoubleCheck.provider(new ServiceFactory(this, 19));
        this.reviewProvider = DoubleCheck.provider(new ServiceFactory(this, 21));
        this.factoryProvider = DoubleCheck.provider(new ServiceFactory(this, 20));
        this.storeProvider = new ServiceFactory(this, 22);
        this.preferenceStoreProvider = DoubleCheck.provider(new ServiceFactory(this, 23));
        this.cacheProvider = DoubleCheck.provider(new ServiceFactory(this, 26));
        this.timerProvider = DoubleCheck.provider(new ServiceFactory(this, 25));
        this.mapperHolderProvider = DoubleCheck.provider(new ServiceFactory(this, 24));
        this.schedulerProvider = DoubleCheck.provider(new ServiceFactory(this, 29));
        this.errorInterceptorProvider = DoubleCheck.provider(new ServiceFactory(this, 28));
        // Bare factory id 32. The Self Assessment help view models read its result as
        // LocalisationPreferences, and localisedViewModelFactory hands over the factory itself.
        this.serializerProvider = new ServiceFactory(this, 32);
        this.parserProvider = DoubleCheck.provider(new ServiceFactory(this, 31));
        this.codecProvider = DoubleCheck.provider(new ServiceFactory(this, 30));
        this.executorProvider = DoubleCheck.provider(new ServiceFactory(this, 36));
        this.queueProvider = DoubleCheck.provider(new ServiceFactory(this, 35));
        this.listenerProvider = new ServiceFactory(this, 34);
        this.notifierProvider = DoubleCheck.provider(new ServiceFactory(this, 39));
        // Id 38 yields the Retrofit behind createHmrcWebService. hmrcApiService instead reads
        // networkProvider (id 27), so the two service interfaces are built from separate cached
        // Retrofit objects.
        this.hmrcWebRetrofitProvider = DoubleCheck.provider(new ServiceFactory(this, 38));
        this.clockProvider = new ServiceFactory(this, 37);
        this.formatterProvider = new ServiceFactory(this, 40);
        this.validatorProvider = DoubleCheck.provider(new ServiceFactory(this, 41));
        this.converterProvider = DoubleCheck.provider(new ServiceFactory(this, 33));
        this.networkProvider = DoubleCheck.provider(new ServiceFactory(this, 27));
        this.tokenProvider = DoubleCheck.provider(new ServiceFactory(this, 42));
        this.keyProvider = DoubleCheck.provider(new ServiceFactory(this, 43));
        this.router = DoubleCheck.provider(new ServiceFactory(this, 18));
        this.presenterProvider = DoubleCheck.provider(new ServiceFactory(this, 17));
        this.binderProvider = DoubleCheck.provider(new ServiceFactory(this, 44));
        // The payment navigator of id 45. Because it is cached, every LoginGuard that loginGuard()
        // creates wraps the same loginGuardState object.
        this.providerC0 = DoubleCheck.provider(new ServiceFactory(this, 45));
        this.holderProvider = DoubleCheck.provider(new ServiceFactory(this, 16));
        this.listProvider = DoubleCheck.provider(new ServiceFactory(this, 46));
        this.mapProvider = DoubleCheck.provider(new ServiceFactory(this, 48));
        this.setProvider = DoubleCheck.provider(new ServiceFactory(this, 49));
        this.optionProvider = DoubleCheck.provider(new ServiceFactory(this, 50));
        this.fileProvider = DoubleCheck.provider(new ServiceFactory(this, 47));
        this.reminderProvider = DoubleCheck.provider(new ServiceFactory(this, 51));
        this.eventBusProvider = new ServiceFactory(this, 52);
        this.dateProvider = DoubleCheck.provider(new ServiceFactory(this, 53));
        this.localeProvider = DoubleCheck.provider(new ServiceFactory(this, 54));
        this.themeProvider = DoubleCheck.provider(new ServiceFactory(this, 56));
        this.resultProvider = new ServiceFactory(this, 55);
        this.sharedPrefsProvider = new ServiceFactory(this, 57);
        this.cookieProvider = new ServiceFactory(this, 58);
        // Bare factory id 59. Both reminder receivers read its result as IxraDexReminderSettings.
        this.schedulerProviderB = new ServiceFactory(this, 59);
        this.localeHolderProvider = DoubleCheck.provider(new ServiceFactory(this, 60));
        this.urlProvider = new ServiceFactory(this, 62);
        this.uriProvider = DoubleCheck.provider(new ServiceFactory(this, 61));
        this.themeHolderProvider = DoubleCheck.provider(new ServiceFactory(this, 63));
        this.taxYearProvider = new ServiceFactory(this, 65);
        this.pageProvider = DoubleCheck.provider(new ServiceFactory(this, 64));
        this.stepProvider = new ServiceFactory(this, 66);
        this.navigatorProvider = DoubleCheck.provider(new ServiceFactory(this, 67));
        this.handlerProvider = DoubleCheck.provider(new ServiceFactory(this, 68));
        this.readerProvider = new ServiceFactory(this, 69);
        this.writerProvider = new ServiceFactory(this, 70);
        this.bcProvider = DoubleCheck.provider(new ServiceFactory(this, 71));
        // Bare factory id 72. It gives the SsoSessionCommand to createBrowserService and
        // getSsoSessionCommand.
        this.sessionStoreProvider = new ServiceFactory(this, 72);
        this.auditProvider = DoubleCheck.provider(new ServiceFactory(this, 74));
        this.trackerProvider = new ServiceFactory(this, 75);
        this.cryptoProvider = DoubleCheck.provider(new ServiceFactory(this, 73));
        this.vaultProvider = DoubleCheck.provider(new ServiceFactory(this, 76));
        this.profileProvider = DoubleCheck.provider(new ServiceFactory(this, 77));
        this.authProvider = DoubleCheck.provider(new ServiceFactory(this, 78));
        this.tokenStoreProvider = DoubleCheck.provider(new ServiceFactory(this, 79));
        this.pickerProvider = new ServiceFactory(this, 80);
        this.dialogProvider = new ServiceFactory(this, 81);
        this.toastProvider = DoubleCheck.provider(new ServiceFactory(this, 82));
        this.sheetProvider = new ServiceFactory(this, 83);
        this.menuProvider = DoubleCheck.provider(new ServiceFactory(this, 84));
        this.tabProvider = DoubleCheck.provider(new ServiceFactory(this, 85));
        this.pagerProvider = DoubleCheck.provider(new ServiceFactory(this, 86));
        this.drawerProvider = DoubleCheck.provider(new ServiceFactory(this, 87));
        this.toolbarProvider = DoubleCheck.provider(new ServiceFactory(this, 88));
        this.iconProvider = DoubleCheck.provider(new ServiceFactory(this, 89));
        this.imageProvider = new ServiceFactory(this, 90);
        this.fontProvider = DoubleCheck.provider(new ServiceFactory(this, 91));
        this.stringProvider = DoubleCheck.provider(new ServiceFactory(this, 92));
        this.colorProvider = DoubleCheck.provider(new ServiceFactory(this, 93));
        this.dimenProvider = DoubleCheck.provider(new ServiceFactory(this, 94));
        this.styleProvider = DoubleCheck.provider(new ServiceFactory(this, 95));
        this.animProvider = DoubleCheck.provider(new ServiceFactory(this, 96));
        this.layoutProvider = DoubleCheck.provider(new ServiceFactory(this, 97));
        this.viewProvider = DoubleCheck.provider(new ServiceFactory(this, 98));
        this.widgetProvider = DoubleCheck.provider(new ServiceFactory(this, 99));
        // From id 100 on, most factories are wrapped by DoubleCheck.provider. The wrapped ones
        // hand back one shared instance per component, while the bare ServiceFactory fields
        // (providerI, providerO, providerA1 and so on) are created anew on each get().
        this.lazyProviderG = DoubleCheck.provider(new ServiceFactory(this, 100));
        this.lazyProviderH = DoubleCheck.provider(new ServiceFactory(this, 101));
        this.providerI = new ServiceFactory(this, 102);
        this.lazyProviderJ = DoubleCheck.provider(new ServiceFactory(this, 103));
        this.lazyProviderK = DoubleCheck.provider(new ServiceFactory(this, 104));
        this.lazyProviderL = DoubleCheck.provider(new ServiceFactory(this, 105));
        this.lazyProviderM = DoubleCheck.provider(new ServiceFactory(this, 106));
        this.lazyProviderN = DoubleCheck.provider(new ServiceFactory(this, 107));
        this.providerO = new ServiceFactory(this, 108);
        this.lazyProviderP = DoubleCheck.provider(new ServiceFactory(this, 109));
        this.lazyProviderQ = DoubleCheck.provider(new ServiceFactory(this, 112));
        this.lazyProviderR = DoubleCheck.provider(new ServiceFactory(this, 111));
        this.lazyProviderS = DoubleCheck.provider(new ServiceFactory(this, 110));
        this.lazyProviderT = DoubleCheck.provider(new ServiceFactory(this, 114));
        this.lazyProviderU = DoubleCheck.provider(new ServiceFactory(this, 113));
        this.lazyProviderV = DoubleCheck.provider(new ServiceFactory(this, 115));
        this.lazyProviderW = DoubleCheck.provider(new ServiceFactory(this, 116));
        this.lazyProviderX = DoubleCheck.provider(new ServiceFactory(this, 117));
        this.lazyProviderY = DoubleCheck.provider(new ServiceFactory(this, 118));
        this.lazyProviderZ = DoubleCheck.provider(new ServiceFactory(this, 119));
        this.providerA1 = new ServiceFactory(this, 120);
        this.lazyProviderB1 = DoubleCheck.provider(new ServiceFactory(this, 121));
        this.lazyProviderC1 = DoubleCheck.provider(new ServiceFactory(this, 125));
        this.lazyProviderD1 = DoubleCheck.provider(new ServiceFactory(this, 124));
        this.lazyProviderE1 = DoubleCheck.provider(new ServiceFactory(this, 123));
        this.lazyProviderF1 = DoubleCheck.provider(new ServiceFactory(this, 122));
        this.providerG1 = new ServiceFactory(this, 126);
        this.lazyProviderH1 = DoubleCheck.provider(new ServiceFactory(this, 127));
        this.lazyProviderI1 = DoubleCheck.provider(new ServiceFactory(this, 128));
        this.lazyProviderJ1 = DoubleCheck.provider(new ServiceFactory(this, 130));
        this.lazyProviderK1 = DoubleCheck.provider(new ServiceFactory(this, 131));
        this.lazyProviderL1 = DoubleCheck.provider(new ServiceFactory(this, 129));
        this.lazyProviderM1 = DoubleCheck.provider(new ServiceFactory(this, 132));
        this.lazyProviderN1 = DoubleCheck.provider(new ServiceFactory(this, 133));
        this.lazyProviderO1 = DoubleCheck.provider(new ServiceFactory(this, 134));
        this.lazyProviderP1 = DoubleCheck.provider(new ServiceFactory(this, 135));
        this.providerQ1 = new ServiceFactory(this, 136);
        this.providerR1 = new ServiceFactory(this, 137);
        this.providerS1 = new ServiceFactory(this, 138);
        this.providerT1 = new ServiceFactory(this, 139);
        this.lazyProviderU1 = DoubleCheck.provider(new ServiceFactory(this, 140));
        this.lazyProviderV1 = DoubleCheck.provider(new ServiceFactory(this, 141));
        this.providerW1 = new ServiceFactory(this, 142);
        this.lazyProviderX1 = DoubleCheck.provider(new ServiceFactory(this, 143));
        this.lazyProviderY1 = DoubleCheck.provider(new ServiceFactory(this, 144));
        this.lazyProviderZ1 = DoubleCheck.provider(new ServiceFactory(this, 145));
        this.lazyProviderA2 = DoubleCheck.provider(new ServiceFactory(this, 146));
        this.lazyProviderB2 = DoubleCheck.provider(new ServiceFactory(this, 147));
        this.providerC2 = new ServiceFactory(this, 149);
        this.providerD2 = new ServiceFactory(this, 150);
        this.lazyProviderE2 = DoubleCheck.provider(new ServiceFactory(this, 148));
        this.providerF2 = new ServiceFactory(this, 151);
        this.lazyProviderG2 = DoubleCheck.provider(new ServiceFactory(this, 152));
        this.lazyProviderH2 = DoubleCheck.provider(new ServiceFactory(this, 153));
        this.lazyProviderI2 = DoubleCheck.provider(new ServiceFactory(this, 154));
        this.lazyProviderJ2 = DoubleCheck.provider(new ServiceFactory(this, 155));
        this.lazyProviderK2 = DoubleCheck.provider(new ServiceFactory(this, 156));
        this.lazyProviderL2 = DoubleCheck.provider(new ServiceFactory(this, 157));
        this.lazyProviderM2 = DoubleCheck.provider(new ServiceFactory(this, 158));
        this.lazyProviderN2 = DoubleCheck.provider(new ServiceFactory(this, 159));
        // The pending deep link the launcher stores and the start and main screens read: one for the app.
        this.deepLinkManagerProvider = DoubleCheck.provider(new ServiceFactory(this, 160));
        // The info message flows (AppDataStore's infoMessageRepository, the money menu and info message screens):
        // 96, where they were read, is AppDataStore's pelriZoRepository.
        this.infoMessageRepositoryProvider = DoubleCheck.provider(new ServiceFactory(this, 161));
        // The Pega web view's session-expiry store (109, where it was read, is the splash's LegacyAppBase).
        this.pegaSessionExpiryProvider = DoubleCheck.provider(new ServiceFactory(this, 162));
        // The self assessment deadline reminders' settings (the receivers' reader name; its state flow is shared).
        this.pushSettingsRepositoryProvider = DoubleCheck.provider(new ServiceFactory(this, 163));
        // The Self Assessment liabilities last fetched (the summary's command keeps them; the screens after it read them).
        this.selfAssessmentLiabilitiesProvider = DoubleCheck.provider(new ServiceFactory(this, 164));
    }

    /**
     * Assembles the browser service from three providers. The URI service (id 71) and the crash
     * recorder (id 14) are cached, while the SSO session command comes from the bare factory 72.
     * The getClass() call is a null check: it throws NullPointerException if
     * applicationContextHolder is null. The two Intrinsics checks reject a null URI service or
     * recorder; the session command is passed on without a check.
     */
    public static BrowserServiceImpl createBrowserService(AppComponent2 component) {
        UriService uriResolver = (UriService) component.bcProvider.get();
        CrashlyticsRecorder crashReportingClient = (CrashlyticsRecorder) component.browserServiceProvider.get();
        SsoSessionCommand sessionCommand = (SsoSessionCommand) component.sessionStoreProvider.get();
        component.applicationContextHolder.getClass();
        Intrinsics.checkNotNullParameter(uriResolver, "uriService");
        Intrinsics.checkNotNullParameter(crashReportingClient, "crashReportingClient");
        return new BrowserServiceImpl(uriResolver, crashReportingClient, sessionCommand);
    }

    /**
     * The sign-in error screens' texts and journey id (the first commit's literal 29 was the case of the class
     * R8 merged it with). A null application context fails in checkNotNull before any settings are fetched.
     */
    public static ErrorScreenFactory createErrorScreenFactory(AppComponent2 component) {
        Context appContext = component.applicationModule.context;
        Preconditions.checkNotNullFromProvides(appContext);
        // factoryProvider (id 20) is cached, so every ErrorScreenFactory built here shares one
        // JourneyIdRepository.
        JourneyIdRepository appSettings = (JourneyIdRepository) component.factoryProvider.get();
        return new ErrorScreenFactory(appContext, appSettings);
    }

    /**
     * Opens the default SharedPreferences so the framework loads that file, and returns nothing.
     * It throws NullPointerException on a null context, or through the getClass() call on a null
     * analyticsHolder.
     */
    public static void loadDefaultSharedPreferences(AppComponent2 component) {
        Context appContext = component.applicationModule.context;
        Preconditions.checkNotNullFromProvides(appContext);
        component.analyticsHolder.getClass();
        // Only resolves the default preferences; the result is not kept.
        Intrinsics.checkNotNullExpressionValue(PreferenceManager.getDefaultSharedPreferences(appContext), "getDefaultSharedPreferences(...)");
    }

    /**
     * Builds the web-service interface from the Retrofit of id 38. Retrofit.create returns a
     * dynamic proxy that implements HmrcWebService, so each call yields a new proxy over the same
     * cached Retrofit, and the cast always succeeds.
     */
    public static HmrcWebService createHmrcWebService(AppComponent2 component) {
        Retrofit retrofit = (Retrofit) component.hmrcWebRetrofitProvider.get();
        component.applicationContextHolder.getClass();
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object service = retrofit.create(HmrcWebService.class);
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        return (HmrcWebService) service;
    }

    /**
     * The order matters. The retry interceptor is added before the bare maintenance interceptor, and
     * OkHttp-style builders run application interceptors in the order they were added.
     */
    public static OkHttpClient.Builder createHttpClientBuilder(AppComponent2 component) {
        // The retry asks only whether a 503 is scheduled maintenance; the error interceptor (28) tells the screens.
        ScheduledMaintenanceInterceptor errorInterceptor = new ScheduledMaintenanceInterceptor(new ErrorDtoMapper((com.google.gson.Gson) component.schedulerProvider.get()));
        // getClass() on settingsHolder here, and on analyticsHolder below, throws
        // NullPointerException when either holder is null; otherwise neither holder's value is
        // used.
        component.settingsHolder.getClass();
        // A fresh sleep controller is made for each builder's retry interceptor.
        SleepController sleepController = new SleepController();
        component.analyticsHolder.getClass();
        Intrinsics.checkNotNullParameter(errorInterceptor, "serviceErrorInterceptor");
        // The retry interceptor wraps the maintenance interceptor and the sleep controller built
        // above. Both of those are local to this call, so each builder gets its own pair, unlike
        // the cached ErrorInterceptor fetched next.
        RetryRequestInterceptor retryInterceptor = new RetryRequestInterceptor(errorInterceptor, sleepController);
        // The one error interceptor in the chain: maintenance, audit, 401 and 403 to the main view model it is
        // given (networkerrors.ErrorInterceptor, the first commit's errorInterceptor).
        ErrorInterceptor secondErrorInterceptor = (ErrorInterceptor) component.errorInterceptorProvider.get();
        // Fails here if the cached interceptor of id 28 is null, before any builder exists.
        Intrinsics.checkNotNullParameter(secondErrorInterceptor, "serviceErrorInterceptor");
        // Same 31 second limit for all three timeouts.
        long timeoutMillis = 31000;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Intrinsics.checkNotNullParameter(unit, "unit");
        builder.readTimeout(timeoutMillis, unit);
        builder.writeTimeout(timeoutMillis, unit);
        builder.connectTimeout(timeoutMillis, unit);
        // As the outermost interceptor, the retry interceptor sends each attempt down the chain,
        // so every attempt passes through the error interceptor added next.
        builder.addInterceptor(retryInterceptor);
        builder.addInterceptor(secondErrorInterceptor);
        // The builder is returned unbuilt, so callers may change settings or add interceptors
        // before build(). Interceptors they add run after these two. Each call makes a fresh
        // builder.
        return builder;
    }

    /**
     * This has the same shape as createPreferenceRepository, but the store name and value come
     * from different fragments and also from settings.keySuffix(). The two repositories therefore
     * open separate stores.
     */
    public static InstallationIdRepository createDeviceIdProvider(AppComponent2 component) {
        // createPreferenceStore builds a new SecurePreferenceFactory for this call. The
        // environment comes from the cached mapper of id 24.
        SecurePreferenceFactory preferenceFactory = component.createPreferenceStore();
        EnvironmentCredentialMapper settingsHolder = (EnvironmentCredentialMapper) component.mapperHolderProvider.get();
        component.appContextHolder.getClass();
        Intrinsics.checkNotNullParameter(settingsHolder, "mapper");
        ProductionEnvironment settings = settingsHolder.getEnvironment();
        // Store name and value are pieced together from mode-dependent fragments.
        String basePart = settings.keySuffix();
        // Any variant other than 0 takes the default branch of every switch below, so a negative
        // or unknown variant behaves like every other non-zero one.
        int mode = settings.variant;
        String partB;
        switch (mode) {
            case 0:
                partB = "3bff61a";
                break;
            default:
                partB = "bcb727fbb86";
                break;
        }
        // Worked through both branches. With variant 0, partD takes the same literal that partC
        // starts with, and partC is kept. With any other variant, partD and partC are both set to
        // the same second literal. So partC always equals partD, and the value passed below ends
        // with the same fragment that ends storeKey.
        String partC = "6831e33e-10";
        String partD;
        switch (mode) {
            case 0:
                partD = "6831e33e-10";
                break;
            default:
                partD = "e8ad0345";
                break;
        }
        // storeKey is keySuffix(), then partB, then partD. With variant 0, for example, it is
        // keySuffix() followed by the case-0 literals of the first two switches.
        String storeKey = basePart + partB + partD;
        String valuePartA = settings.keySuffix();
        String valuePartB = settings.keySuffix();
        String partE;
        switch (mode) {
            case 0:
                partE = "l8Pgo";
                break;
            default:
                partE = "oT4RJ";
                break;
        }
        switch (mode) {
            case 0:
                break;
            default:
                partC = "e8ad0345";
                break;
        }
        // The value here is keyPart twice, then partE, then partC. Reordering this concatenation
        // or the one of storeKey opens a different store, and data saved earlier will no
        // longer be read.
        SharedPreferences store = preferenceFactory.create(storeKey, valuePartA + valuePartB + partE + partC);
        return new InstallationIdRepository(store);
    }

    /**
     * Uses the context's application context when there is one, and falls back to the given
     * context when getApplicationContext() returns null. The getClass() call throws
     * NullPointerException on a null contextHolder.
     */
    public static ReviewManager createReviewManager(AppComponent2 component) {
        Context appContext = component.applicationModule.context;
        Preconditions.checkNotNullFromProvides(appContext);
        component.contextHolder.getClass();
        Context applicationContext = appContext.getApplicationContext();
        Context context = applicationContext != null ? applicationContext : appContext;
        // Play's review manager (ReviewManagerFactory.create, which R8 had inlined here).
        return ReviewManagerFactory.create(context);
    }

    // The native tax credits renewal (TaxCreditsRenewalsActivity, its details, declarations and renewals-closed screens):
    // what these middle-generation screens take from the app's component (App.get(context).component(), appComponent()).

    /**
     * The renewal's host: the navigator, the login guard it unlocks on leaving, its view model's factory; the base's
     * launch and campaign view models from the activity's component, as the Hilt activities' bases set them.
     */
    public final void inject(uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsRenewalsActivity activity) {
        // The activity's own generated component supplies the view-model helper and provider1;
        // this component supplies the rest. navigator.get() runs
        // AppComponent.createNavigator(this) again at this call. Each loginGuard() call builds a
        // new guard, though all guards wrap the same cached state.
        AppComponent activityComponent = (AppComponent) activity.generatedComponent();
        activity.helper = activityComponent.createViewModelDependencies();
        // Given the bare writer (70) and state (5) factories and the activity component's
        // provider1, so the analytics factory receives providers, not instances.
        activity.store = new app.analytics5.AnalyticsViewModelFactory(writerProvider, stateProvider, activityComponent.provider1);
        activity.setNavigator(navigator.get());
        activity.setLoginGuard(loginGuard());
        // The view model factory receives this::loginGuard, so it can create a guard whenever it
        // needs one rather than reuse the guard set on the activity above.
        activity.setViewModelFactory(new uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsRenewalsViewModelFactory(
                this::loginGuard));
    }

    /** The PIN guard on the state the payment navigator keeps it in (45). */
    public final uk.gov.ralvavo.ptcalc.presentation.login.LoginGuard loginGuard() {
        // Each call creates a new LoginGuard, but all of them wrap the same loginGuardState
        // object, which belongs to the one cached payment navigator of id 45.
        return new uk.gov.ralvavo.ptcalc.presentation.login.LoginGuard(((navigation.PaymentNavigator) providerC0.get()).loginGuardState);
    }

    /**
     * Method references: each get() calls the matching getter. The three clients resolve to
     * DoubleCheck-cached objects (ids 8, 17 and 11), and the three repositories come from the
     * synchronized singleton getters, so these fields always hand out shared objects.
     */
    public final javax.inject.Provider<uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient> analyticsClient = this::getAnalyticsClient;
    public final javax.inject.Provider<uk.gov.ralvavo.ptcalc.app.audit.AuditClient> auditClient = this::getAuditClient;
    public final javax.inject.Provider<uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient> eventAnalyticsClient = this::getEventAnalyticsClient;
    public final javax.inject.Provider<uk.gov.ralvavo.ptcalc.app.data.TaxCreditsRenewalFlowRepository> taxCreditsRenewalFlowRepository =
            this::getTaxCreditsRenewalFlowRepository;
    public final javax.inject.Provider<uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration.TaxCreditsRenewalDeclarationRepository>
            taxCreditsRenewalDeclarationRepository = this::getTaxCreditsRenewalDeclarationRepository;
    public final javax.inject.Provider<uk.gov.ralvavo.ptcalc.app.data.TaxCreditsRenewalModelDataRepository> taxCreditsModelDataRepository =
            this::getTaxCreditsModelDataRepository;
    /**
     * Unlike the fields above, each get() builds a new TaxCreditsRenewalDeclarationAnalytics,
     * though from the same shared clients and the one renewal flow repository.
     */
    public final javax.inject.Provider<uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration.TaxCreditsRenewalDeclarationAnalytics>
            taxCreditsRenewalDeclarationAnalytics = () -> new uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration.TaxCreditsRenewalDeclarationAnalytics(
                    getAnalyticsClient(), getTaxCreditsRenewalFlowRepository(), getAuditClient(), getEventAnalyticsClient());

    /**
     * Goes through the navigator field, which runs AppComponent.createNavigator(this) on every
     * call and caches nothing.
     */
    public final AppNavigator getNavigator() {
        return navigator.get();
    }

    /** Google Analytics' client (8). */
    public final uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient getAnalyticsClient() {
        return (uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient) repositoryProvider.get();
    }

    /** The audit trail (17). */
    public final uk.gov.ralvavo.ptcalc.app.audit.AuditClient getAuditClient() {
        return (uk.gov.ralvavo.ptcalc.app.audit.AuditClient) presenterProvider.get();
    }

    /** Firebase's event client (11). */
    public final uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient getEventAnalyticsClient() {
        return (uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient) mapperProvider.get();
    }

    /** The renewal flow being made (the form type and partner flag the claimant details give), one for the app. */
    public uk.gov.ralvavo.ptcalc.app.data.TaxCreditsRenewalFlowRepository renewalFlow;

    /**
     * Lazy singleton. The method is synchronized on this component, so two threads calling at once
     * still get one instance: the first call creates it and every later call returns the same
     * object.
     */
    public final synchronized uk.gov.ralvavo.ptcalc.app.data.TaxCreditsRenewalFlowRepository getTaxCreditsRenewalFlowRepository() {
        if (renewalFlow == null) {
            renewalFlow = new uk.gov.ralvavo.ptcalc.app.data.TaxCreditsRenewalFlowRepository();
        }
        return renewalFlow;
    }

    /** The claims' renewal declarations as the full claimant details gave them, one store for the app. */
    public uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration.TaxCreditsRenewalDeclarationRepository renewalDeclarations;

    /**
     * Same lazy, synchronized pattern as the flow repository. It takes the same monitor as every
     * other synchronized getter in this class.
     */
    public final synchronized uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration.TaxCreditsRenewalDeclarationRepository getTaxCreditsRenewalDeclarationRepository() {
        if (renewalDeclarations == null) {
            renewalDeclarations = new uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration.TaxCreditsRenewalDeclarationRepository();
        }
        return renewalDeclarations;
    }

    /**
     * What the renewal's web pages saved about each declaration (kept in the app's Realm database, named as the middle
     * generation names it), one for the app.
     */
    public uk.gov.ralvavo.ptcalc.app.data.TaxCreditsRenewalModelDataRepository renewalModelData;

    /**
     * The first call sets up Realm while holding this component's monitor, so the other
     * synchronized getters wait until it finishes. Realm.init must run before the configuration
     * builder is created.
     */
    public final synchronized uk.gov.ralvavo.ptcalc.app.data.TaxCreditsRenewalModelDataRepository getTaxCreditsModelDataRepository() {
        if (renewalModelData == null) {
            io.realm.Realm.init(applicationModule.context);
            // The database file is encrypted: its key is read from the secure store that keeps it, made and saved on first use.
            uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.RealmEncryptionKeyRepository keys =
                    new uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.RealmEncryptionKeyRepository(
                            createPreferenceStore().create("39974646831e33e", "5GDd5CpNkTND3jasSn"), (com.google.gson.Gson) schedulerProvider.get());
            // A null read means no key has been stored yet. A new key is then generated and
            // written back before the configuration is built, so later launches read the same key.
            // Realm cannot open an encrypted file with any other key, so the stored key and the
            // database file must stay together.
            byte[] key = keys.read();
            if (key == null) {
                key = new uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.RealmEncryptionKey(keys).generateEncryptionKey();
                keys.write(key);
            }
            // The file name decides which database is opened: changing it opens a different, empty
            // file rather than the one holding saved renewal data.
            io.realm.RealmConfiguration configuration = new io.realm.RealmConfiguration.Builder()
                    .name("hmrc.encrypted.realm.v2")
                    .encryptionKey(key)
                    .modules(new uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.AppRealmModule())
                    .build();
            renewalModelData = new uk.gov.ralvavo.ptcalc.app.data.TaxCreditsRenewalModelDataRepository(
                    new uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.RealmProvider(configuration));
        }
        return renewalModelData;
    }

    /** The signed-in user as the renewal reads it: the NI number it renews under (none signed in: no user). */
    public final uk.gov.ralvavo.ptcalc.app.data.UserRepository getUserRepository() {
        // Built fresh on each call from the current state of the cached user view model (id 19).
        // When the state is null, the repository comes back with no value set. Only
        // nationalInsuranceNumber is copied, with an empty string as the second field.
        uk.gov.ralvavo.ptcalc.app.data.UserRepository users = new uk.gov.ralvavo.ptcalc.app.data.UserRepository();
        app.account.model.User user = (app.account.model.User) ((ScreenStateViewModel) apiServiceProvider.get()).state;
        if (user != null) {
            users.setValue(new uk.gov.ralvavo.ptcalc.domain.user.User(user.nationalInsuranceNumber, ""));
        }
        return users;
    }

    /** The renewal's start: the reference checked for a token, then the claimant details read with it. */
    public final uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits.StartTaxCreditsRenewalCommand createStartTaxCreditsRenewalCommand() {
        // Both inner commands share one HmrcApiService proxy. The claimant details command is
        // given the singleton flow repository, the same one the declaration analytics and the
        // renewal screens read.
        HmrcApiService api = hmrcApiService();
        return new uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits.StartTaxCreditsRenewalCommand(
                new uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits.TaxCreditsRenewalAuthTokenCommand(api),
                new uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits.TaxCreditsRenewalClaimantDetailsCommand(api, getTaxCreditsRenewalFlowRepository()));
    }

    /**
     * Instance form of the static method, for callers that hold the component.
     */
    public final ErrorScreenFactory createErrorScreenFactory() {
        return createErrorScreenFactory(this);
    }

    /** The declarations overview's cards, from the stored declarations and what the web pages saved about them. */
    public final uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration.TaxCreditsRenewalDeclarationFactory createTaxCreditsRenewalDeclarationFactory() {
        // Calls getTaxCreditsModelDataRepository, so the first declaration factory built also
        // triggers the Realm setup. TaxDate gets a new SystemTime, and the user repository is a
        // fresh snapshot of the signed-in user at this call.
        return new uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration.TaxCreditsRenewalDeclarationFactory(
                applicationModule.context, getTaxCreditsRenewalDeclarationRepository(),
                new uk.gov.ralvavo.ptcalc.app.ngcservice.TaxDate(applicationModule.context, new uk.gov.ralvavo.ptcalc.app.ngcservice.time.SystemTime()),
                getTaxCreditsModelDataRepository(), getUserRepository());
    }

    /** The review prompt's rules (61). */
    public final uk.gov.ralvavo.ptcalc.presentation.feedback.rating.RateAppService createRateAppService() {
        // Cached provider id 61, so every caller shares one RateAppService.
        return (uk.gov.ralvavo.ptcalc.presentation.feedback.rating.RateAppService) uriProvider.get();
    }

    public final ReviewManager createReviewManager() {
        return createReviewManager(this);
    }

    /**
     * Returns a new AlarmHelper on each call, built from the application context and the cached
     * SkippedHourAdjuster (id 53). Each reminder receiver below therefore gets its own helper.
     */
    public final AlarmHelper browserViewModelProvider() {
        Context appContext = applicationModule.context;
        Preconditions.checkNotNullFromProvides(appContext);
        SkippedHourAdjuster adjuster = (SkippedHourAdjuster) dateProvider.get();
        return new AlarmHelper(appContext, adjuster);
    }

    /**
     * Same shape as createHmrcWebService, but over the Retrofit of networkProvider (id 27). The
     * Retrofit is cached, while Retrofit.create makes a new proxy for each call.
     */
    public final HmrcApiService hmrcApiService() {
        Retrofit retrofit = (Retrofit) this.networkProvider.get();
        applicationContextHolder.getClass();
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object service = retrofit.create(HmrcApiService.class);
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        return (HmrcApiService) service;
    }

    /**
     * Field injection for the alarm receiver. Both settings objects come from bare factories (59
     * and 52), and the notification manager is the AccountNotificationScheduler cached at id 54.
     */
    public final void injectRemindersAlarmReceiver(RemindersAlarmReceiver receiver) {
        receiver.reminderPreferenceRepository = (IxraDexReminderSettings) schedulerProviderB.get();
        receiver.notificationPreferenceRepository = (NotificationSettings) eventBusProvider.get();
        receiver.alarmHelper = browserViewModelProvider();
        receiver.notificationManager = (AccountNotificationScheduler) localeProvider.get();
    }

    /**
     * Differs from the alarm receiver only in its notification manager. The boot receiver gets the
     * NotificationHelper of id 51, the same object notificationHelper() returns.
     */
    public final void injectRemindersBootReceiver(RemindersBootReceiver receiver) {
        receiver.reminderPreferenceRepository = (IxraDexReminderSettings) schedulerProviderB.get();
        receiver.notificationPreferenceRepository = (NotificationSettings) eventBusProvider.get();
        receiver.alarmHelper = browserViewModelProvider();
        receiver.notificationManager = (NotificationHelper) reminderProvider.get();
    }

    /**
     * Same steps as createDeviceIdProvider, but the store name here is built from literal
     * fragments chosen by variant alone, without keySuffix().
     */
    public final InstallationIdRepository createPreferenceRepository() {
        SecurePreferenceFactory preferenceFactory = createPreferenceStore();
        EnvironmentCredentialMapper settingsHolder = (EnvironmentCredentialMapper) mapperHolderProvider.get();
        appContextHolder.getClass();
        Intrinsics.checkNotNullParameter(settingsHolder, "mapper");
        ProductionEnvironment settings = settingsHolder.getEnvironment();
        int mode = settings.variant;
        String partA = "D7qpsUa";
        String partB;
        switch (mode) {
            case 0:
                partB = "D7qpsUa";
                break;
            default:
                partB = "_YaxV8a";
                break;
        }
        String partC = "trAJwa";
        String partD;
        switch (mode) {
            case 0:
                partD = "trAJwa";
                break;
            default:
                partD = "EX2G";
                break;
        }
        String partE;
        switch (mode) {
            case 0:
                partE = "TlEsc";
                break;
            default:
                partE = "xj0Bq";
                break;
        }
        // Worked through both branches. With variant 0, partA already equals partB and partC
        // equals partD. With any other variant, the switches below reset partA and partC to
        // partB's and partD's default literals. Either way the second argument to create is partB
        // plus partD, which is storeKey without its last fragment, partE.
        String storeKey = partB + partD + partE;
        // Reads variant a second time; both reads agree unless the environment object changes
        // between them.
        int modeCheck = settings.variant;
        switch (modeCheck) {
            case 0:
                break;
            default:
                partA = "_YaxV8a";
                break;
        }
        switch (modeCheck) {
            case 0:
                break;
            default:
                partC = "EX2G";
                break;
        }
        // String.concat gives the same result as + here, and neither fragment can be null since
        // each comes from a literal.
        SharedPreferences store = preferenceFactory.create(storeKey, partA.concat(partC));
        return new InstallationIdRepository(store);
    }

    /**
     * Fetches the three cached analytics objects (ids 8, 11 and 17). NotificationDeps takes them
     * as client, then logger, then extended logger, which is not the order they are fetched in.
     */
    public final NotificationDeps createStatusRepository() {
        AnalyticsClient analyticsClient = (AnalyticsClient) this.repositoryProvider.get();
        ExtendedAnalyticsLogger extendedLogger = (ExtendedAnalyticsLogger) this.mapperProvider.get();
        AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.presenterProvider.get();
        return new NotificationDeps(analyticsClient, analyticsLogger, extendedLogger);
    }

    /**
     * A new SecurePreferenceFactory is built on each call, while storage comes from
     * preferenceStoreProvider. The context must be non-null.
     */
    public final SecurePreferenceFactory createPreferenceStore() {
        Context appContext = applicationModule.context;
        Preconditions.checkNotNullFromProvides(appContext);
        // Every factory built here shares this one cached BackgroundThreadPool, even though each
        // call makes a new SecurePreferenceFactory around it.
        BackgroundThreadPool storage = (BackgroundThreadPool) this.preferenceStoreProvider.get();
        return new SecurePreferenceFactory(appContext, storage);
    }

    /**
     * Returns the default preferences of the given context. Android keeps one SharedPreferences
     * object per file within a process, so this method and loadDefaultSharedPreferences see the
     * same object. A null result fails the Intrinsics check.
     */
    public final SharedPreferences defaultSharedPreferences() {
        Context appContext = applicationModule.context;
        Preconditions.checkNotNullFromProvides(appContext);
        applicationContextHolder.getClass();
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(appContext);
        Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(...)");
        return defaultSharedPreferences;
    }

    /** Builds the retained component of one activity; the saved-state holder is required but not kept. */
    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // A new builder on each call. Each build() returns a new ScopedComponent over this
        // component.
        return new ActivityRetainedComponentBuilder() {
            private SavedStateHandleHolder holder;

            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                // Rejects a null holder at once with NullPointerException, so build() never
                // receives null through this method.
                this.holder = Preconditions.checkNotNull(holder);
                return this;
            }

            @Override
            public ActivityRetainedComponent build() {
                // Throws IllegalStateException if savedStateHandleHolder was never called. The
                // holder only gates building and is not passed to the ScopedComponent.
                Preconditions.checkBuilderRequirement(holder, SavedStateHandleHolder.class);
                return new ScopedComponent(AppComponent2.this);
            }
        };
    }

    // NotificationService's entry point, from the providers that build each type.
    @Override
    public final NotificationHelper notificationHelper() {
        // The same cached NotificationHelper (id 51) that the boot receiver is given.
        return (NotificationHelper) reminderProvider.get();
    }

    @Override
    public final ScreenStateViewModel userRepository() {
        // Cached id 19: the same view model whose state getUserRepository and the onboarding slide
        // factory read for the signed-in user.
        return (ScreenStateViewModel) apiServiceProvider.get();
    }

    @Override
    public final AuthTokenStore authTokenStore() {
        // From the bare factory of id 34, with no caching added here.
        return (AuthTokenStore) listenerProvider.get();
    }

    @Override
    public final EncryptedPreferencesHolder encryptedPreferencesHolder() {
        // A new holder on each call, each wrapping the one cached store of id 35.
        return new EncryptedPreferencesHolder((EncryptedPreferenceStore) queueProvider.get());
    }

    /**
     * The singleton of 47 (the api service, the secure messages store 48, the push token provider 49, the feature
     * switches 50): it keeps the push token it registered.
     */
    @Override
    public final RegisterForSecureMessagesCommand registerForSecureMessagesCommand() {
        return (RegisterForSecureMessagesCommand) fileProvider.get();
    }

    /**
     * Hilt's own singleton entry point, which every Hilt fragment base asks on attach: nothing binds
     * {@code @DisableFragmentGetContextFix}, so the set is empty (the fix stays off, Hilt's default).
     */
    @Override
    public final java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        // Collections.emptySet() is immutable, so callers cannot add to the returned set.
        return java.util.Collections.emptySet();
    }

    /**
     * The blocking message's policy, one for the app (a singleton, as its state is): the status check leaves the
     * message in it, and the launch checks and the blocking screens read it there.
     */
    private app.infomessage2.TaldaVexMessagePolicy taldaVexMessagePolicy;

    /**
     * Lazy, synchronized singleton. On the first call it builds a timestamp repository over the
     * default preferences and fetches the clock once from the bare factory id 6; later calls
     * return that same policy.
     */
    public final synchronized app.infomessage2.TaldaVexMessagePolicy taldaVexMessagePolicy() {
        if (taldaVexMessagePolicy == null) {
            taldaVexMessagePolicy = new app.infomessage2.TaldaVexMessagePolicy(
                    new app.infomessage2.TaldaVexMessageTimestampRepository(defaultSharedPreferences()),
                    (app.clock.SystemClock2) viewModelFactoryProvider.get());
        }
        return taldaVexMessagePolicy;
    }

    /**
     * The middle generation's screens take their error analytics from the app's component
     * (App.get(context).component): the error screen analytics the fragment component makes.
     */
    public final javax.inject.Provider<uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorScreenAnalytics> errorAnalyticsProvider = this::createErrorAnalytics;

    /**
     * Builds new error analytics on each call from the cached screen client (8), the audit client
     * (17) and the application context, which is passed without a null check.
     */
    public final uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorScreenAnalytics createErrorAnalytics() {
        return new uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorScreenAnalytics((AnalyticsClient) repositoryProvider.get(),
                (uk.gov.ralvavo.ptcalc.app.audit.AuditClient) presenterProvider.get(), applicationModule.context);
    }

    /** What the middle generation's splash takes from the app's component (App.from(context).component). */
    public final javax.inject.Provider<uk.gov.ralvavo.ptcalc.presentation.splash.SplashAnalytics> splashAnalytics = this::createSplashAnalytics;
    /**
     * Each get() runs createAndroidDevice, which reads the bare factory of id 22.
     */
    public final javax.inject.Provider<uk.gov.ralvavo.ptcalc.app.device.infrastructure.AndroidDevice> androidDevice = this::createAndroidDevice;
    /**
     * Each get() builds a new consent repository over the default preferences and a new
     * SystemTime.
     */
    public final javax.inject.Provider<uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsConsentRepository> analyticsConsentRepository =
            () -> new uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsConsentRepository(defaultSharedPreferences(), new uk.gov.ralvavo.ptcalc.app.ngcservice.time.SystemTime());
    /**
     * Each get() runs AppComponent.createNavigator(this); nothing here caches its result.
     */
    public final javax.inject.Provider<AppNavigator> navigator = () -> AppComponent.createNavigator(this);

    private uk.gov.ralvavo.ptcalc.presentation.splash.SplashAnalytics createSplashAnalytics() {
        return new uk.gov.ralvavo.ptcalc.presentation.splash.SplashAnalytics((uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient) repositoryProvider.get());
    }

    private uk.gov.ralvavo.ptcalc.app.device.infrastructure.AndroidDevice createAndroidDevice() {
        return (uk.gov.ralvavo.ptcalc.app.device.infrastructure.AndroidDevice) storeProvider.get();
    }

    /**
     * The middle generation's child benefit help's view model factory (the help reads it as context.app.component
     * .viewModelFactory, with the language toggle's factory and the browser service: talvitec/HelpComponent.kt).
     */
    public final viewmodel.ViewModelFactory childBenefitHelpViewModelFactory() {
        // The help's analytics as the digital assistant help's (screen, audit and event clients 8, 17, 11).
        return new viewmodel.ViewModelFactory(() -> new viewmodel.ChildBenefitHelpViewModel(
                new app.contact.help.AnalyticsClients((app.analytics6.AnalyticsClient) repositoryProvider.get(),
                        (app.analytics6.AnalyticsLogger) presenterProvider.get(), (app.analytics6.ExtendedAnalyticsLogger) mapperProvider.get())));
    }

    /**
     * What the middle generation's Self Assessment help page for a user who cannot pay on time takes from the app's
     * component (App.from(context).appComponent): the language toggle's factory, the browser, and its view model's
     * factory on the Self Assessment help's analytics (8, 17, 11) and the language (32).
     */
    public final language.LocalisedViewModelFactory localisedViewModelFactory() {
        // Passes the bare factory itself rather than a value, so the localised factory can fetch
        // the language preferences whenever it needs them.
        return new language.LocalisedViewModelFactory(serializerProvider);
    }

    /**
     * Builds a new BrowserServiceImpl through the static method on each call and returns it as a
     * UrlLauncher.
     */
    public final browser.UrlLauncher browserService() {
        return createBrowserService(this);
    }

    // The change of circumstances' web pages (ChangeOfCircumstancesWebViewFragment): what their injection takes from the
    // app's component (component { ... }): the base web screen's pieces, the user agent (117), the environment (25),
    // the web session command (72), the renewal's stores and the pages' analytics.
    public final javax.inject.Provider<uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.WebViewManager> webViewManager =
            uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.WebViewManager::new;
    public final javax.inject.Provider<uk.gov.ralvavo.ptcalc.app.build.EnvironmentRepository> environmentRepository =
            this::getEnvironmentRepository;
    /**
     * Reads the cached id 117 as a String, so every page shares one user agent value.
     */
    public final javax.inject.Provider<String> userAgent = this::getUserAgent;
    public final javax.inject.Provider<uk.gov.ralvavo.ptcalc.app.data.UserRepository> userRepository = this::getUserRepository;
    public final javax.inject.Provider<SsoSessionCommand> ssoSessionCommand = this::getSsoSessionCommand;
    /**
     * Each get() builds a new parser and fetches the environment repository through the field's
     * provider, which resolves to the cached id 25.
     */
    public final javax.inject.Provider<uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.flow.changeofcircumstance.ChangeOfCircumstancesPageParser>
            changeOfCircumstancesPageParser = () -> new uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.flow.changeofcircumstance.ChangeOfCircumstancesPageParser(
                    environmentRepository.get());
    public final javax.inject.Provider<uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.flow.changeofcircumstance.ChangeOfCircumstancesAnalytics>
            changeOfCircumstancesAnalytics = () -> new uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.flow.changeofcircumstance.ChangeOfCircumstancesAnalytics(
                    getAnalyticsClient(), getEventAnalyticsClient());

    public final uk.gov.ralvavo.ptcalc.app.build.EnvironmentRepository getEnvironmentRepository() {
        return (uk.gov.ralvavo.ptcalc.app.build.EnvironmentRepository) timerProvider.get();
    }

    public final String getUserAgent() {
        return (String) lazyProviderX.get();
    }

    public final SsoSessionCommand getSsoSessionCommand() {
        return (SsoSessionCommand) sessionStoreProvider.get();
    }

    public final uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.WebViewDownloader createWebViewDownloader() {
        // A new downloader on each call, with its own MainThreadRunner. The application context is
        // passed without a null check.
        return new uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.WebViewDownloader(applicationModule.context, new mainthread.MainThreadRunner());
    }

    // The web renewal (TaxCreditsRenewalWebViewFragment, injected in its package's inject(fragment)): the renewal's stores
    // of what its page reports and sends, one each for the app, and the tax credits analytics (8, 11, 17, 19, 110, 112).

    /** What the renewal's page reported last (its journey's outcome). */
    public uk.gov.ralvavo.ptcalc.app.data.TaxCreditsResultRepository renewalResult;

    /**
     * Same lazy, synchronized pattern as the other renewal stores. The result and submission
     * repositories are kept as separate singletons.
     */
    public final synchronized uk.gov.ralvavo.ptcalc.app.data.TaxCreditsResultRepository getTaxCreditsResultRepository() {
        if (renewalResult == null) {
            renewalResult = new uk.gov.ralvavo.ptcalc.app.data.TaxCreditsResultRepository();
        }
        return renewalResult;
    }

    /** The submission the renewal's page made, which the submission command sends. */
    public uk.gov.ralvavo.ptcalc.app.data.TaxCreditsSubmissionRepository renewalSubmission;

    public final synchronized uk.gov.ralvavo.ptcalc.app.data.TaxCreditsSubmissionRepository getTaxCreditsSubmissionRepository() {
        if (renewalSubmission == null) {
            renewalSubmission = new uk.gov.ralvavo.ptcalc.app.data.TaxCreditsSubmissionRepository();
        }
        return renewalSubmission;
    }

    /**
     * A new TaxCreditsAnalytics on each call. It is built from six cached objects (ids 8, 11, 17,
     * 19, the event consumer 110 and the values holder 112) plus fresh error analytics from
     * createErrorAnalytics.
     */
    public final uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsAnalytics createTaxCreditsAnalytics() {
        return new uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsAnalytics(
                (app.analytics6.AnalyticsClient) repositoryProvider.get(), (ExtendedAnalyticsLogger) mapperProvider.get(),
                (app.analytics6.AnalyticsLogger) presenterProvider.get(), (ScreenStateViewModel) apiServiceProvider.get(),
                createErrorAnalytics(), (app.analytics6.EventConsumer) lazyProviderS.get(), (app.analytics6.ValuesHolder) lazyProviderQ.get());
    }

    /**
     * Same shape as the child benefit help factory. The difference is that the client of id 8 is
     * read as GtmScreenTracker, and the view model also gets the language preferences from the
     * bare factory 32, fetched when the view model is made.
     */
    public final viewmodel.ViewModelFactory selfAssessmentPaymentsHelpCannotPayViewModelFactory() {
        return new viewmodel.ViewModelFactory(() -> new viewmodel.SelfAssessmentPaymentsHelpCannotPayViewModel(
                new help.selfassessment.HelpAnalyticsClients((app.analytics.GtmScreenTracker) repositoryProvider.get(),
                        (app.analytics6.AnalyticsLogger) presenterProvider.get(), (ExtendedAnalyticsLogger) mapperProvider.get()),
                (localisation.LocalisationPreferences) serializerProvider.get()));
    }

    /**
     * The middle generation's profile menu's injector (App.from(context).appComponent.inject): its view model's factory on
     * its analytics, made anew from the screen and event clients (8, 11).
     */
    public final void inject(uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.profile.ProfileNavigationMenuFragment fragment) {
        // The analytics lambda runs each time the view model factory asks for analytics, building
        // new analytics over the cached clients 8 and 11.
        fragment.viewModelFactory = new uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.profile.ProfileNavigationMenuViewModelFactory(
                () -> new uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.profile.ProfileNavigationMenuAnalytics(
                        (uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient) repositoryProvider.get(),
                        (uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient) mapperProvider.get()));
    }

    /**
     * The middle generation's Self Assessment help page on appealing against penalties: its view model on the Self
     * Assessment help's analytics (8, 17, 11), the language (32) and the startup's links (103).
     */
    public final javax.inject.Provider<appealingpenalties.AppealingPenaltiesViewModel> appealingPenaltiesViewModelProvider =
            this::createAppealingPenaltiesViewModel;

    /**
     * Builds a new view model on each get(). The links come from the cached id 103, read as
     * PageFlowHolder.
     */
    private appealingpenalties.AppealingPenaltiesViewModel createAppealingPenaltiesViewModel() {
        return new appealingpenalties.AppealingPenaltiesViewModel(
                new help.selfassessment.HelpAnalyticsClients((app.analytics.GtmScreenTracker) repositoryProvider.get(),
                        (app.analytics6.AnalyticsLogger) presenterProvider.get(), (ExtendedAnalyticsLogger) mapperProvider.get()),
                (localisation.LocalisationPreferences) serializerProvider.get(), (app.data.PageFlowHolder) lazyProviderJ.get());
    }

    /**
     * What the middle generation's savings account onboarding takes from the app's component (App.get(context)
     * .appComponent): its preferences, its analytics (8, 17) and its slides' factory (the context, the user in the
     * savings' form, the reminder preferences).
     */
    public final javax.inject.Provider<uk.gov.ralvavo.ptcalc.presentation.main.ixradex.onboarding.OnboardingRepository> onboardingRepository() {
        // Each call returns a new Provider, and each get() on it builds a new OnboardingRepository
        // over the shared default preferences.
        return () -> new uk.gov.ralvavo.ptcalc.presentation.main.ixradex.onboarding.OnboardingRepository(defaultSharedPreferences());
    }

    public final javax.inject.Provider<uk.gov.ralvavo.ptcalc.presentation.main.ixradex.onboarding.OnboardingAnalytics> onboardingAnalytics() {
        return () -> new uk.gov.ralvavo.ptcalc.presentation.main.ixradex.onboarding.OnboardingAnalytics(
                (uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient) repositoryProvider.get(),
                (uk.gov.ralvavo.ptcalc.app.audit.AuditClient) presenterProvider.get());
    }

    public final javax.inject.Provider<uk.gov.ralvavo.ptcalc.presentation.main.ixradex.onboarding.OnboardingSlideViewModelFactory> onboardingSlideViewModelFactory() {
        // The user is read from the cached view model's state at each get(), so the slide factory
        // reflects the user signed in at that moment, not when the provider was created.
        return () -> new uk.gov.ralvavo.ptcalc.presentation.main.ixradex.onboarding.OnboardingSlideViewModelFactory(applicationModule.context,
                ApplicationComponent.savingsUser((app.account.model.User) ((ScreenStateViewModel) apiServiceProvider.get()).state),
                new uk.gov.ralvavo.ptcalc.app.data.ReminderPreferenceRepository(defaultSharedPreferences()));
    }
}
