package app.di;

import tracking.AnalyticsTracker;
import app.analytics4.StringUtils;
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
import app.settings.SettingsHolder;
import app.storage.AppSettings;
import app.storage.IxraDexReminderSettings;
import app.storage.NotificationSettings;
import app.time.SkippedHourAdjuster;
import app.util3.AppHelper;
import analytics.CrashReportingClient;
import device.DeviceIdProvider;
import prefs.PreferenceStorage;
import network.ServiceInterceptor;
import review.PlayReviewClient;
import error.ServiceErrorInterceptor;
import http.HttpClientBuilder;
import inject.ProviderCache;
import inject.Repository;
import config.SettingsValues;
import timeout.TimeoutHelper;
import screen.ErrorScreenFactory;
import uri.UriResolver;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;

import uk.gov.ralvavo.ptcalc.app.data.infrastructure.preference.PreferenceFactory;
import uk.gov.ralvavo.ptcalc.app.data.infrastructure.preference.PreferenceStore;
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService;
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcWebService;
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand;
import uk.gov.ralvavo.ptcalc.presentation.browser.BrowserServiceImpl;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.ixradex.reminders.RemindersAlarmReceiver;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.ixradex.reminders.RemindersBootReceiver;

/**
 * Application-level dependency graph. Each provider field carries an integer id that selects what
 * it builds. The ids are not in declaration order, so a field name says nothing about its id, and
 * the same id must never be handed to two fields.
 */
public final class AppComponent2 extends AbstractScreen {
    public final AppComponent2 self = this;
    public final AppHelper applicationContextHolder;
    public final AppHelper contextHolder;
    public final AppHelper appContextHolder;
    public final DeviceProtectedContextProvider applicationModule;
    public final AppHelper networkConfigHolder;
    public final AppHelper settingsHolder;
    public final AppHelper resourcesHolder;
    public final RemoteConfigHolder analyticsHolder;
    public final DtoMappers crashReporterHolder;
    public final Repository alarmReceiverProvider;
    public final Repository bootReceiverProvider;
    public final Repository workManagerProvider;
    public final ServiceFactory viewModelFactoryProvider;
    public final ServiceFactory stateProvider;
    public final Repository sessionProvider;
    public final Repository preferenceProvider;
    public final Repository retrofitProvider;
    public final Repository webServiceProvider;
    public final Repository repositoryProvider;
    public final Repository interceptorProvider;
    public final Repository clientProvider;
    public final Repository mapperProvider;
    public final Repository browserServiceProvider;
    public final Repository dispatcherProvider;
    public final Repository loggerProvider;
    public final Repository apiServiceProvider;
    public final Repository reviewProvider;
    public final Repository factoryProvider;
    public final ServiceFactory storeProvider;
    public final Repository preferenceStoreProvider;
    public final Repository cacheProvider;
    public final Repository timerProvider;
    public final Repository mapperHolderProvider;
    public final Repository schedulerProvider;
    public final Repository errorInterceptorProvider;
    public final ServiceFactory serializerProvider;
    public final Repository parserProvider;
    public final Repository codecProvider;
    public final Repository executorProvider;
    public final Repository queueProvider;
    public final ServiceFactory listenerProvider;
    public final Repository notifierProvider;
    public final Repository hmrcWebRetrofitProvider;
    public final ServiceFactory clockProvider;
    public final ServiceFactory formatterProvider;
    public final Repository validatorProvider;
    public final Repository converterProvider;
    public final Repository networkProvider;
    public final Repository tokenProvider;
    public final Repository keyProvider;
    public final Repository router;
    public final Repository presenterProvider;
    public final Repository binderProvider;
    public final Repository providerC0;
    public final Repository holderProvider;
    public final Repository listProvider;
    public final Repository mapProvider;
    public final Repository setProvider;
    public final Repository optionProvider;
    public final Repository fileProvider;
    public final Repository reminderProvider;
    public final ServiceFactory eventBusProvider;
    public final Repository dateProvider;
    public final Repository localeProvider;
    public final Repository themeProvider;
    public final ServiceFactory resultProvider;
    public final ServiceFactory sharedPrefsProvider;
    public final ServiceFactory cookieProvider;
    public final ServiceFactory schedulerProviderB;
    public final Repository localeHolderProvider;
    public final ServiceFactory urlProvider;
    public final Repository uriProvider;
    public final Repository themeHolderProvider;
    public final ServiceFactory taxYearProvider;
    public final Repository pageProvider;
    public final ServiceFactory stepProvider;
    public final Repository navigatorProvider;
    public final Repository handlerProvider;
    public final ServiceFactory readerProvider;
    public final ServiceFactory writerProvider;
    public final Repository bcProvider;
    public final ServiceFactory sessionStoreProvider;
    public final Repository auditProvider;
    public final ServiceFactory trackerProvider;
    public final Repository cryptoProvider;
    public final Repository vaultProvider;
    public final Repository profileProvider;
    public final Repository authProvider;
    public final Repository tokenStoreProvider;
    public final ServiceFactory pickerProvider;
    public final ServiceFactory dialogProvider;
    public final Repository toastProvider;
    public final ServiceFactory sheetProvider;
    public final Repository menuProvider;
    public final Repository tabProvider;
    public final Repository pagerProvider;
    public final Repository drawerProvider;
    public final Repository toolbarProvider;
    public final Repository iconProvider;
    public final ServiceFactory imageProvider;
    public final Repository fontProvider;
    public final Repository stringProvider;
    public final Repository colorProvider;
    public final Repository dimenProvider;
    public final Repository styleProvider;
    public final Repository animProvider;
    public final Repository layoutProvider;
    public final Repository viewProvider;
    public final Repository widgetProvider;
    public final Repository lazyProviderG;
    public final Repository lazyProviderH;
    public final ServiceFactory providerI;
    public final Repository lazyProviderJ;
    public final Repository lazyProviderK;
    public final Repository lazyProviderL;
    public final Repository lazyProviderM;
    public final Repository lazyProviderN;
    public final ServiceFactory providerO;
    public final Repository lazyProviderP;
    public final Repository lazyProviderQ;
    public final Repository lazyProviderR;
    public final Repository lazyProviderS;
    public final Repository lazyProviderT;
    public final Repository lazyProviderU;
    public final Repository lazyProviderV;
    public final Repository lazyProviderW;
    public final Repository lazyProviderX;
    public final Repository lazyProviderY;
    public final Repository lazyProviderZ;
    public final ServiceFactory providerA1;
    public final Repository lazyProviderB1;
    public final Repository lazyProviderC1;
    public final Repository lazyProviderD1;
    public final Repository lazyProviderE1;
    public final Repository lazyProviderF1;
    public final ServiceFactory providerG1;
    public final Repository lazyProviderH1;
    public final Repository lazyProviderI1;
    public final Repository lazyProviderJ1;
    public final Repository lazyProviderK1;
    public final Repository lazyProviderL1;
    public final Repository lazyProviderM1;
    public final Repository lazyProviderN1;
    public final Repository lazyProviderO1;
    public final Repository lazyProviderP1;
    public final ServiceFactory providerQ1;
    public final ServiceFactory providerR1;
    public final ServiceFactory providerS1;
    public final ServiceFactory providerT1;
    public final Repository lazyProviderU1;
    public final Repository lazyProviderV1;
    public final ServiceFactory providerW1;
    public final Repository lazyProviderX1;
    public final Repository lazyProviderY1;
    public final Repository lazyProviderZ1;
    public final Repository lazyProviderA2;
    public final Repository lazyProviderB2;
    public final ServiceFactory providerC2;
    public final ServiceFactory providerD2;
    public final Repository lazyProviderE2;
    public final ServiceFactory providerF2;
    public final Repository lazyProviderG2;
    public final Repository lazyProviderH2;
    public final Repository lazyProviderI2;
    public final Repository lazyProviderJ2;
    public final Repository lazyProviderK2;
    public final Repository lazyProviderL2;
    public final Repository lazyProviderM2;
    public final Repository lazyProviderN2;

    /**
     * Only the nine holder arguments are stored as given. Every provider after them captures this
     * component and resolves lazily, so a provider must not be called from inside this constructor
     * while later fields are still unassigned.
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
        // The ids passed here are the only link between a field and what it yields. Renumbering
        // one changes what every caller of that field receives, and the cast at each call site
        // fails at runtime, not at compile time.
        this.alarmReceiverProvider = StringUtils.provider(this, 2);
        this.bootReceiverProvider = StringUtils.provider(this, 1);
        this.workManagerProvider = StringUtils.provider(this, 4);
        this.viewModelFactoryProvider = new ServiceFactory(this, 6);
        this.stateProvider = new ServiceFactory(this, 5);
        this.sessionProvider = StringUtils.provider(this, 3);
        this.preferenceProvider = StringUtils.provider(this, 0);
        this.retrofitProvider = StringUtils.provider(this, 10);
        this.webServiceProvider = StringUtils.provider(this, 9);
        this.repositoryProvider = StringUtils.provider(this, 8);
        this.interceptorProvider = StringUtils.provider(this, 13);
        this.clientProvider = StringUtils.provider(this, 12);
        this.mapperProvider = StringUtils.provider(this, 11);
        this.browserServiceProvider = StringUtils.provider(this, 14);
        this.dispatcherProvider = StringUtils.provider(this, 7);
        this.loggerProvider = StringUtils.provider(this, 15);
        this.apiServiceProvider = StringUtils.provider(this, 19);
        this.reviewProvider = StringUtils.provider(this, 21);
        this.factoryProvider = StringUtils.provider(this, 20);
        this.storeProvider = new ServiceFactory(this, 22);
        this.preferenceStoreProvider = StringUtils.provider(this, 23);
        this.cacheProvider = StringUtils.provider(this, 26);
        this.timerProvider = StringUtils.provider(this, 25);
        this.mapperHolderProvider = StringUtils.provider(this, 24);
        this.schedulerProvider = StringUtils.provider(this, 29);
        this.errorInterceptorProvider = StringUtils.provider(this, 28);
        this.serializerProvider = new ServiceFactory(this, 32);
        this.parserProvider = StringUtils.provider(this, 31);
        this.codecProvider = StringUtils.provider(this, 30);
        this.executorProvider = StringUtils.provider(this, 36);
        this.queueProvider = StringUtils.provider(this, 35);
        this.listenerProvider = new ServiceFactory(this, 34);
        this.notifierProvider = StringUtils.provider(this, 39);
        this.hmrcWebRetrofitProvider = StringUtils.provider(this, 38);
        this.clockProvider = new ServiceFactory(this, 37);
        this.formatterProvider = new ServiceFactory(this, 40);
        this.validatorProvider = StringUtils.provider(this, 41);
        this.converterProvider = StringUtils.provider(this, 33);
        this.networkProvider = StringUtils.provider(this, 27);
        this.tokenProvider = StringUtils.provider(this, 42);
        this.keyProvider = StringUtils.provider(this, 43);
        this.router = StringUtils.provider(this, 18);
        this.presenterProvider = StringUtils.provider(this, 17);
        this.binderProvider = StringUtils.provider(this, 44);
        this.providerC0 = StringUtils.provider(this, 45);
        this.holderProvider = StringUtils.provider(this, 16);
        this.listProvider = StringUtils.provider(this, 46);
        this.mapProvider = StringUtils.provider(this, 48);
        this.setProvider = StringUtils.provider(this, 49);
        this.optionProvider = StringUtils.provider(this, 50);
        this.fileProvider = StringUtils.provider(this, 47);
        this.reminderProvider = StringUtils.provider(this, 51);
        this.eventBusProvider = new ServiceFactory(this, 52);
        this.dateProvider = StringUtils.provider(this, 53);
        this.localeProvider = StringUtils.provider(this, 54);
        this.themeProvider = StringUtils.provider(this, 56);
        this.resultProvider = new ServiceFactory(this, 55);
        this.sharedPrefsProvider = new ServiceFactory(this, 57);
        this.cookieProvider = new ServiceFactory(this, 58);
        this.schedulerProviderB = new ServiceFactory(this, 59);
        this.localeHolderProvider = StringUtils.provider(this, 60);
        this.urlProvider = new ServiceFactory(this, 62);
        this.uriProvider = StringUtils.provider(this, 61);
        this.themeHolderProvider = StringUtils.provider(this, 63);
        this.taxYearProvider = new ServiceFactory(this, 65);
        this.pageProvider = StringUtils.provider(this, 64);
        this.stepProvider = new ServiceFactory(this, 66);
        this.navigatorProvider = StringUtils.provider(this, 67);
        this.handlerProvider = StringUtils.provider(this, 68);
        this.readerProvider = new ServiceFactory(this, 69);
        this.writerProvider = new ServiceFactory(this, 70);
        this.bcProvider = StringUtils.provider(this, 71);
        this.sessionStoreProvider = new ServiceFactory(this, 72);
        this.auditProvider = StringUtils.provider(this, 74);
        this.trackerProvider = new ServiceFactory(this, 75);
        this.cryptoProvider = StringUtils.provider(this, 73);
        this.vaultProvider = StringUtils.provider(this, 76);
        this.profileProvider = StringUtils.provider(this, 77);
        this.authProvider = StringUtils.provider(this, 78);
        this.tokenStoreProvider = StringUtils.provider(this, 79);
        this.pickerProvider = new ServiceFactory(this, 80);
        this.dialogProvider = new ServiceFactory(this, 81);
        this.toastProvider = StringUtils.provider(this, 82);
        this.sheetProvider = new ServiceFactory(this, 83);
        this.menuProvider = StringUtils.provider(this, 84);
        this.tabProvider = StringUtils.provider(this, 85);
        this.pagerProvider = StringUtils.provider(this, 86);
        this.drawerProvider = StringUtils.provider(this, 87);
        this.toolbarProvider = StringUtils.provider(this, 88);
        this.iconProvider = StringUtils.provider(this, 89);
        this.imageProvider = new ServiceFactory(this, 90);
        this.fontProvider = StringUtils.provider(this, 91);
        this.stringProvider = StringUtils.provider(this, 92);
        this.colorProvider = StringUtils.provider(this, 93);
        this.dimenProvider = StringUtils.provider(this, 94);
        this.styleProvider = StringUtils.provider(this, 95);
        this.animProvider = StringUtils.provider(this, 96);
        this.layoutProvider = StringUtils.provider(this, 97);
        this.viewProvider = StringUtils.provider(this, 98);
        this.widgetProvider = StringUtils.provider(this, 99);
        // From id 100 on, most factories are wrapped by ProviderCache.cached. The wrapped ones
        // hand back one shared instance per component, while the bare ServiceFactory fields
        // (providerI, providerO, providerA1 and so on) are created anew on each get().
        this.lazyProviderG = ProviderCache.cached(new ServiceFactory(this, 100));
        this.lazyProviderH = ProviderCache.cached(new ServiceFactory(this, 101));
        this.providerI = new ServiceFactory(this, 102);
        this.lazyProviderJ = ProviderCache.cached(new ServiceFactory(this, 103));
        this.lazyProviderK = ProviderCache.cached(new ServiceFactory(this, 104));
        this.lazyProviderL = ProviderCache.cached(new ServiceFactory(this, 105));
        this.lazyProviderM = ProviderCache.cached(new ServiceFactory(this, 106));
        this.lazyProviderN = ProviderCache.cached(new ServiceFactory(this, 107));
        this.providerO = new ServiceFactory(this, 108);
        this.lazyProviderP = ProviderCache.cached(new ServiceFactory(this, 109));
        this.lazyProviderQ = ProviderCache.cached(new ServiceFactory(this, 112));
        this.lazyProviderR = ProviderCache.cached(new ServiceFactory(this, 111));
        this.lazyProviderS = ProviderCache.cached(new ServiceFactory(this, 110));
        this.lazyProviderT = ProviderCache.cached(new ServiceFactory(this, 114));
        this.lazyProviderU = ProviderCache.cached(new ServiceFactory(this, 113));
        this.lazyProviderV = ProviderCache.cached(new ServiceFactory(this, 115));
        this.lazyProviderW = ProviderCache.cached(new ServiceFactory(this, 116));
        this.lazyProviderX = ProviderCache.cached(new ServiceFactory(this, 117));
        this.lazyProviderY = ProviderCache.cached(new ServiceFactory(this, 118));
        this.lazyProviderZ = ProviderCache.cached(new ServiceFactory(this, 119));
        this.providerA1 = new ServiceFactory(this, 120);
        this.lazyProviderB1 = ProviderCache.cached(new ServiceFactory(this, 121));
        this.lazyProviderC1 = ProviderCache.cached(new ServiceFactory(this, 125));
        this.lazyProviderD1 = ProviderCache.cached(new ServiceFactory(this, 124));
        this.lazyProviderE1 = ProviderCache.cached(new ServiceFactory(this, 123));
        this.lazyProviderF1 = ProviderCache.cached(new ServiceFactory(this, 122));
        this.providerG1 = new ServiceFactory(this, 126);
        this.lazyProviderH1 = ProviderCache.cached(new ServiceFactory(this, 127));
        this.lazyProviderI1 = ProviderCache.cached(new ServiceFactory(this, 128));
        this.lazyProviderJ1 = ProviderCache.cached(new ServiceFactory(this, 130));
        this.lazyProviderK1 = ProviderCache.cached(new ServiceFactory(this, 131));
        this.lazyProviderL1 = ProviderCache.cached(new ServiceFactory(this, 129));
        this.lazyProviderM1 = ProviderCache.cached(new ServiceFactory(this, 132));
        this.lazyProviderN1 = ProviderCache.cached(new ServiceFactory(this, 133));
        this.lazyProviderO1 = ProviderCache.cached(new ServiceFactory(this, 134));
        this.lazyProviderP1 = ProviderCache.cached(new ServiceFactory(this, 135));
        this.providerQ1 = new ServiceFactory(this, 136);
        this.providerR1 = new ServiceFactory(this, 137);
        this.providerS1 = new ServiceFactory(this, 138);
        this.providerT1 = new ServiceFactory(this, 139);
        this.lazyProviderU1 = ProviderCache.cached(new ServiceFactory(this, 140));
        this.lazyProviderV1 = ProviderCache.cached(new ServiceFactory(this, 141));
        this.providerW1 = new ServiceFactory(this, 142);
        this.lazyProviderX1 = ProviderCache.cached(new ServiceFactory(this, 143));
        this.lazyProviderY1 = ProviderCache.cached(new ServiceFactory(this, 144));
        this.lazyProviderZ1 = ProviderCache.cached(new ServiceFactory(this, 145));
        this.lazyProviderA2 = ProviderCache.cached(new ServiceFactory(this, 146));
        this.lazyProviderB2 = ProviderCache.cached(new ServiceFactory(this, 147));
        this.providerC2 = new ServiceFactory(this, 149);
        this.providerD2 = new ServiceFactory(this, 150);
        this.lazyProviderE2 = ProviderCache.cached(new ServiceFactory(this, 148));
        this.providerF2 = new ServiceFactory(this, 151);
        this.lazyProviderG2 = ProviderCache.cached(new ServiceFactory(this, 152));
        this.lazyProviderH2 = ProviderCache.cached(new ServiceFactory(this, 153));
        this.lazyProviderI2 = ProviderCache.cached(new ServiceFactory(this, 154));
        this.lazyProviderJ2 = ProviderCache.cached(new ServiceFactory(this, 155));
        this.lazyProviderK2 = ProviderCache.cached(new ServiceFactory(this, 156));
        this.lazyProviderL2 = ProviderCache.cached(new ServiceFactory(this, 157));
        this.lazyProviderM2 = ProviderCache.cached(new ServiceFactory(this, 158));
        this.lazyProviderN2 = ProviderCache.cached(new ServiceFactory(this, 159));
    }

    /**
     * The session command is passed through without a null check, so BrowserServiceImpl has to
     * accept a null from sessionStoreProvider. The other two arguments are rejected when null.
     */
    public static BrowserServiceImpl createBrowserService(AppComponent2 component) {
        UriResolver uriResolver = (UriResolver) component.bcProvider.get();
        CrashReportingClient crashReportingClient = (CrashReportingClient) component.browserServiceProvider.get();
        SsoSessionCommand sessionCommand = (SsoSessionCommand) component.sessionStoreProvider.get();
        // Calling getClass() on a holder just throws NullPointerException if that holder is null,
        // which is the only check these holder calls perform.
        component.applicationContextHolder.getClass();
        Intrinsics.checkNotNullParameter(uriResolver, "uriService");
        Intrinsics.checkNotNullParameter(crashReportingClient, "crashReportingClient");
        return new BrowserServiceImpl(uriResolver, crashReportingClient, sessionCommand);
    }

    /**
     * The literal 29 is handed to ErrorScreenFactory unchanged. A null application context fails
     * in checkNotNull before any settings are fetched.
     */
    public static ErrorScreenFactory createErrorScreenFactory(AppComponent2 component) {
        Context appContext = component.applicationModule.context;
        AnalyticsTracker.checkNotNull(appContext);
        AppSettings appSettings = (AppSettings) component.factoryProvider.get();
        return new ErrorScreenFactory(29, appContext, appSettings);
    }

    /**
     * This only forces the default SharedPreferences file to be opened once; the returned instance
     * is dropped. A null result still throws, through the Kotlin intrinsic.
     */
    public static void loadDefaultSharedPreferences(AppComponent2 component) {
        Context appContext = component.applicationModule.context;
        AnalyticsTracker.checkNotNull(appContext);
        component.analyticsHolder.getClass();
        // Only resolves the default preferences; the result is not kept.
        Intrinsics.checkNotNullExpressionValue(PreferenceManager.getDefaultSharedPreferences(appContext), "getDefaultSharedPreferences(...)");
    }

    /**
     * Uses the Retrofit from hmrcWebRetrofitProvider, which is a different provider from the one
     * used by hmrcApiService, so the two service interfaces can differ in base URL or client.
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
     * The order matters. ServiceInterceptor is added before the bare error interceptor, and
     * OkHttp-style builders run application interceptors in the order they were added.
     */
    public static HttpClientBuilder createHttpClientBuilder(AppComponent2 component) {
        ServiceErrorInterceptor errorInterceptor = (ServiceErrorInterceptor) component.errorInterceptorProvider.get();
        component.settingsHolder.getClass();
        // A fresh DtoMappers with argument 0 is made for each builder. The crashReporterHolder
        // mapper is not used here.
        DtoMappers mappers = new DtoMappers(0);
        component.analyticsHolder.getClass();
        Intrinsics.checkNotNullParameter(errorInterceptor, "serviceErrorInterceptor");
        ServiceInterceptor serviceInterceptor = new ServiceInterceptor(errorInterceptor, mappers);
        // The provider is queried a second time. If it is unscoped, this yields a second
        // interceptor instance; if it is cached, the same instance sits both inside
        // ServiceInterceptor and in the chain.
        ServiceErrorInterceptor secondErrorInterceptor = (ServiceErrorInterceptor) component.errorInterceptorProvider.get();
        Intrinsics.checkNotNullParameter(secondErrorInterceptor, "serviceErrorInterceptor");
        // Same 31 second limit for all three timeouts.
        long timeoutMillis = 31000;
        HttpClientBuilder builder = new HttpClientBuilder();
        // The value is already in milliseconds, so toMillis with MILLISECONDS yields 31000
        // unchanged. Changing the unit to SECONDS would turn it into 31000 seconds.
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Intrinsics.checkNotNullParameter(unit, "unit");
        builder.readTimeout = TimeoutHelper.toMillis(timeoutMillis, unit);
        builder.writeTimeout = TimeoutHelper.toMillis(timeoutMillis, unit);
        builder.connectTimeout = TimeoutHelper.toMillis(timeoutMillis, unit);
        builder.addInterceptor(serviceInterceptor);
        builder.addInterceptor(secondErrorInterceptor);
        return builder;
    }

    /**
     * This has the same shape as createPreferenceRepository, but the store name and value come
     * from different fragments and also from settings.keyPart(). The two repositories therefore
     * open separate stores.
     */
    public static DeviceIdProvider createDeviceIdProvider(AppComponent2 component) {
        PreferenceFactory preferenceFactory = component.createPreferenceStore();
        SettingsHolder settingsHolder = (SettingsHolder) component.mapperHolderProvider.get();
        component.appContextHolder.getClass();
        Intrinsics.checkNotNullParameter(settingsHolder, "mapper");
        SettingsValues settings = (SettingsValues) settingsHolder.settings;
        // Store name and value are pieced together from mode-dependent fragments.
        String basePart = settings.keyPart();
        // Every switch on mode has only two outcomes: mode 0, or any other value. A negative or
        // unknown mode falls into the non-zero branch.
        int mode = settings.mode;
        String partB;
        switch (mode) {
            case 0:
                partB = "3bff61a";
                break;
            default:
                partB = "bcb727fbb86";
                break;
        }
        // The value partC starts as the same literal that mode 0 gives partD, and the later switch
        // replaces it only for a non-zero mode. In both modes partC therefore ends up equal to
        // partD.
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
        String storeKey = StringUtils.concat(basePart, partB, partD);
        // keyPart() is called three times. The name and value only match across runs if it returns
        // the same text on every call.
        String valuePartA = settings.keyPart();
        String valuePartB = settings.keyPart();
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
        // or the one in StringUtils.concat opens a different store, and data saved earlier will no
        // longer be read.
        PreferenceStore store = preferenceFactory.createStore(storeKey, valuePartA + valuePartB + partE + partC);
        return new DeviceIdProvider(store);
    }

    /**
     * Prefers the application context so that the review client does not hold an Activity. It
     * falls back to the given context only when getApplicationContext() returns null.
     */
    public static com.google.android.play.core.review.b_2 createReviewManager(AppComponent2 component) {
        Context appContext = component.applicationModule.context;
        AnalyticsTracker.checkNotNull(appContext);
        component.contextHolder.getClass();
        Context applicationContext = appContext.getApplicationContext();
        Context context = applicationContext != null ? applicationContext : appContext;
        return new com.google.android.play.core.review.b_2(new PlayReviewClient(context));
    }

    /**
     * Despite its name, this builds a new AlarmHelper on each call. Both reminder receivers call
     * it, so each injection gets its own helper instance.
     */
    public final AlarmHelper browserViewModelProvider() {
        Context appContext = applicationModule.context;
        AnalyticsTracker.checkNotNull(appContext);
        SkippedHourAdjuster adjuster = (SkippedHourAdjuster) dateProvider.get();
        return new AlarmHelper(appContext, adjuster);
    }

    /**
     * Resolves through networkProvider, not retrofitProvider. A failure to create the service is
     * reported through the "create(...)" null check.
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
     * The alarm receiver gets its notificationManager from localeProvider as an
     * AccountNotificationScheduler. The boot receiver below uses reminderProvider and
     * NotificationHelper instead, so the two receivers must not be merged blindly.
     */
    public final void injectRemindersAlarmReceiver(RemindersAlarmReceiver receiver) {
        receiver.reminderPreferenceRepository = (IxraDexReminderSettings) schedulerProviderB.get();
        receiver.notificationPreferenceRepository = (NotificationSettings) eventBusProvider.get();
        receiver.alarmHelper = browserViewModelProvider();
        receiver.notificationManager = (AccountNotificationScheduler) localeProvider.get();
    }

    /**
     * Fields are assigned directly, so this must run before the receiver reads any of them.
     */
    public final void injectRemindersBootReceiver(RemindersBootReceiver receiver) {
        receiver.reminderPreferenceRepository = (IxraDexReminderSettings) schedulerProviderB.get();
        receiver.notificationPreferenceRepository = (NotificationSettings) eventBusProvider.get();
        receiver.alarmHelper = browserViewModelProvider();
        receiver.notificationManager = (NotificationHelper) reminderProvider.get();
    }

    /**
     * In mode 0, partA equals partB and partC equals partD. For any other mode, the later switches
     * rewrite partA and partC to the non-zero fragments. Either way, the value is always partB
     * followed by partD.
     */
    public final DeviceIdProvider createPreferenceRepository() {
        PreferenceFactory preferenceFactory = createPreferenceStore();
        SettingsHolder settingsHolder = (SettingsHolder) mapperHolderProvider.get();
        appContextHolder.getClass();
        Intrinsics.checkNotNullParameter(settingsHolder, "mapper");
        SettingsValues settings = (SettingsValues) settingsHolder.settings;
        int mode = settings.mode;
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
        String storeKey = StringUtils.concat(partB, partD, partE);
        // The mode is read again from the same settings object. If it changed between the two
        // reads, the name and the value would be built from different modes.
        int modeCheck = settings.mode;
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
        PreferenceStore store = preferenceFactory.createStore(storeKey, partA.concat(partC));
        return new DeviceIdProvider(store);
    }

    /**
     * The constructor argument order is client, logger, extended logger, which differs from the
     * order in which they are fetched above. Swapping them would still compile only if the types
     * allowed it.
     */
    public final NotificationDeps createStatusRepository() {
        AnalyticsClient analyticsClient = (AnalyticsClient) this.repositoryProvider.get();
        ExtendedAnalyticsLogger extendedLogger = (ExtendedAnalyticsLogger) this.mapperProvider.get();
        AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.presenterProvider.get();
        return new NotificationDeps(analyticsClient, analyticsLogger, extendedLogger);
    }

    /**
     * A new PreferenceFactory is built on each call, while storage comes from
     * preferenceStoreProvider. The context must be non-null.
     */
    public final PreferenceFactory createPreferenceStore() {
        Context appContext = applicationModule.context;
        AnalyticsTracker.checkNotNull(appContext);
        PreferenceStorage storage = (PreferenceStorage) this.preferenceStoreProvider.get();
        return new PreferenceFactory(appContext, storage);
    }

    /**
     * Returns the default SharedPreferences for the application context. A null context or a null
     * result throws rather than returning null.
     */
    public final SharedPreferences defaultSharedPreferences() {
        Context appContext = applicationModule.context;
        AnalyticsTracker.checkNotNull(appContext);
        applicationContextHolder.getClass();
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(appContext);
        Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(...)");
        return defaultSharedPreferences;
    }
}
