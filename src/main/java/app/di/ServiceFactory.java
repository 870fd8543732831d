package app.di;

import app.analytics6.AnalyticsClient;
import analyticsapi.AuditClient;
import analyticsapi.EventAnalyticsClient;
import app.analytics6.ValuesHolder;
import analyticsclients.ContextAnalyticsClient;
import analyticsclients.FirebaseAnalyticsClient;
import appinfo.AppInfoReader;
import appinfo.AppInfoService;
import appinfo.PackageInfoProvider;
import appupdate.UpdateManager;
import appupdate.UpdateManagerFactory;
import appupdatebuilder.UpdateComponentBuilder;
import appupdateinternal.LazyProvider;
import automation.AutomationSignIn;
import benefits.BenefitsState;
import biometrics.BiometricKeyStore;
import biometric.BiometricStatusProvider;
import buildtype.BuildTypeGuard;
import caches.ResponseCache;
import app.time.TimeBase;
import calcresults.CalculationHistory;
import calcresults.CalculationResultState;
import calcstate.CalculationInputState;
import calculator.CalculatorEngine;
import calculator.CalculatorInputValidator;
import calculator.CalculatorSupport;
import clock.AppClock;
import comparators.ReceivableComparator;
import app.config2.ConfigDefaults;
import configdefaults.ConfigValues;
import connectivity.ConnectivityMonitor;
import app.analytics7.AnalyticsConsentStore;
import contextmodules.ContextModule;
import cookies.CookieHeaderInterceptor;
import cookies.PersistentCookieStore;
import cookies.WebHeaderInterceptor;
import cookiestorage.CookiePreferences;
import crashreporting.CrashReporter;
import crashreporting.CrashlyticsClient;
import crashreporting.ErrorReporter;
import dashboard.DashboardState;
import dashboardprefs.DashboardPreferences;
import deadlines.DeadlineCalendar;
import debugsettings.DebugSettings;
import deviceinfo.DeviceInfoProvider;
import app.device.DeviceMetadata;
import documents.DocumentOpener;
import documents.DocumentViewer;
import documentstorage.DocumentStorage;
import encryption.EncryptedPreferencesService;
import encryptionfactory.EncryptedPreferencesFactory;
import environment.BuildTypeChecker;
import environment.EnvironmentDefaults;
import app.settings.EnvironmentMapper;
import environment.EnvironmentRepository;
import environmentconfig.EnvironmentConfig;
import environmenturls.EnvironmentUrlProvider;
import estimates.EstimateAnalytics;
import estimates.EstimateState;
import eventnames.EventNameFormatter;
import featureconfig.FeatureConfigRepository;
import featureflags.FeatureFlags;
import headerprefs.HeaderPreferences;
import help.HelpSections;
import help.HelpTopics;
import helpitems.HelpItemPreference;
import home.HomeState;
import httpclient.CookieManagerJar;
import httpclient.HttpClient;
import httpclient.HttpClientBuilder;
import httpclient.HttpCookieJar;
import httplogging.LoggingInterceptor;
import inboxcache.MessageCache;
import dagger.internal.Provider;
import jsonbody.JsonBodyAdapter;
import jsonbody.JsonBodyConverterFactory;
import jsonconvert.JsonConverter;
import jsonexclusion.FieldExclusion;
import jsontypes.SqlTypeSupport;
import launch.AppLaunchRepository;
import launch.LaunchStateRepository;
import app.legacy.LegacyAppBase;
import app.session2.AppBackgroundObserver;
import messagestate.MessageReadState;
import app.mapper.DtoMappers;
import app.remoteconfig.RemoteConfigHolder;
import app.util3.AppHelper;
import navigation.ScreenNavigator;
import networkmodules.NetworkProviders;
import news.NewsRssCache;
import notices.NoticeState;
import nullchecks.NullChecks;
import payedata.PayeAnalytics;
import payedata.PayeCache;
import payedata.PayeStateHolder;
import app.payment.PaymentSessionState;
import app.payment.SessionStore;
import paymentprefs.PaymentPreferences;
import app.storage.PaymentReminderRepository;
import pensions.PensionState;
import pin.PinEntryGuard;
import pin.PinPreferences;
import app.pin.PinClients;
import platform.AlarmScheduler;
import app.belravel.AppContextHolder;
import platform.ResourceProvider;
import playapi.ApiSpec;
import playapioptions.ApiOptionsBase;
import playapioptions.ApiSettings;
import playapioptions.NoApiOptions;
import playapispecs.ApiSpecs;
import playservices.PlayServicesClient;
import app.prefs.PreferenceInitializer;
import remoteconfig.RemoteConfigClient;
import reminders.DeadlineReminderScheduler;
import reminders.NotificationChannelFactory;
import reminders.ReminderScheduler;
import app.storage.AuthTokenStore;
import reminderstate.FeatureToggleRepository;
import reminderstate.FeatureToggles;
import reminderstate.ReminderCache;
import reminderstate.ReminderDefaults;
import reminderstate.ReminderPreferences;
import reminderstate.ReminderState;
import reminderstate.UserPreferencesRepository;
import repositories.AutomateGgSignInNinoRepository;
import repositories.AutomateGgSignInRepository;
import repositories.BannerPreferences;
import repositories.CachedResultRepository;
import repositories.EncryptedJsonStore;
import repositories.InMemoryStateRepository;
import app.storage.JourneyIdRepository;
import repositories.JsonPreferenceRepository;
import app.storage.KeyedJourneyRepository;
import repositories.LaunchPreferences;
import repositories.LoadingStateRepository;
import repositories.NavigationStateRepository;
import repositories.NotificationPreferences;
import repositories.RatingPreferences;
import repositories.ReceivableQueue;
import repositories.ScheduledTaskPreferences;
import repositories.SecureStringRepository;
import repositories.SelectionRepository;
import app.storage.StatusFlowHolder;
import repositories.TaxYearPreferences;
import repositories.TaxYearRepository;
import repositories.TokenRepository;
import repositories.UserSessionRepository;
import requestlog.RequestLog;
import requirements.Requirements;
import scheduling.PooledTaskScheduler;
import scheduling.TaskScheduler;
import securevalues.SecureValueRepository;
import securitykit.BiometricAvailability;
import securitykit.MasterKeyConfig;
import selfassessment.SelfAssessmentPreferences;
import app.holder.SharedStateHolder;
import sharing.ShareHelper;
import statements.StatementCache;
import surveys.SurveyPreferences;
import surveys.SurveyRepository;
import taxchecks.TaxCheckState;
import taxcode.TaxCodeState;
import textutil.StringConcat;
import threading.ThreadPool;
import updatecomponent.UpdateManagerComponent;
import urls.UrlProvider;
import useragent.UserAgentBuilder;
import userdata.UserDataPreferences;
import app.data.PageFlowHolder;
import users.UserRepository;
import users.UserSettingsRepository;
import webintents.WebIntentFactory;
import websession.WebSessionLauncher;
import weburls.JourneyUrlBuilder;
import weburls.WebUrlBuilder;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.security.crypto.EncryptedSharedPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.ToNumberPolicy;

import java.io.IOException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentLinkedQueue;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.app.analytics.infrastructure.AnalyticsEventTracker;
import uk.gov.ralvavo.ptcalc.app.audit.AuditEventClient;
import uk.gov.ralvavo.ptcalc.app.data.accesscode.AccessCodeRepository;
import uk.gov.ralvavo.ptcalc.app.data.infrastructure.preference.SecurePreferenceFactory;
import uk.gov.ralvavo.ptcalc.app.data.infrastructure.preference.SecurePreferenceStore;
import uk.gov.ralvavo.ptcalc.app.ngcservice.ApiHeaderInterceptor;
import uk.gov.ralvavo.ptcalc.app.ngcservice.AuthDataWebService;
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService;
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcWebService;
import uk.gov.ralvavo.ptcalc.app.ngcservice.authentication.AuthenticationService;
import uk.gov.ralvavo.ptcalc.app.ngcservice.authentication.ReauthenticationService;
import app.storage.SessionRepository;
import uk.gov.ralvavo.ptcalc.app.notification.infrastructure.NotificationStore;
import uk.gov.ralvavo.ptcalc.app.update.AppUpdateChecker;
import uk.gov.ralvavo.ptcalc.common.app.CommonHmrcApiService;
import uk.gov.ralvavo.ptcalc.domain.messages.MessagesRepository;
import uk.gov.ralvavo.ptcalc.feature.taxcalculator.data.TaxCalculatorRemoteSource;
import uk.gov.ralvavo.ptcalc.feature.taxcalculator.data.TaxCalculatorRepository;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.UiEventBus;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.WebViewJsLoader;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.PayeRepository;

/**
 * One provider per binding: the index picks which object get() builds, so each instance serves a
 * single dependency of AppComponent2 and every call builds a fresh object unless the graph caches
 * it.
 */
public final class ServiceFactory implements Provider {
    public final AppComponent2 component;
    public final int index;

    public ServiceFactory(AppComponent2 component, int index) {
        this.component = component;
        this.index = index;
    }

    // Indices 0-99 are built in createFirstRange(), 100-199 here.
    @Override
    public final Object get() {
        // The index is split into blocks of 100: 0-99 go to createFirstRange(), 100-199 are
        // handled inline here, and anything else, including negatives below -99, fails with an
        // AssertionError carrying the index.
        int index = this.index;
        // Integer division truncates toward zero, so indices -99 to -1 also give 0 and fall
        // through to createFirstRange(), whose default case then throws the AssertionError.
        int hundreds = index / 100;
        if (hundreds != 0) {
            if (hundreds != 1) {
                throw new AssertionError(index);
            }
            AppComponent2 graph = this.component;
            Object result;
            switch (index) {
                case 100: {
                    AppHelper module = graph.applicationContextHolder;
                    result = (FirebaseAnalyticsClient) graph.clientProvider.get();
                    // getClass() on the module is a null check on it, since the call throws
                    // NullPointerException when the field is null; nothing uses its result. The
                    // same pattern repeats in the cases below.
                    module.getClass();
                    // Fails fast with the parameter name if the provider returned null, so a
                    // broken binding shows up here rather than later at the first use.
                    NullChecks.checkParameter(result, "analyticsClient");
                    break;
                }
                case 101:
                    result = new ConfigDefaults();
                    break;
                case 102: {
                    AppHelper module = graph.appContextHolder;
                    SharedPreferences preferences = graph.defaultSharedPreferences();
                    UserRepository userRepository = (UserRepository) graph.apiServiceProvider.get();
                    AppClock appClock = (AppClock) graph.viewModelFactoryProvider.get();
                    module.getClass();
                    NullChecks.checkParameter(userRepository, "userRepository");
                    result = new AuthTokenStore(preferences, userRepository, appClock);
                    break;
                }
                case 103: {
                    graph.resourcesHolder.getClass();
                    result = new PageFlowHolder();
                    break;
                }
                case 104: {
                    SessionStore sessionStore = (SessionStore) graph.imageProvider.get();
                    result = new PaymentSessionState(sessionStore);
                    break;
                }
                case 105:
                    result = new StatusFlowHolder();
                    break;
                case 106:
                    result = new TimeBase();
                    break;
                case 107:
                    result = new SharedStateHolder();
                    break;
                case 108: {
                    AppHelper module = graph.appContextHolder;
                    SharedPreferences preferences = graph.defaultSharedPreferences();
                    module.getClass();
                    result = new PreferenceInitializer(preferences);
                    break;
                }
                case 109: {
                    graph.resourcesHolder.getClass();
                    result = new LegacyAppBase();
                    break;
                }
                case 110: {
                    AppHelper module = graph.applicationContextHolder;
                    result = (AnalyticsEventTracker) graph.lazyProviderR.get();
                    module.getClass();
                    NullChecks.checkParameter(result, "baseEventClient");
                    break;
                }
                case 111: {
                    FirebaseAnalytics analytics = (FirebaseAnalytics) graph.interceptorProvider.get();
                    EventNameFormatter eventNameFormatter = new EventNameFormatter();
                    UserSessionRepository userSessionRepository = (UserSessionRepository) graph.retrofitProvider.get();
                    RequestLog requestLog = (RequestLog) graph.tokenProvider.get();
                    DeviceInfoProvider deviceInfoProvider = (DeviceInfoProvider) graph.deviceInfoProvider.get();
                    PinPreferences pinPreferences = graph.pinPreferences();
                    DeviceMetadata deviceMetadata = new DeviceMetadata(deviceInfoProvider, pinPreferences);
                    HmrcApiService service = graph.hmrcApiService();
                    UserRepository userRepository = (UserRepository) graph.apiServiceProvider.get();
                    JourneyIdRepository journeyIdRepository = (JourneyIdRepository) graph.factoryProvider.get();
                    TokenRepository tokenRepository = (TokenRepository) graph.listenerProvider.get();
                    TaskScheduler taskScheduler = (TaskScheduler) graph.keyProvider.get();
                    CookiePreferences cookiePreferences = (CookiePreferences) graph.serializerProvider.get();
                    ValuesHolder valuesHolder = (ValuesHolder) graph.lazyProviderQ.get();
                    result = new AnalyticsEventTracker(analytics, eventNameFormatter, userSessionRepository, requestLog,
                            deviceMetadata, service, userRepository, journeyIdRepository, tokenRepository, taskScheduler,
                            cookiePreferences, valuesHolder);
                    break;
                }
                case 112: {
                    graph.applicationContextHolder.getClass();
                    result = new ValuesHolder();
                    break;
                }
                case 113: {
                    AppHelper module = graph.applicationContextHolder;
                    BiometricAvailability biometricAvailability = (BiometricAvailability) graph.lazyProviderT.get();
                    module.getClass();
                    NullChecks.checkParameter(biometricAvailability, "biometricManager");
                    result = new BiometricStatusProvider(biometricAvailability);
                    break;
                }
                case 114: {
                    AppHelper module = graph.contextHolder;
                    Context context = graph.applicationModule.context;
                    Requirements.requireNonNull(context);
                    module.getClass();
                    ContextModule contextModule = new ContextModule(context, 1);
                    result = new BiometricAvailability(contextModule);
                    break;
                }
                case 115: {
                    AppHelper module = graph.networkConfigHolder;
                    Context context = graph.applicationModule.context;
                    Requirements.requireNonNull(context);
                    module.getClass();
                    int refreshMinutes = context.getResources().getInteger(R.integer.news_feed_cache_refresh_minutes);
                    NewsRssCache cache = new NewsRssCache();
                    result = cache;
                    // The resource holds minutes and the cache takes milliseconds: a value of 15
                    // gives 15 * 60000 = 900000. The product is computed in int, so a resource
                    // value above 35791 minutes would overflow.
                    cache.refreshIntervalMillis = refreshMinutes * 60000;
                    break;
                }
                case 116: {
                    graph.applicationContextHolder.getClass();
                    result = new WebViewJsLoader();
                    break;
                }
                case 117: {
                    graph.settingsHolder.getClass();
                    String release = Build.VERSION.RELEASE;
                    // Build constants are checked before use so the user agent is never built from
                    // a null release, model or build id.
                    NullChecks.checkResult(release, "RELEASE");
                    String model = Build.MODEL;
                    NullChecks.checkResult(model, "MODEL");
                    String buildId = Build.ID;
                    NullChecks.checkResult(buildId, "ID");
                    result = UserAgentBuilder.build(release, model, buildId);
                    // The user agent string is a required value, so a null from the builder stops
                    // construction here.
                    Requirements.requireNonNull(result);
                    break;
                }
                case 118:
                    result = new CalculatorEngine();
                    break;
                case 119:
                    result = new CalculatorInputValidator();
                    break;
                case 120: {
                    graph.applicationContextHolder.getClass();
                    result = new CalculatorSupport();
                    break;
                }
                case 121: {
                    AnalyticsClient analyticsClient = (AnalyticsClient) graph.repositoryProvider.get();
                    AuditClient auditClient = (AuditClient) graph.presenterProvider.get();
                    result = new PinClients(analyticsClient, auditClient);
                    break;
                }
                case 122: {
                    AppHelper module = graph.applicationContextHolder;
                    Retrofit retrofit = (Retrofit) graph.lazyProviderE1.get();
                    module.getClass();
                    NullChecks.checkParameter(retrofit, "retrofit");
                    // Retrofit.create builds a proxy for the interface; each call to this case
                    // makes a new proxy bound to the shared access Retrofit instance.
                    Object created = retrofit.create(AuthDataWebService.class);
                    NullChecks.checkResult(created, "create(...)");
                    result = (AuthDataWebService) created;
                    break;
                }
                case 123: {
                    AppHelper networkModule = graph.settingsHolder;
                    // Each HTTP client starts from a fresh builder, so interceptors added here do
                    // not leak into the clients of cases 27 and 38.
                    HttpClientBuilder clientBuilder = AppComponent2.createHttpClientBuilder(graph);
                    JsonConverter converter = NetworkProviders.createJsonConverter(graph.settingsHolder);
                    WebHeaderInterceptor webHeaderInterceptor = (WebHeaderInterceptor) graph.notifierProvider.get();
                    CookieHeaderInterceptor cookieHeaderInterceptor = (CookieHeaderInterceptor) graph.lazyProviderD1.get();
                    LoggingInterceptor loggingInterceptor = new LoggingInterceptor();
                    // BODY logs full request and response bodies, including headers, on this
                    // client.
                    loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY;
                    AppComponent2.prepareHttpClient(graph);
                    networkModule.getClass();
                    NullChecks.checkParameter(webHeaderInterceptor, "webHeaderInterceptor");
                    NullChecks.checkParameter(cookieHeaderInterceptor, "cookieHeaderInterceptor");
                    // Retrofit requires the base URL to end with a slash, and relative endpoint
                    // paths resolve against it.
                    Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://login.example/");
                    // Interceptors run in the order they are added: web headers first, then
                    // logging, then cookie headers. This means the log shows the web headers but
                    // not the cookie header added after it.
                    clientBuilder.addInterceptor(webHeaderInterceptor);
                    clientBuilder.addInterceptor(loggingInterceptor);
                    clientBuilder.addInterceptor(cookieHeaderInterceptor);
                    // The JSON converter is built fresh by NetworkProviders rather than taken from
                    // the cached jsonConverterProvider of case 28.
                    result = builder.client(new HttpClient(clientBuilder)).addConverterFactory(GsonConverterFactory.create(converter))
                            .build();
                    NullChecks.checkResult(result, "build(...)");
                    break;
                }
                case 124: {
                    android.webkit.CookieManager webCookieManager = (android.webkit.CookieManager) graph.lazyProviderC1.get();
                    result = new CookieHeaderInterceptor(webCookieManager);
                    break;
                }
                case 125: {
                    graph.settingsHolder.getClass();
                    // CookieManager.getInstance() returns the process-wide WebView cookie manager,
                    // so CookieHeaderInterceptor in case 124 shares cookies with WebViews.
                    result = android.webkit.CookieManager.getInstance();
                    NullChecks.checkResult(result, "getInstance(...)");
                    break;
                }
                case 126: {
                    graph.networkConfigHolder.getClass();
                    result = new FeatureFlags();
                    break;
                }
                case 127: {
                    Context context = graph.applicationModule.context;
                    Requirements.requireNonNull(context);
                    AppContextHolder holder = new AppContextHolder();
                    result = holder;
                    // The holder is given the application context from the context module, not an
                    // activity context, so it can outlive any screen.
                    holder.context = context;
                    break;
                }
                case 128: {
                    EncryptedPreferencesService preferencesService = (EncryptedPreferencesService) graph.queueProvider.get();
                    result = new SecureStringRepository(preferencesService);
                    break;
                }
                case 129: {
                    AutomateGgSignInRepository signInRepository = (AutomateGgSignInRepository) graph.lazyProviderJ1.get();
                    AutomateGgSignInNinoRepository ninoRepository = (AutomateGgSignInNinoRepository) graph.lazyProviderK1.get();
                    // Both repositories are only checked for null and are not passed to
                    // AutomationSignIn, though fetching them still forces their providers to
                    // build.
                    NullChecks.checkParameter(signInRepository, "automateGGSignInRepository");
                    NullChecks.checkParameter(ninoRepository, "automateGGSignInNinoRepository");
                    result = new AutomationSignIn();
                    break;
                }
                case 130: {
                    SharedPreferences preferences = graph.defaultSharedPreferences();
                    result = new AutomateGgSignInRepository(preferences);
                    break;
                }
                case 131: {
                    SharedPreferences preferences = graph.defaultSharedPreferences();
                    result = new AutomateGgSignInNinoRepository();
                    // The return value of contains() is ignored, and the repository is built
                    // without the preferences.
                    preferences.contains("automation_gg_prefill_nino");
                    break;
                }
                case 132: {
                    Context context = graph.applicationModule.context;
                    Requirements.requireNonNull(context);
                    result = new ShareHelper(context);
                    break;
                }
                case 133: {
                    graph.resourcesHolder.getClass();
                    FeatureToggleRepository toggleRepository = new FeatureToggleRepository();
                    result = toggleRepository;
                    // Both toggles start as true for every new repository built by this case.
                    toggleRepository.toggles = new FeatureToggles(true, true);
                    break;
                }
                case 134: {
                    SharedPreferences preferences = graph.defaultSharedPreferences();
                    JsonConverter converter = NetworkProviders.createJsonConverter(graph.settingsHolder);
                    // "KEY" is the preference key this repository reads and writes its JSON under;
                    // another repository using the same key would overwrite it.
                    result = new JsonPreferenceRepository(preferences, "KEY", converter);
                    break;
                }
                case 135:
                    result = new ReminderCache();
                    break;
                case 136: {
                    AppHelper module = graph.appContextHolder;
                    SharedPreferences preferences = graph.defaultSharedPreferences();
                    AppClock appClock = (AppClock) graph.viewModelFactoryProvider.get();
                    module.getClass();
                    result = new SelfAssessmentPreferences(preferences, appClock);
                    break;
                }
                case 137: {
                    AppHelper module = graph.appContextHolder;
                    SharedPreferences preferences = graph.defaultSharedPreferences();
                    AppClock appClock = (AppClock) graph.viewModelFactoryProvider.get();
                    module.getClass();
                    result = new PaymentPreferences(preferences, appClock);
                    break;
                }
                case 138: {
                    AppHelper module = graph.networkConfigHolder;
                    SelfAssessmentPreferences selfAssessmentPreferences = (SelfAssessmentPreferences) graph.providerQ1.get();
                    PaymentPreferences paymentPreferences = (PaymentPreferences) graph.providerR1.get();
                    AppClock appClock = (AppClock) graph.viewModelFactoryProvider.get();
                    module.getClass();
                    result = new PaymentReminderRepository(selfAssessmentPreferences, paymentPreferences, appClock);
                    break;
                }
                case 139: {
                    AppHelper module = graph.applicationContextHolder;
                    Context context = graph.applicationModule.context;
                    Requirements.requireNonNull(context);
                    module.getClass();
                    result = new ResourceProvider(context);
                    break;
                }
                case 140:
                    result = new DeadlineCalendar();
                    break;
                case 141:
                    result = new ReminderDefaults();
                    break;
                case 142: {
                    AppHelper module = graph.appContextHolder;
                    SharedPreferences preferences = graph.defaultSharedPreferences();
                    UserRepository userRepository = (UserRepository) graph.apiServiceProvider.get();
                    module.getClass();
                    NullChecks.checkParameter(userRepository, "userRepository");
                    result = new UserPreferencesRepository(preferences, userRepository);
                    break;
                }
                case 143:
                    result = new TaxYearRepository();
                    break;
                case 144: {
                    // Reading DocumentOpener.LOCK touches the class before the opener is built;
                    // the value itself is not used.
                    Object lock = DocumentOpener.LOCK;
                    AppContextHolder holder = (AppContextHolder) graph.lazyProviderH1.get();
                    Context context = graph.applicationModule.context;
                    Requirements.requireNonNull(context);
                    DocumentStorage storage = new DocumentStorage(context);
                    result = new DocumentOpener(holder, storage);
                    break;
                }
                case 145: {
                    AppHelper module = graph.contextHolder;
                    Context context = graph.applicationModule.context;
                    Requirements.requireNonNull(context);
                    module.getClass();
                    ApiSpec api = ApiSpecs.CLIENT_API;
                    ApiOptionsBase options = NoApiOptions.INSTANCE;
                    ApiSettings settings = ApiSettings.DEFAULT;
                    result = new PlayServicesClient(context, api, options, settings);
                    break;
                }
                case 146:
                    result = new NoticeState();
                    break;
                case 147:
                    result = new TaxCheckState();
                    break;
                case 148: {
                    PayeAnalytics payeAnalytics = (PayeAnalytics) graph.providerC2.get();
                    EstimateAnalytics estimateAnalytics = (EstimateAnalytics) graph.providerD2.get();
                    SessionRepository sessionRepository = (SessionRepository) graph.sessionStoreProvider.get();
                    result = new PayeRepository(payeAnalytics, estimateAnalytics, sessionRepository);
                    break;
                }
                case 149: {
                    Context context = graph.applicationModule.context;
                    Requirements.requireNonNull(context);
                    AnalyticsClient analyticsClient = (AnalyticsClient) graph.repositoryProvider.get();
                    EventAnalyticsClient eventAnalyticsClient = (EventAnalyticsClient) graph.mapperProvider.get();
                    AuditClient auditClient = (AuditClient) graph.presenterProvider.get();
                    result = new PayeAnalytics(context, analyticsClient, auditClient, eventAnalyticsClient);
                    break;
                }
                case 150: {
                    AnalyticsClient analyticsClient = (AnalyticsClient) graph.repositoryProvider.get();
                    EventAnalyticsClient eventAnalyticsClient = (EventAnalyticsClient) graph.mapperProvider.get();
                    AuditClient auditClient = (AuditClient) graph.presenterProvider.get();
                    result = new EstimateAnalytics(analyticsClient, auditClient, eventAnalyticsClient);
                    break;
                }
                case 151: {
                    AppHelper module = graph.appContextHolder;
                    SharedPreferences preferences = graph.defaultSharedPreferences();
                    module.getClass();
                    result = new TaxYearPreferences(preferences);
                    break;
                }
                case 152:
                    result = new PayeStateHolder();
                    break;
                case 153: {
                    SharedPreferences preferences = graph.defaultSharedPreferences();
                    JsonConverter converter = NetworkProviders.createJsonConverter(graph.settingsHolder);
                    // The help item is stored as JSON under its own key in the shared preferences.
                    result = new HelpItemPreference(preferences, "ACCESS_CODE_HELP_ITEM_KEY", converter);
                    break;
                }
                case 154: {
                    Context context = graph.applicationModule.context;
                    Requirements.requireNonNull(context);
                    result = new ConnectivityMonitor(context);
                    break;
                }
                case 155: {
                    DtoMappers taxCalculatorModule = graph.crashReporterHolder;
                    Retrofit retrofit = (Retrofit) graph.networkProvider.get();
                    graph.applicationContextHolder.getClass();
                    NullChecks.checkParameter(retrofit, "retrofit");
                    Object created = retrofit.create(CommonHmrcApiService.class);
                    NullChecks.checkResult(created, "create(...)");
                    CommonHmrcApiService service = (CommonHmrcApiService) created;
                    UserRepository userRepository = (UserRepository) graph.apiServiceProvider.get();
                    TaxCalculatorRemoteSource remoteSource = new TaxCalculatorRemoteSource(service, userRepository);
                    // The calculator module is checked for null only after the remote source is
                    // built, so a missing service or user repository fails first.
                    taxCalculatorModule.getClass();
                    result = new TaxCalculatorRepository(remoteSource);
                    break;
                }
                case 156: {
                    graph.crashReporterHolder.getClass();
                    result = new CalculationResultState();
                    break;
                }
                case 157: {
                    EnvironmentRepository environmentRepository = (EnvironmentRepository) graph.timerProvider.get();
                    result = new EnvironmentUrlProvider(environmentRepository);
                    break;
                }
                case 158: {
                    graph.crashReporterHolder.getClass();
                    result = new CalculationInputState();
                    break;
                }
                case 159:
                    result = new CalculationHistory();
                    break;
                default:
                    throw new AssertionError(index);
            }
            return result;
        }
        return createFirstRange();
    }

    public final Object createFirstRange() {
        // Same index layout as get(): this method handles 0-99, and any other index that reaches
        // here throws.
        switch (index) {
            case 0: {
                AppComponent2 graph = component;
                AppHelper module = graph.applicationContextHolder;
                RemoteConfigClient remoteConfig = (RemoteConfigClient) graph.bootReceiverProvider.get();
                CrashlyticsClient crashlyticsClient = (CrashlyticsClient) component.sessionProvider.get();
                module.getClass();
                NullChecks.checkParameter(remoteConfig, "firebaseRemoteConfig");
                NullChecks.checkParameter(crashlyticsClient, "crashlyticsClient");
                return new FeatureConfigRepository(remoteConfig, crashlyticsClient);
            }
            case 1: {
                AppComponent2 graph = component;
                // Remote config depends on the build type checker, so its defaults can differ
                // between build types.
                return NetworkProviders.createRemoteConfig(graph.contextHolder, (BuildTypeChecker) graph.alarmReceiverProvider.get());
            }
            case 2:
                return new BuildTypeChecker();
            case 3: {
                FirebaseCrashlytics crashlytics = (FirebaseCrashlytics) component.workManagerProvider.get();
                AnalyticsConsentStore consentStore = (AnalyticsConsentStore) component.stateProvider.get();
                return new CrashlyticsClient(crashlytics, consentStore);
            }
            case 4: {
                component.contextHolder.getClass();
                // FirebaseCrashlytics.getInstance() returns the singleton of the default Firebase
                // app, which must already be initialised.
                FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
                NullChecks.checkResult(instance, "getInstance(...)");
                return instance;
            }
            case 5: {
                AppComponent2 graph = component;
                AppHelper module = graph.appContextHolder;
                SharedPreferences preferences = graph.defaultSharedPreferences();
                AppClock appClock = (AppClock) component.viewModelFactoryProvider.get();
                module.getClass();
                return new AnalyticsConsentStore(preferences, appClock);
            }
            case 6: {
                component.applicationContextHolder.getClass();
                return new AppClock();
            }
            case 7: {
                AnalyticsClient analyticsClient = (AnalyticsClient) component.repositoryProvider.get();
                EventAnalyticsClient eventAnalyticsClient = (EventAnalyticsClient) component.mapperProvider.get();
                CrashReporter crashReporter = (CrashReporter) component.browserServiceProvider.get();
                UserSessionRepository userSessionRepository = (UserSessionRepository) component.retrofitProvider.get();
                return new ErrorReporter(analyticsClient, eventAnalyticsClient, crashReporter, userSessionRepository);
            }
            case 8: {
                AppComponent2 graph = component;
                AppHelper module = graph.applicationContextHolder;
                ContextAnalyticsClient analyticsClient = (ContextAnalyticsClient) graph.webServiceProvider.get();
                module.getClass();
                NullChecks.checkParameter(analyticsClient, "analyticsClient");
                return analyticsClient;
            }
            case 9: {
                Context context = component.applicationModule.context;
                Requirements.requireNonNull(context);
                UserSessionRepository userSessionRepository = (UserSessionRepository) component.retrofitProvider.get();
                return new ContextAnalyticsClient(context, userSessionRepository);
            }
            case 10: {
                component.resourcesHolder.getClass();
                return new UserSessionRepository();
            }
            case 11: {
                AppComponent2 graph = component;
                AppHelper module = graph.applicationContextHolder;
                FirebaseAnalyticsClient analyticsClient = (FirebaseAnalyticsClient) graph.clientProvider.get();
                module.getClass();
                NullChecks.checkParameter(analyticsClient, "analyticsClient");
                return analyticsClient;
            }
            case 12: {
                FirebaseAnalytics analytics = (FirebaseAnalytics) component.interceptorProvider.get();
                UserSessionRepository userSessionRepository = (UserSessionRepository) component.retrofitProvider.get();
                return new FirebaseAnalyticsClient(analytics, userSessionRepository);
            }
            case 13: {
                AppComponent2 graph = component;
                AppHelper module = graph.contextHolder;
                Context context = graph.applicationModule.context;
                Requirements.requireNonNull(context);
                module.getClass();
                // FirebaseAnalytics.getInstance(context) returns a process-wide instance; every
                // call to this case hands back the same object.
                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                NullChecks.checkResult(instance, "getInstance(...)");
                return instance;
            }
            case 14: {
                AppComponent2 graph = component;
                AppHelper module = graph.contextHolder;
                CrashlyticsClient crashlyticsClient = (CrashlyticsClient) graph.sessionProvider.get();
                module.getClass();
                NullChecks.checkParameter(crashlyticsClient, "client");
                return crashlyticsClient;
            }
            case 15: {
                Context context = component.applicationModule.context;
                Requirements.requireNonNull(context);
                return new AppInfoReader(context);
            }
            case 16: {
                AppComponent2 graph = component;
                AppHelper module = graph.networkConfigHolder;
                AuditClient auditClient = (AuditClient) graph.presenterProvider.get();
                AppLaunchRepository appLaunchRepository = (AppLaunchRepository) component.binderProvider.get();
                PinEntryGuard pinEntryGuard = (PinEntryGuard) component.providerC0.get();
                Context context = component.applicationModule.context;
                Requirements.requireNonNull(context);
                module.getClass();
                NullChecks.checkParameter(auditClient, "auditClient");
                NullChecks.checkParameter(appLaunchRepository, "appLaunchRepository");
                NullChecks.checkParameter(pinEntryGuard, "pinEntryGuard");
                return new AppBackgroundObserver(auditClient, appLaunchRepository, pinEntryGuard, context);
            }
            case 17: {
                AppComponent2 graph = component;
                RemoteConfigHolder module = graph.analyticsHolder;
                AuditEventClient auditEventClient = (AuditEventClient) graph.router.get();
                module.getClass();
                NullChecks.checkParameter(auditEventClient, "client");
                return auditEventClient;
            }
            case 18: {
                UserRepository userRepository = (UserRepository) component.apiServiceProvider.get();
                JourneyIdRepository journeyIdRepository = (JourneyIdRepository) component.factoryProvider.get();
                AppComponent2 graph = component;
                DeviceInfoProvider deviceInfoProvider = (DeviceInfoProvider) graph.deviceInfoProvider.get();
                PinPreferences pinPreferences = graph.pinPreferences();
                DeviceMetadata deviceMetadata = new DeviceMetadata(deviceInfoProvider, pinPreferences);
                HmrcApiService service = component.hmrcApiService();
                RequestLog requestLog = (RequestLog) component.tokenProvider.get();
                TokenRepository tokenRepository = (TokenRepository) component.listenerProvider.get();
                TaskScheduler taskScheduler = (TaskScheduler) component.keyProvider.get();
                return new AuditEventClient(userRepository, journeyIdRepository, deviceMetadata, service, requestLog,
                        tokenRepository, taskScheduler);
            }
            case 19:
                return new UserRepository();
            case 20: {
                AppComponent2 graph = component;
                AppHelper module = graph.resourcesHolder;
                KeyedJourneyRepository keyedJourneyRepository = (KeyedJourneyRepository) graph.reviewProvider.get();
                module.getClass();
                NullChecks.checkParameter(keyedJourneyRepository, "keyedJourneyRepository");
                return new JourneyIdRepository(keyedJourneyRepository);
            }
            case 21:
                return new KeyedJourneyRepository();
            case 22: {
                AppComponent2 graph = component;
                AppHelper module = graph.applicationContextHolder;
                BuildTypeChecker buildTypeChecker = (BuildTypeChecker) graph.alarmReceiverProvider.get();
                module.getClass();
                NullChecks.checkParameter(buildTypeChecker, "buildTypeChecker");
                return new BuildTypeGuard(buildTypeChecker);
            }
            case 23: {
                component.applicationContextHolder.getClass();
                return new ThreadPool();
            }
            case 24: {
                AppComponent2 graph = component;
                AppHelper module = graph.networkConfigHolder;
                EnvironmentRepository environmentRepository = (EnvironmentRepository) graph.timerProvider.get();
                module.getClass();
                NullChecks.checkParameter(environmentRepository, "environmentRepository");
                // The mapper is given the environment value current at construction time; it does
                // not follow later environment changes unless that value updates itself.
                SharedValue currentEnvironment = environmentRepository.currentEnvironment();
                return new EnvironmentMapper(currentEnvironment);
            }
            case 25: {
                SharedPreferences preferences = component.defaultSharedPreferences();
                EnvironmentDefaults environmentDefaults = (EnvironmentDefaults) component.cacheProvider.get();
                BuildTypeChecker buildTypeChecker = (BuildTypeChecker) component.alarmReceiverProvider.get();
                return new EnvironmentRepository(preferences, environmentDefaults, buildTypeChecker);
            }
            case 26:
                return new EnvironmentDefaults();
            case 27: {
                AppComponent2 graph = component;
                AppHelper networkModule = graph.settingsHolder;
                HttpClientBuilder clientBuilder = AppComponent2.createHttpClientBuilder(graph);
                HttpCookieJar cookieJar = (HttpCookieJar) component.codecProvider.get();
                JsonConverter converter = NetworkProviders.createJsonConverter(component.settingsHolder);
                ApiHeaderInterceptor apiHeaderInterceptor = (ApiHeaderInterceptor) component.converterProvider.get();
                component.settingsHolder.getClass();
                LoggingInterceptor loggingInterceptor = new LoggingInterceptor();
                loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY;
                AppComponent2.prepareHttpClient(component);
                networkModule.getClass();
                NullChecks.checkParameter(cookieJar, "cookieJar");
                NullChecks.checkParameter(apiHeaderInterceptor, "apiHeaderInterceptor");
                Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://gateway.example/");
                // Setting the cookie jar directly on the builder means responses from the gateway
                // store cookies in the shared CookieManager-backed jar of case 30.
                clientBuilder.cookieJar = cookieJar;
                // The API headers are added before logging, so the logged requests include them.
                clientBuilder.addInterceptor(apiHeaderInterceptor);
                clientBuilder.addInterceptor(loggingInterceptor);
                Retrofit retrofit = builder.client(new HttpClient(clientBuilder)).addConverterFactory(GsonConverterFactory.create(converter))
                        .build();
                NullChecks.checkResult(retrofit, "build(...)");
                return retrofit;
            }
            case 28: {
                AppComponent2 graph = component;
                JsonConverter converter = (JsonConverter) graph.schedulerProvider.get();
                graph.settingsHolder.getClass();
                NullChecks.checkParameter(converter, "gson");
                JsonBodyAdapter bodyAdapter = new JsonBodyAdapter(converter);
                return new JsonBodyConverterFactory(bodyAdapter);
            }
            case 29: {
                component.settingsHolder.getClass();
                FieldExclusion exclusion = FieldExclusion.DEFAULT;
                LongSerializationPolicy longPolicy = LongSerializationPolicy.DEFAULT;
                FieldNamingPolicy namingPolicy = FieldNamingPolicy.IDENTITY;
                // These collections are empty, so the converter gets no custom type adapters or
                // instance creators. The capacity below works out to 0 + 0 + 3 = 3.
                HashMap instanceCreators = new HashMap<>();
                ArrayList factories = new ArrayList<>();
                ArrayList hierarchyFactories = new ArrayList<>();
                // DOUBLE makes numbers deserialised into Object fields come back as Double.
                // LAZILY_PARSED_NUMBER keeps Number fields unparsed until they are read.
                ToNumberPolicy objectToNumberPolicy = ToNumberPolicy.DOUBLE;
                ToNumberPolicy numberToNumberPolicy = ToNumberPolicy.LAZILY_PARSED_NUMBER;
                LinkedList reflectionFilters = new LinkedList<>();
                int factoryCount = factories.size();
                int capacity = hierarchyFactories.size() + factoryCount + 3;
                ArrayList allFactories = new ArrayList<>(capacity);
                allFactories.addAll(factories);
                // Gson gives later-registered factories priority by reversing the list. With the
                // lists empty here, the order has no effect.
                Collections.reverse(allFactories);
                ArrayList reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
                Collections.reverse(reversedHierarchyFactories);
                allFactories.addAll(reversedHierarchyFactories);
                boolean supportsSqlTypes = SqlTypeSupport.SUPPORTS_SQL_TYPES;
                HashMap instanceCreatorsCopy = new HashMap<>(instanceCreators);
                // These copies are discarded; only instanceCreatorsCopy, allFactories and
                // reflectionFiltersCopy reach the converter.
                new ArrayList<>(factories);
                new ArrayList<>(hierarchyFactories);
                ArrayList reflectionFiltersCopy = new ArrayList<>(reflectionFilters);
                // The two true flags are passed positionally to JsonConverter, so their meaning
                // depends on that constructor's parameter order.
                return new JsonConverter(exclusion, namingPolicy, instanceCreatorsCopy, true, true, longPolicy, allFactories,
                        objectToNumberPolicy, numberToNumberPolicy, reflectionFiltersCopy);
            }
            case 30: {
                AppComponent2 graph = component;
                AppHelper networkModule = graph.settingsHolder;
                CookieManager cookieManager = (CookieManager) graph.parserProvider.get();
                networkModule.getClass();
                NullChecks.checkParameter(cookieManager, "cookieManager");
                return new CookieManagerJar(cookieManager);
            }
            case 31: {
                AppComponent2 graph = component;
                AppHelper networkModule = graph.settingsHolder;
                CookiePreferences cookiePreferences = (CookiePreferences) graph.serializerProvider.get();
                graph.settingsHolder.getClass();
                PersistentCookieStore cookieStore = new PersistentCookieStore(cookiePreferences);
                networkModule.getClass();
                // ACCEPT_ALL stores cookies from any host, not only the origin that set them.
                // PersistentCookieStore keeps them through CookiePreferences across restarts.
                CookiePolicy policy = CookiePolicy.ACCEPT_ALL;
                return new CookieManager(cookieStore, policy);
            }
            case 32: {
                AppComponent2 graph = component;
                AppHelper module = graph.appContextHolder;
                SharedPreferences preferences = graph.defaultSharedPreferences();
                module.getClass();
                return new CookiePreferences(preferences);
            }
            case 33: {
                Context context = component.applicationModule.context;
                Requirements.requireNonNull(context);
                DeviceInfoProvider deviceInfoProvider = (DeviceInfoProvider) component.deviceInfoProvider.get();
                // A new AppModule is created here instead of using the graph's module, so the
                // interceptor does not share that instance.
                AppModule appModule = new AppModule();
                AppComponent2 graph = component;
                SharedPreferences preferences = graph.defaultSharedPreferences();
                BuildTypeChecker buildTypeChecker = (BuildTypeChecker) graph.alarmReceiverProvider.get();
                // DebugSettings is not taken from a provider, so each interceptor gets its own
                // copy over the shared preferences.
                DebugSettings debugSettings = new DebugSettings(preferences, buildTypeChecker);
                UserSessionRepository userSessionRepository = (UserSessionRepository) component.retrofitProvider.get();
                TokenRepository tokenRepository = (TokenRepository) component.listenerProvider.get();
                JourneyIdRepository journeyIdRepository = (JourneyIdRepository) component.factoryProvider.get();
                PinPreferences pinPreferences = component.pinPreferences();
                AppClock appClock = (AppClock) component.viewModelFactoryProvider.get();
                CrashReporter crashReporter = (CrashReporter) component.browserServiceProvider.get();
                AuthenticationService authenticationService = (AuthenticationService) component.clockProvider.get();
                ReauthenticationService reauthenticationService = (ReauthenticationService) component.formatterProvider.get();
                HeaderPreferences headerPreferences = (HeaderPreferences) component.validatorProvider.get();
                return new ApiHeaderInterceptor(context, deviceInfoProvider, appModule, debugSettings, userSessionRepository,
                        tokenRepository, journeyIdRepository, pinPreferences, appClock, crashReporter, authenticationService,
                        reauthenticationService, headerPreferences);
            }
            case 34: {
                AppComponent2 graph = component;
                AppHelper module = graph.appContextHolder;
                EncryptedPreferencesService preferencesService = (EncryptedPreferencesService) graph.queueProvider.get();
                JsonConverter converter = NetworkProviders.createJsonConverter(component.settingsHolder);
                module.getClass();
                NullChecks.checkParameter(preferencesService, "encryptedPreferencesService");
                return new TokenRepository(preferencesService, converter);
            }
            case 35: {
                EncryptedSharedPreferences encryptedPreferences = (EncryptedSharedPreferences) component.executorProvider.get();
                return new EncryptedPreferencesService(encryptedPreferences);
            }
            case 36: {
                AppComponent2 graph = component;
                AppHelper module = graph.applicationContextHolder;
                Context context = graph.applicationModule.context;
                Requirements.requireNonNull(context);
                module.getClass();
                try {
                    MasterKeyConfig keyConfig = new MasterKeyConfig();
                    // The key config is given the application context so the master key is not
                    // tied to a shorter-lived context.
                    keyConfig.context = context.getApplicationContext();
                    // The alias names the keystore entry for the master key. Changing it would
                    // create a new key, and data already encrypted under the old key could no
                    // longer be read.
                    keyConfig.keyAlias = "_androidx_security_master_key_";
                    keyConfig.applyDefaultKeyScheme();
                    return EncryptedPreferencesFactory.create(context, keyConfig.build());
                } catch (Exception e) {
                    if (e instanceof GeneralSecurityException) {
                        String message = "MasterKey failed with GeneralSecurityException:" + e;
                        throw new RuntimeException(message);
                    }
                    if (e instanceof IOException) {
                        String message = "MasterKey failed with IOException:" + e;
                        throw new RuntimeException(message);
                    }
                    String message = "MasterKey failed with Exception:" + e;
                    throw new RuntimeException(message);
                }
            }
            case 37: {
                TokenRepository tokenRepository = (TokenRepository) component.listenerProvider.get();
                AppModule appModule = new AppModule();
                HmrcWebService service = AppComponent2.createHmrcWebService(component);
                JourneyIdRepository journeyIdRepository = (JourneyIdRepository) component.factoryProvider.get();
                return new AuthenticationService(tokenRepository, appModule, service, journeyIdRepository);
            }
            case 38: {
                AppComponent2 graph = component;
                AppHelper networkModule = graph.settingsHolder;
                HttpClientBuilder clientBuilder = AppComponent2.createHttpClientBuilder(graph);
                HttpCookieJar cookieJar = (HttpCookieJar) component.codecProvider.get();
                JsonConverter converter = NetworkProviders.createJsonConverter(component.settingsHolder);
                WebHeaderInterceptor webHeaderInterceptor = (WebHeaderInterceptor) component.notifierProvider.get();
                component.settingsHolder.getClass();
                LoggingInterceptor loggingInterceptor = new LoggingInterceptor();
                loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY;
                AppComponent2.prepareHttpClient(component);
                networkModule.getClass();
                NullChecks.checkParameter(cookieJar, "cookieJar");
                NullChecks.checkParameter(webHeaderInterceptor, "webHeaderInterceptor");
                Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://portal.example/");
                // The portal client shares the same cookie jar as the gateway client of case 27,
                // so session cookies set by one are sent by the other.
                clientBuilder.cookieJar = cookieJar;
                clientBuilder.addInterceptor(webHeaderInterceptor);
                clientBuilder.addInterceptor(loggingInterceptor);
                Retrofit retrofit = builder.client(new HttpClient(clientBuilder)).addConverterFactory(GsonConverterFactory.create(converter))
                        .build();
                NullChecks.checkResult(retrofit, "build(...)");
                return retrofit;
            }
            case 39: {
                component.settingsHolder.getClass();
                return new WebHeaderInterceptor();
            }
            case 40: {
                TokenRepository tokenRepository = (TokenRepository) component.listenerProvider.get();
                AppModule appModule = new AppModule();
                HmrcWebService service = AppComponent2.createHmrcWebService(component);
                JourneyIdRepository journeyIdRepository = (JourneyIdRepository) component.factoryProvider.get();
                return new ReauthenticationService(tokenRepository, appModule, service, journeyIdRepository);
            }
            case 41: {
                SharedPreferences preferences = component.defaultSharedPreferences();
                return new HeaderPreferences(preferences);
            }
            case 42: {
                component.resourcesHolder.getClass();
                return new RequestLog();
            }
            case 43: {
                AppComponent2 graph = component;
                AppHelper module = graph.applicationContextHolder;
                ThreadPool threadPool = (ThreadPool) graph.preferenceStoreProvider.get();
                module.getClass();
                NullChecks.checkParameter(threadPool, "threadPool");
                PooledTaskScheduler scheduler = new PooledTaskScheduler(threadPool);
                // The scheduler is registered with a SharedValue of 0 before it is returned, so
                // callers always receive it already registered.
                scheduler.register(new SharedValue(0));
                return scheduler;
            }
            case 44: {
                component.resourcesHolder.getClass();
                return new AppLaunchRepository();
            }
            case 45: {
                AppComponent2 graph = component;
                AppHelper module = graph.applicationContextHolder;
                SecurePreferenceFactory preferenceFactory = graph.securePreferenceFactory();
                EnvironmentMapper mapper = (EnvironmentMapper) graph.mapperHolderProvider.get();
                graph.appContextHolder.getClass();
                NullChecks.checkParameter(mapper, "mapper");
                // The cast assumes the mapper's environment is an EnvironmentConfig; any other
                // type throws ClassCastException.
                EnvironmentConfig config = (EnvironmentConfig) mapper.environment;
                String prefix;
                // Variant 0 picks one set of name and key parts, and every other variant picks the
                // second set. Both the store name and the key change with the environment, so each
                // environment keeps its own PIN store.
                switch (config.variant) {
                    case 0:
                        prefix = "6831e33e-10";
                        break;
                    default:
                        prefix = "e8ad0345";
                        break;
                }
                // The store name is the prefix followed by the environment's key suffix. The key
                // is that same suffix followed by the four parts below, in order. Reordering or
                // changing any part changes the key, and the existing store can no longer be read.
                String storeName = prefix.concat(config.keySuffix());
                String keyStart = config.keySuffix();
                int variant = config.variant;
                String keyPart1;
                switch (variant) {
                    case 0:
                        keyPart1 = "5GKl6";
                        break;
                    default:
                        keyPart1 = "dtJ4b";
                        break;
                }
                String keyPart2;
                switch (variant) {
                    case 0:
                        keyPart2 = "D7qpsUa";
                        break;
                    default:
                        keyPart2 = "_YaxV8a";
                        break;
                }
                String keyPart3;
                switch (variant) {
                    case 0:
                        keyPart3 = "trAJwa";
                        break;
                    default:
                        keyPart3 = "EX2G";
                        break;
                }
                String keyPart4;
                switch (variant) {
                    case 0:
                        keyPart4 = "TlEsc";
                        break;
                    default:
                        keyPart4 = "xj0Bq";
                        break;
                }
                // The store is built from the name and key joined above.
                SecurePreferenceStore store = preferenceFactory.create(storeName, keyStart + keyPart1 + keyPart2 + keyPart3 + keyPart4);
                PinPreferences pinPreferences = new PinPreferences(store);
                module.getClass();
                return new PinEntryGuard(pinPreferences);
            }
            case 46:
                return new DashboardState();
            case 47: {
                HmrcApiService service = component.hmrcApiService();
                MessageCache messageCache = (MessageCache) component.mapProvider.get();
                NotificationStore notificationStore = (NotificationStore) component.setProvider.get();
                MessageReadState messageReadState = (MessageReadState) component.optionProvider.get();
                return new MessagesRepository(service, messageCache, notificationStore, messageReadState);
            }
            case 48: {
                EncryptedPreferencesService preferencesService = (EncryptedPreferencesService) component.queueProvider.get();
                return new MessageCache(preferencesService);
            }
            case 49:
                return new NotificationStore();
            case 50: {
                component.resourcesHolder.getClass();
                return new MessageReadState();
            }
            case 51: {
                Context context = component.applicationModule.context;
                Requirements.requireNonNull(context);
                PackageInfoProvider packageInfoProvider = component.packageInfoProvider();
                return new AppInfoService(context, packageInfoProvider);
            }
            case 52: {
                SharedPreferences preferences = component.defaultSharedPreferences();
                return new NotificationPreferences(preferences);
            }
            case 53:
                return new ResponseCache();
            case 54: {
                Context context = component.applicationModule.context;
                Requirements.requireNonNull(context);
                PackageInfoProvider packageInfoProvider = component.packageInfoProvider();
                return new NotificationChannelFactory(context, packageInfoProvider);
            }
            case 55: {
                NotificationPreferences notificationPreferences = (NotificationPreferences) component.eventBusProvider.get();
                ReminderState reminderState = (ReminderState) component.themeProvider.get();
                AlarmScheduler alarmScheduler = component.alarmScheduler();
                AppInfoService appInfoService = (AppInfoService) component.reminderProvider.get();
                return new ReminderScheduler(notificationPreferences, reminderState, alarmScheduler, appInfoService);
            }
            case 56:
                return new ReminderState();
            case 57: {
                NotificationPreferences notificationPreferences = (NotificationPreferences) component.eventBusProvider.get();
                ReminderState reminderState = (ReminderState) component.themeProvider.get();
                AlarmScheduler alarmScheduler = component.alarmScheduler();
                AppInfoService appInfoService = (AppInfoService) component.reminderProvider.get();
                return new DeadlineReminderScheduler(notificationPreferences, reminderState, alarmScheduler, appInfoService);
            }
            case 58: {
                AppComponent2 graph = component;
                AppHelper module = graph.appContextHolder;
                SharedPreferences preferences = graph.defaultSharedPreferences();
                module.getClass();
                return new LaunchPreferences(preferences);
            }
            case 59: {
                AppComponent2 graph = component;
                AppHelper module = graph.appContextHolder;
                SharedPreferences preferences = graph.defaultSharedPreferences();
                module.getClass();
                return new RatingPreferences(preferences);
            }
            case 60:
                return new UserSettingsRepository();
            case 61: {
                SurveyPreferences surveyPreferences = (SurveyPreferences) component.urlProvider.get();
                AppClock appClock = (AppClock) component.viewModelFactoryProvider.get();
                return new SurveyRepository(surveyPreferences, appClock);
            }
            case 62: {
                AppComponent2 graph = component;
                AppHelper module = graph.appContextHolder;
                SharedPreferences preferences = graph.defaultSharedPreferences();
                module.getClass();
                return new SurveyPreferences(preferences);
            }
            case 63: {
                component.resourcesHolder.getClass();
                return new StatementCache();
            }
            case 64: {
                UpdateManager updateManager = (UpdateManager) component.taxYearProvider.get();
                return new AppUpdateChecker(updateManager);
            }
            case 65: {
                AppComponent2 graph = component;
                AppHelper module = graph.contextHolder;
                Context context = graph.applicationModule.context;
                Requirements.requireNonNull(context);
                module.getClass();
                UpdateManagerComponent updateComponent;
                // Locking on the factory class makes the shared update component get built only
                // once, even when several threads call this at the same time. Later calls reuse
                // it.
                synchronized (UpdateManagerFactory.class) {
                    if (UpdateManagerFactory.component == null) {
                        UpdateComponentBuilder componentBuilder = new UpdateComponentBuilder();
                        Context applicationContext = context.getApplicationContext();
                        // Falls back to the given context when getApplicationContext() returns
                        // null.
                        Context baseContext = applicationContext != null ? applicationContext : context;
                        componentBuilder.contextModule = new ContextModule(baseContext, 11, 0);
                        UpdateManagerFactory.component = componentBuilder.build();
                    }
                    updateComponent = UpdateManagerFactory.component;
                }
                UpdateManager updateManager = (UpdateManager) ((LazyProvider) updateComponent.updateManagerProvider).provide();
                NullChecks.checkResult(updateManager, "create(...)");
                return updateManager;
            }
            case 66: {
                AppComponent2 graph = component;
                AppHelper module = graph.appContextHolder;
                SharedPreferences preferences = graph.defaultSharedPreferences();
                UserRepository userRepository = (UserRepository) component.apiServiceProvider.get();
                module.getClass();
                NullChecks.checkParameter(userRepository, "userRepository");
                return new UserDataPreferences(preferences, userRepository);
            }
            case 67: {
                AppComponent2 graph = component;
                AppHelper module = graph.appContextHolder;
                EncryptedPreferencesService preferencesService = (EncryptedPreferencesService) graph.queueProvider.get();
                JsonConverter converter = NetworkProviders.createJsonConverter(component.settingsHolder);
                module.getClass();
                NullChecks.checkParameter(preferencesService, "encryptedPreferencesService");
                return new EncryptedJsonStore(preferencesService, converter);
            }
            case 68:
                return new LaunchStateRepository();
            case 69: {
                AppComponent2 graph = component;
                AppHelper module = graph.appContextHolder;
                EncryptedPreferencesService preferencesService = (EncryptedPreferencesService) graph.queueProvider.get();
                JsonConverter converter = NetworkProviders.createJsonConverter(component.settingsHolder);
                module.getClass();
                NullChecks.checkParameter(preferencesService, "encryptedPreferencesService");
                return new AccessCodeRepository(preferencesService, converter);
            }
            case 70: {
                AppComponent2 graph = component;
                AppHelper module = graph.appContextHolder;
                SharedPreferences preferences = graph.defaultSharedPreferences();
                module.getClass();
                return new DashboardPreferences(preferences);
            }
            case 71: {
                EnvironmentRepository environmentRepository = (EnvironmentRepository) component.timerProvider.get();
                NullChecks.checkParameter(environmentRepository, "environmentRepository");
                UrlProvider urlProvider = new UrlProvider();
                urlProvider.environmentRepository = environmentRepository;
                return urlProvider;
            }
            case 72: {
                HmrcApiService service = component.hmrcApiService();
                UserSessionRepository userSessionRepository = (UserSessionRepository) component.retrofitProvider.get();
                return new SessionRepository(service, userSessionRepository);
            }
            case 73: {
                Context context = component.applicationModule.context;
                Requirements.requireNonNull(context);
                WebUrlBuilder webUrlBuilder = (WebUrlBuilder) component.auditProvider.get();
                JourneyUrlBuilder journeyUrlBuilder = (JourneyUrlBuilder) component.trackerProvider.get();
                AppComponent2 graph = component;
                SharedPreferences preferences = graph.defaultSharedPreferences();
                BuildTypeChecker buildTypeChecker = (BuildTypeChecker) graph.alarmReceiverProvider.get();
                DebugSettings debugSettings = new DebugSettings(preferences, buildTypeChecker);
                WebIntentFactory webIntentFactory = AppComponent2.webIntentFactory(component);
                return new WebSessionLauncher(context, webUrlBuilder, journeyUrlBuilder, debugSettings, webIntentFactory);
            }
            case 74: {
                EnvironmentRepository environmentRepository = (EnvironmentRepository) component.timerProvider.get();
                JourneyIdRepository journeyIdRepository = (JourneyIdRepository) component.factoryProvider.get();
                return new WebUrlBuilder(environmentRepository, journeyIdRepository);
            }
            case 75: {
                AppComponent2 graph = component;
                AppHelper module = graph.networkConfigHolder;
                EnvironmentRepository environmentRepository = (EnvironmentRepository) graph.timerProvider.get();
                JourneyIdRepository journeyIdRepository = (JourneyIdRepository) component.factoryProvider.get();
                module.getClass();
                NullChecks.checkParameter(environmentRepository, "environmentRepository");
                NullChecks.checkParameter(journeyIdRepository, "journeyIdRepository");
                return new JourneyUrlBuilder(environmentRepository, journeyIdRepository);
            }
            case 76: {
                component.applicationContextHolder.getClass();
                return new ScreenNavigator();
            }
            case 77: {
                component.applicationContextHolder.getClass();
                return new UiEventBus();
            }
            case 78: {
                ReceivableQueue queue = new ReceivableQueue();
                // The pending queue is a concurrent queue, so it can be added to from other
                // threads. The sorted set uses the comparator, so items the comparator treats as
                // equal are dropped as duplicates.
                queue.pendingItems = new ConcurrentLinkedQueue<>();
                ReceivableComparator comparator = new ReceivableComparator(9, queue);
                queue.sortedItems = new TreeSet<>(comparator);
                return queue;
            }
            case 79:
                return new CachedResultRepository();
            case 80: {
                AppComponent2 graph = component;
                AppHelper module = graph.appContextHolder;
                SecurePreferenceFactory preferenceFactory = graph.securePreferenceFactory();
                EnvironmentMapper mapper = (EnvironmentMapper) component.mapperHolderProvider.get();
                module.getClass();
                NullChecks.checkParameter(mapper, "mapper");
                EnvironmentConfig config = (EnvironmentConfig) mapper.environment;
                String keySuffix = config.keySuffix();
                int variant = config.variant;
                String namePart1;
                switch (variant) {
                    case 0:
                        namePart1 = "6831e33e";
                        break;
                    default:
                        namePart1 = "qdt";
                        break;
                }
                String namePart2;
                switch (variant) {
                    case 0:
                        namePart2 = "D7qpsUa";
                        break;
                    default:
                        namePart2 = "Kag_aJ";
                        break;
                }
                // Unlike case 45, the environment suffix comes first in the store name here,
                // followed by the two name parts.
                String storeName = StringConcat.concat(keySuffix, namePart1, namePart2);
                int keyVariant = config.variant;
                String keyPart1;
                switch (keyVariant) {
                    case 0:
                        keyPart1 = "azdxe";
                        break;
                    default:
                        keyPart1 = "XqBWq9";
                        break;
                }
                String keyPart2;
                switch (keyVariant) {
                    case 0:
                        keyPart2 = "6831e33e-10";
                        break;
                    default:
                        keyPart2 = "e8ad0345";
                        break;
                }
                String keyPart3;
                switch (keyVariant) {
                    case 0:
                        keyPart3 = "-aae3-4";
                        break;
                    default:
                        keyPart3 = "d-48e0-";
                        break;
                }
                // The key is built from the three variant-specific parts only; the environment
                // suffix is not included. Changing any part changes the key, and the existing
                // biometric store can no longer be read.
                SecurePreferenceStore store = preferenceFactory.create(storeName, keyPart1 + keyPart2 + keyPart3);
                return new BiometricKeyStore(store);
            }
            case 81: {
                AppComponent2 graph = component;
                AppHelper module = graph.appContextHolder;
                EncryptedPreferencesService preferencesService = (EncryptedPreferencesService) graph.queueProvider.get();
                module.getClass();
                NullChecks.checkParameter(preferencesService, "encryptedPreferencesService");
                return new SecureValueRepository(preferencesService);
            }
            case 82:
                return new HelpTopics();
            case 83: {
                AppComponent2 graph = component;
                AppHelper module = graph.appContextHolder;
                SharedPreferences preferences = graph.defaultSharedPreferences();
                module.getClass();
                return new BannerPreferences(preferences);
            }
            case 84:
                return new HelpSections();
            case 85:
                return new LoadingStateRepository();
            case 86: {
                SharedPreferences preferences = component.defaultSharedPreferences();
                return new ReminderPreferences(preferences);
            }
            case 87:
                return new PayeCache();
            case 88:
                return new HomeState();
            case 89:
                return new DocumentViewer();
            case 90: {
                AppComponent2 graph = component;
                AppHelper module = graph.appContextHolder;
                SharedPreferences preferences = graph.defaultSharedPreferences();
                module.getClass();
                return new SessionStore(preferences);
            }
            case 91: {
                SharedPreferences preferences = component.defaultSharedPreferences();
                TaskScheduler taskScheduler = (TaskScheduler) component.keyProvider.get();
                return new ScheduledTaskPreferences(preferences, taskScheduler);
            }
            case 92:
                return new InMemoryStateRepository();
            case 93:
                return new NavigationStateRepository();
            case 94:
                return new TaxCodeState();
            case 95:
                return new BenefitsState();
            case 96:
                return new SelectionRepository();
            case 97:
                return new EstimateState();
            case 98:
                return new PensionState();
            case 99:
                return new ConfigValues();
            default: {
                // Any index outside 0-99 that reaches this method ends up here.
                int index = this.index;
                throw new AssertionError(index);
            }
        }
    }
}
