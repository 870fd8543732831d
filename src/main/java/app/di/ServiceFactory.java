/*
 * Builds the app's services on request. Each instance pairs one component graph with one binding
 * number, and get turns that number into a new object, a platform singleton, or an object another
 * provider already supplies. Numbers 0 to 99 go through createFirstRange and 100 to 199 through
 * get's own switch; other numbers end in an AssertionError. A case gathers its inputs from the
 * component's provider fields, helper methods and application context, so asking for one object
 * can run the cases behind each dependency it reads. The Retrofit cases (27, 38, 123) join a
 * component-made OkHttp builder, interceptors, a default Gson and a stored base URL.
 */
package app.di;

import analytics.AnalyticsConsentController;
import analytics.CrashlyticsRecorder;
import app.accesscodes.AccessCodesOverlayFactory;
import app.analytics.FirebaseEventTracker;
import app.analytics.GtmScreenTracker;
import app.analytics6.AnalyticsClient;
import app.analytics6.AnalyticsLogger;
import app.analytics6.ExtendedAnalyticsLogger;
import app.analytics6.ValuesHolder;
import app.analytics7.AnalyticsConsentStore;
import app.auth2.ConfirmPinSettings;
import app.clipboard.AlarmHelper;
import app.clock.SystemClock2;
import app.config2.ConfigDefaults;
import app.data.PageFlowHolder;
import app.data.ScreenStateViewModel;
import advert2.HtsAdvertManager;
import advert2.HtsAdvertPreferences;
import app.bridadex.BridaDexStore;
import app.device.DeviceMetadata;
import app.notification.ContextHolder;
import app.preferences.EncryptedPreferencesHolder;
import app.storage.EncryptedPrefsGateway;
import com.google.android.gms.pay.Pay;
import uk.gov.ralvavo.ptcalc.app.data.hts.ShowHtsMonthlyProgressArcAnimationRepository;
import uk.gov.ralvavo.ptcalc.app.notification.infrastructure.FirebaseInstanceIdTokenProvider;
import uk.gov.ralvavo.ptcalc.domain.messages.RegisterForSecureMessagesCommand;
import uk.gov.ralvavo.ptcalc.presentation.login.web.automation.GGAutomator;
import app.holder.SharedStateHolder;
import app.legacy.LegacyAppBase;
import app.mapper.DtoMappers;
import app.notification.NotificationDeps;
import app.notification.NotificationHelper;
import app.notifications.ixradex.AccountNotificationScheduler;
import app.notifications.ixradex.BridaDexAlarmScheduler;
import app.notifications.ixradex.EndOfFirstBonusBootComponent;
import app.payment.PaymentSessionState;
import app.payment.SessionStore;
import app.pin.PinClients;
import uk.gov.ralvavo.ptcalc.app.data.navigation.NavigationOnboardingRepository;
import app.prefs2.ScopedPrefs;
import app.remoteconfig.RemoteConfigHolder;
import app.remoteconfig.RemoteConfigSetup;
import app.session.SessionState;
import app.session2.AppBackgroundObserver;
import uk.gov.ralvavo.ptcalc.app.build.EnvironmentCredentialMapper;
import app.storage.AuthTokenStore;
import app.storage.IdentityVerificationStore;
import app.storage.IxraDexReminderSettings;
import app.storage.JourneyIdRepository;
import app.storage.KeyedJourneyRepository;
import app.storage.NotificationSettings;
import app.storage.NotificationsRepository;
import app.storage.PinStore;
import app.storage.StatusFlowHolder;
import uk.gov.ralvavo.ptcalc.domain.taxcalculator.TaxCalculator;
import app.throttle.AuthThrottle;
import app.time.SkippedHourAdjuster;
import app.time.TimeBase;
import app.util3.AppHelper;
import biometric.BiometricPreferences;
import biometric.BiometricStatusProvider;
import uk.gov.ralvavo.ptcalc.app.data.feature.FeatureRepository;
import localisation.LocalisationPreferences;
import network.PlayLangCookieStore;
import app.security.LockPreferences;
import prefs.AppUnlockStore;
import preferences.PreferencesRepository;
import startup.ConsentState;
import storage.EncryptedPreferenceStore;
import timesync.NtpTimeSource;
import timesync.TimeSource;
import uk.gov.ralvavo.ptcalc.presentation.browser.UriService;
import urls.StatusUrlsRepository;
import paye.history.EmploymentSelection;
import calcresults.CalculationHistory;
import uk.gov.ralvavo.ptcalc.app.data.taxcalculator.TaxCalculationRepository;
import connectivity.ConnectivityMonitor;
import app.storage.DeadlineRepository;
import documents.DocumentOpener;
import documentstorage.DocumentStorage;
import encryptionfactory.EncryptedPreferencesFactory;
import uk.gov.ralvavo.ptcalc.app.build.environment.ProductionEnvironment;
import environmenturls.EnvironmentUrlProvider;
import app.paye.youremployment.AnalyticsClients;
import uk.gov.ralvavo.ptcalc.app.ngcservice.UriEncoder;
import app.income.view.ErrorDisplayer;
import app.income.view.PayeDefaultState;
import app.income.view.PayeTaxAccountViewModel;
import app.paye.youremployment.YourEmploymentItem;
import uk.gov.ralvavo.ptcalc.app.common.util.html.HtmlParserImpl;
import notices.NoticeState;
import dalretra.PlaceholderBase;
import navigation.PaymentNavigator;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.BindingProvider;
import uk.gov.ralvavo.ptcalc.app.data.hts.IxraDexBadgeRepository;
import reminderstate.ReminderDefaults;
import uk.gov.ralvavo.ptcalc.app.data.LoggedInSessionIdRepository;
import app.storage.SessionRepository;
import app.data.MessageFlowsHolder;
import repositories.TaxYearPreferences;
import repositories.TaxYearRepository;
import repository.AccountRepository;
import repository.HtsMilestonesRepository;
import taxchecks.TaxCheckState;
import paye.summary2.PreviousPayeSummaryRepository;
import threading.BackgroundThreadPool;
import useragent.UserAgents;
import uk.gov.ralvavo.ptcalc.app.ngcservice.userpreference.UserSettingsMapper;
import android.content.Context;
import app.analytics5.PreferencesWrapper;
import concurrency.ExecutorHolder;
import uk.gov.ralvavo.ptcalc.app.update.AppUpdater;
import uk.gov.ralvavo.ptcalc.domain.developer.DeveloperSettingsRepository;
import uk.gov.ralvavo.ptcalc.app.data.GoalHitThisMonthRepository;
import uk.gov.ralvavo.ptcalc.app.data.authenticator.help.detail.AccessCodesHelpItemRepository;
import uk.gov.ralvavo.ptcalc.app.ngcservice.time.SystemTime;
import uk.gov.ralvavo.ptcalc.app.review.AppReviewer;
import uk.gov.ralvavo.ptcalc.presentation.feedback.rating.RateAppRepository;
import uk.gov.ralvavo.ptcalc.presentation.feedback.rating.RateAppService;
import android.content.SharedPreferences;
import android.os.Build;
import androidx.biometric.BiometricManager;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.io.IOException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.security.GeneralSecurityException;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentLinkedQueue;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.CookieJar;
import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.app.analytics.CrashReportingClient;
import uk.gov.ralvavo.ptcalc.app.analytics.infrastructure.AnalyticsEventTracker;
import uk.gov.ralvavo.ptcalc.app.audit.AuditEventTracker;
import uk.gov.ralvavo.ptcalc.app.build.BuildTypeChecker;
import uk.gov.ralvavo.ptcalc.app.build.EnvironmentRepository;
import uk.gov.ralvavo.ptcalc.app.data.AutomateGGSignInNinoRepository;
import uk.gov.ralvavo.ptcalc.app.data.AutomateGGSignInRepository;
import app.storage.PaymentReminderRepository;
import app.storage.ErrorTrackingRepository;
import app.storage.PayableSelector;
import uk.gov.ralvavo.ptcalc.app.data.InboxMessageRepository;
import uk.gov.ralvavo.ptcalc.app.data.InboxMessageRepository$InboxMessageComparator;
import uk.gov.ralvavo.ptcalc.app.data.accesscode.AccessCodeStore;
import uk.gov.ralvavo.ptcalc.app.data.audit.AuditEventRepository;
import uk.gov.ralvavo.ptcalc.app.data.infrastructure.preference.SecurePreferenceFactory;
import uk.gov.ralvavo.ptcalc.app.data.shuttering.CustomerProfileShutteredStateRepository;
import uk.gov.ralvavo.ptcalc.app.device.InstallationIdRepository;
import uk.gov.ralvavo.ptcalc.app.device.infrastructure.AndroidDevice;
import uk.gov.ralvavo.ptcalc.app.ngcservice.ApiHeaderInterceptor;
import uk.gov.ralvavo.ptcalc.app.ngcservice.AuthDataWebService;
import uk.gov.ralvavo.ptcalc.app.ngcservice.CookieHeaderInterceptor;
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService;
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcWebService;
import uk.gov.ralvavo.ptcalc.app.ngcservice.ScheduledMaintenanceInterceptor;
import uk.gov.ralvavo.ptcalc.app.ngcservice.WebHeaderInterceptor;
import uk.gov.ralvavo.ptcalc.app.ngcservice.authentication.RetrieveAuthTokenCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.authentication.RetrieveV2AuthTokenCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.error.ErrorDtoMapper;
import networkerrors.ErrorInterceptor;
import networkerrors.GsonHolder;
import app.newsrss.RssCache;
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand;
import uk.gov.ralvavo.ptcalc.app.remoteconfig.FirebaseRemoteConfigClient;
import uk.gov.ralvavo.ptcalc.common.app.CommonHmrcApiService;
import uk.gov.ralvavo.ptcalc.domain.launch.MainLaunchRepository;
import uk.gov.ralvavo.ptcalc.domain.taxcalculator.TaxCalculatorInputValidator;
import uk.gov.ralvavo.ptcalc.feature.taxcalculator.data.TaxCodeCommand;
import uk.gov.ralvavo.ptcalc.feature.taxcalculator.data.TaxCalculatorInputRepository;
import app.receiver.HolderRef;
import app.auth.AuthLoginBuilder;
import auth.MobileTokenAuthorizeUrl;
import auth.StubSignInUrl;
import errorscreen.ErrorScreenFactory;
import settings.SettingsStore;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.UiEventBus;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.WebViewJsLoader;
import uk.gov.ralvavo.ptcalc.presentation.common.util.AssetsUtil;
import uk.gov.ralvavo.ptcalc.presentation.common.util.ClipboardServiceImpl;
import uk.gov.ralvavo.ptcalc.presentation.login.PreferenceLoginGuardState;
import uk.gov.ralvavo.ptcalc.presentation.main.inbox.InboxMessageViewStateRepository;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.PayeLinkHandler;
import uk.gov.ralvavo.ptcalc.presentation.userpanel.UserPanelAuditPathRepository;

/**
 * Implementing Dagger's internal Provider lets the component keep one of these wherever any
 * binding's provider is needed. Because get returns Object, each consumer casts the result to the
 * type its binding number builds; a consumer wired to the wrong number fails with a
 * ClassCastException at that cast, not here.
 */
public final class ServiceFactory implements Provider {
    /**
     * Source of every dependency: the application context through applicationModule, the module
     * holders, helper methods such as defaultSharedPreferences and hmrcApiService, and the many
     * provider fields each case calls get on.
     */
    public final AppComponent2 component;
    /**
     * Chosen binding number. It never changes after construction, so repeated get calls on one
     * instance run the same case again and, where that case calls new, return a new object each
     * time.
     */
    public final int index;

    /**
     * Takes both values without checks. An unknown number only shows up when get runs, as an
     * AssertionError; a null component shows up as a NullPointerException once a case reads from
     * it.
     */
    public ServiceFactory(AppComponent2 component, int index) {
        this.component = component;
        this.index = index;
    }

    // Indices 0-99 are built in createFirstRange(), 100-199 here.
    @Override
    public final Object get() {
        int index = this.index;
        // Integer division picks the range: 123 / 100 is 1 and runs the switch below, 42 / 100 is
        // 0 and goes to createFirstRange, and 250 / 100 is 2 and throws. Java truncates toward
        // zero, so -5 also gives 0 and ends in createFirstRange's default, while -150 gives -1 and
        // throws here.
        int hundreds = index / 100;
        if (hundreds != 0) {
            if (hundreds != 1) {
                // The boxed number becomes the error's message, so a stack trace shows which
                // binding was asked for, for example "java.lang.AssertionError: 250".
                throw new AssertionError(index);
            }
            // The graph local is the component field under a shorter name; every case below reads
            // its dependencies through it.
            AppComponent2 graph = this.component;
            // Every case assigns result before its break and the default throws, so result is set
            // whenever the return below is reached.
            Object result;
            switch (index) {
                case 100: {
                    // Cases 100, 110, 8, 11, 14 and 17 build nothing. Each fetches an object from
                    // another provider, null-checks its module holder and the object, and hands
                    // the same object back under a second binding number.
                    AppHelper module = graph.applicationContextHolder;
                    result = (FirebaseEventTracker) graph.clientProvider.get();
                    // Calling getClass on a module holder discards the result; its only effect is
                    // a NullPointerException when that holder field is null. Here it runs after
                    // the provider call above, so clientProvider has already run by the time a
                    // null holder fails.
                    module.getClass();
                    // Kotlin's check throws a NullPointerException whose message names
                    // analyticsClient if the provider returned null; the string is only used in
                    // that message.
                    Intrinsics.checkNotNullParameter(result, "analyticsClient");
                    break;
                }
                case 101:
                    result = new ConfigDefaults();
                    break;
                case 102: {
                    AppHelper module = graph.appContextHolder;
                    // defaultSharedPreferences is a component method, and it is called again in
                    // every case that needs preferences rather than held in a field of this class.
                    SharedPreferences preferences = graph.defaultSharedPreferences();
                    ScreenStateViewModel userRepository = (ScreenStateViewModel) graph.apiServiceProvider.get();
                    SystemClock2 appClock = (SystemClock2) graph.viewModelFactoryProvider.get();
                    module.getClass();
                    // Only the user repository is null-checked here; the preferences and the clock
                    // from viewModelFactoryProvider reach ScopedPrefs without a check.
                    Intrinsics.checkNotNullParameter(userRepository, "userRepository");
                    result = new ScopedPrefs(preferences, userRepository, appClock);
                    break;
                }
                case 103: {
                    // PageFlowHolder takes no arguments, so the resources module takes part only
                    // through this null check; cases 109, 10, 42 and 50 follow the same pattern.
                    graph.resourcesHolder.getClass();
                    result = new PageFlowHolder();
                    break;
                }
                case 104: {
                    // imageProvider supplies the SessionStore, the type case 90 builds over the
                    // default preferences.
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
                    result = new NavigationOnboardingRepository(preferences);
                    break;
                }
                case 109: {
                    graph.resourcesHolder.getClass();
                    result = new LegacyAppBase();
                    break;
                }
                case 110: {
                    AppHelper module = graph.applicationContextHolder;
                    // Alias case, as 100: lazyProviderR's AnalyticsEventTracker, the type case 111
                    // builds, is handed back after the holder and null checks. The parameter name
                    // in the check's message is baseEventClient.
                    result = (AnalyticsEventTracker) graph.lazyProviderR.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(result, "baseEventClient");
                    break;
                }
                case 111: {
                    FirebaseAnalytics analytics = (FirebaseAnalytics) graph.interceptorProvider.get();
                    // The formatter is created here on each call instead of taken from a provider,
                    // so no two trackers built by this case share one.
                    AccessCodesOverlayFactory eventNameFormatter = new AccessCodesOverlayFactory();
                    NotificationsRepository userSessionRepository = (NotificationsRepository) graph.retrofitProvider.get();
                    AuditEventRepository requestLog = (AuditEventRepository) graph.tokenProvider.get();
                    AndroidDevice deviceInfoProvider = (AndroidDevice) graph.storeProvider.get();
                    // createPreferenceRepository is a component method, not a provider field, so
                    // this tracker gets the installation id source that call returns; cases 18 and
                    // 33 obtain theirs the same way.
                    InstallationIdRepository installationIdRepository = graph.createPreferenceRepository();
                    // DeviceMetadata joins the device facts from storeProvider, the type case 22
                    // builds, with that installation id source. Case 18 assembles one the same way
                    // for AuditEventTracker.
                    DeviceMetadata deviceMetadata = new DeviceMetadata(deviceInfoProvider, installationIdRepository);
                    HmrcApiService service = graph.hmrcApiService();
                    ScreenStateViewModel userRepository = (ScreenStateViewModel) graph.apiServiceProvider.get();
                    JourneyIdRepository journeyIdRepository = (JourneyIdRepository) graph.factoryProvider.get();
                    AuthTokenStore tokenRepository = (AuthTokenStore) graph.listenerProvider.get();
                    // keyProvider's TimeSource is also read by cases 18, 91 and 162, so these
                    // share whatever time source that provider hands out.
                    TimeSource taskScheduler = (TimeSource) graph.keyProvider.get();
                    LocalisationPreferences cookiePreferences = (LocalisationPreferences) graph.serializerProvider.get();
                    ValuesHolder valuesHolder = (ValuesHolder) graph.lazyProviderQ.get();
                    // Twelve arguments, all fetched above before construction starts, so a failure
                    // in any provider call leaves no partly built tracker behind.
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
                    // lazyProviderT's BiometricManager, the type case 114 returns, is checked
                    // non-null before the status provider wraps it.
                    BiometricManager biometricAvailability = (BiometricManager) graph.lazyProviderT.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(biometricAvailability, "biometricManager");
                    result = new BiometricStatusProvider(biometricAvailability);
                    break;
                }
                case 114: {
                    AppHelper module = graph.contextHolder;
                    // The context is read straight from the application module;
                    // checkNotNullFromProvides throws a NullPointerException if it is null, and
                    // this happens before the module holder is checked.
                    Context context = graph.applicationModule.context;
                    Preconditions.checkNotNullFromProvides(context);
                    module.getClass();
                    result = BiometricManager.from(context);
                    break;
                }
                case 115: {
                    AppHelper module = graph.networkConfigHolder;
                    Context context = graph.applicationModule.context;
                    Preconditions.checkNotNullFromProvides(context);
                    module.getClass();
                    // The resource holds the feed's refresh time in minutes.
                    int refreshMinutes = context.getResources().getInteger(R.integer.news_feed_cache_refresh_minutes);
                    RssCache cache = new RssCache();
                    result = cache;
                    // The cache's timestamp field receives milliseconds: minutes times 60000, so a
                    // resource value of 30 becomes 1800000. The product is int arithmetic and
                    // stays within range for resource values up to 35791.
                    cache.timestamp = refreshMinutes * 60000;
                    break;
                }
                case 116: {
                    graph.applicationContextHolder.getClass();
                    result = new WebViewJsLoader();
                    break;
                }
                case 117: {
                    graph.settingsHolder.getClass();
                    // Build.VERSION.RELEASE, Build.MODEL and Build.ID are Java static fields that
                    // Kotlin treats as possibly null, hence one check per field before they are
                    // joined; each check's message names the field that was null.
                    String release = Build.VERSION.RELEASE;
                    Intrinsics.checkNotNullExpressionValue(release, "RELEASE");
                    String model = Build.MODEL;
                    Intrinsics.checkNotNullExpressionValue(model, "MODEL");
                    String buildId = Build.ID;
                    Intrinsics.checkNotNullExpressionValue(buildId, "ID");
                    // UserAgents.format decides the layout of the text. This case only supplies
                    // the three parts, in release, model, ID order, and then checks the result
                    // non-null as any provided value must be.
                    result = UserAgents.format(release, model, buildId);
                    Preconditions.checkNotNullFromProvides(result);
                    break;
                }
                case 118:
                    result = new TaxCalculator();
                    break;
                case 119:
                    result = new TaxCalculatorInputValidator();
                    break;
                case 120: {
                    graph.applicationContextHolder.getClass();
                    result = new uk.gov.ralvavo.ptcalc.app.authenticator.AccessCodesFactory();
                    break;
                }
                case 121: {
                    // The analytics client from repositoryProvider and the audit logger from
                    // presenterProvider are the same pair that cases 149 and 150 read, alongside
                    // mapperProvider's extended logger.
                    AnalyticsClient analyticsClient = (AnalyticsClient) graph.repositoryProvider.get();
                    AnalyticsLogger auditClient = (AnalyticsLogger) graph.presenterProvider.get();
                    result = new PinClients(analyticsClient, auditClient);
                    break;
                }
                case 122: {
                    AppHelper module = graph.applicationContextHolder;
                    Retrofit retrofit = (Retrofit) graph.lazyProviderE1.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    // Retrofit.create returns a dynamic proxy that implements the service
                    // interface's annotated methods, so each call of this case makes a new proxy
                    // over the same Retrofit instance.
                    Object created = retrofit.create(AuthDataWebService.class);
                    Intrinsics.checkNotNullExpressionValue(created, "create(...)");
                    result = (AuthDataWebService) created;
                    break;
                }
                case 123: {
                    AppHelper networkModule = graph.settingsHolder;
                    // createHttpClientBuilder starts each of the Retrofit cases (27, 38 and 123)
                    // from a builder the component prepares; the interceptors added below are
                    // appended after any it already holds.
                    OkHttpClient.Builder clientBuilder = AppComponent2.createHttpClientBuilder(graph);
                    // A new default Gson from createGson becomes this client's converter rather
                    // than a shared instance.
                    Gson converter = createGson();
                    WebHeaderInterceptor webHeaderInterceptor = (WebHeaderInterceptor) graph.notifierProvider.get();
                    CookieHeaderInterceptor cookieHeaderInterceptor = (CookieHeaderInterceptor) graph.lazyProviderD1.get();
                    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                    // Outside release builds BODY logs full request and response bodies, including
                    // headers, on this client; release builds log nothing.
                    loggingInterceptor.setLevel(((BuildTypeChecker) graph.alarmReceiverProvider.get()).isRelease() ? HttpLoggingInterceptor.Level.NONE : HttpLoggingInterceptor.Level.BODY);
                    AppComponent2.loadDefaultSharedPreferences(graph);
                    networkModule.getClass();
                    Intrinsics.checkNotNullParameter(webHeaderInterceptor, "webHeaderInterceptor");
                    Intrinsics.checkNotNullParameter(cookieHeaderInterceptor, "cookieHeaderInterceptor");
                    // Retrofit requires the base URL to end with a slash, and relative endpoint
                    // paths resolve against it. The base URL is the environment's (a stored setting).
                    EnvironmentRepository environmentRepository = (EnvironmentRepository) graph.timerProvider.get();
                    // The environment's URL is read once, while building. The finished Retrofit
                    // keeps the base URL it was given, so a later stored change only reaches
                    // clients this case builds afterwards.
                    Retrofit.Builder builder = new Retrofit.Builder().baseUrl(environmentRepository.getEnvironment().getAuthDataBaseUrl());
                    // OkHttp runs application interceptors in the order they are added. The web
                    // headers go on first, the logger then records the request, and the cookie
                    // header is added after logging, so it does not appear in the logged request.
                    // Responses pass back through them in reverse order.
                    clientBuilder.addInterceptor(webHeaderInterceptor);
                    clientBuilder.addInterceptor(loggingInterceptor);
                    clientBuilder.addInterceptor(cookieHeaderInterceptor);
                    // GsonConverterFactory serialises request bodies and parses response bodies
                    // with the Gson created above.
                    result = builder.client(clientBuilder.build()).addConverterFactory(GsonConverterFactory.create(converter))
                            .build();
                    Intrinsics.checkNotNullExpressionValue(result, "build(...)");
                    break;
                }
                case 124: {
                    // This CookieManager is android.webkit's, from lazyProviderC1, the type case
                    // 125 returns, not the java.net one of case 31. Case 123 adds an interceptor
                    // of this type and sets no cookie jar, unlike cases 27 and 38.
                    android.webkit.CookieManager webCookieManager = (android.webkit.CookieManager) graph.lazyProviderC1.get();
                    result = new CookieHeaderInterceptor(webCookieManager);
                    break;
                }
                case 125: {
                    graph.settingsHolder.getClass();
                    // getInstance hands back the process's one WebView cookie manager, so every
                    // call of this case returns that same object.
                    result = android.webkit.CookieManager.getInstance();
                    Intrinsics.checkNotNullExpressionValue(result, "getInstance(...)");
                    break;
                }
                case 126: {
                    graph.networkConfigHolder.getClass();
                    result = new HtmlParserImpl();
                    break;
                }
                case 127: {
                    Context context = graph.applicationModule.context;
                    Preconditions.checkNotNullFromProvides(context);
                    // AssetsUtil gets the context from the application module; case 144 reads an
                    // AssetsUtil from lazyProviderH1 for its document opener.
                    result = new AssetsUtil(context);
                    break;
                }
                case 128: {
                    // queueProvider is the encrypted store source that cases 34, 48, 67, 69 and 81
                    // read as well.
                    EncryptedPreferenceStore preferencesService = (EncryptedPreferenceStore) graph.queueProvider.get();
                    // The login web view's security console cookie store (its readers' SecurityConsoleCookieRepository).
                result = new EncryptedPrefsGateway(preferencesService);
                    break;
                }
                case 129: {
                    // lazyProviderJ1 and lazyProviderK1 hand over the two repository types that
                    // cases 130 and 131 build over the default preferences. Both are checked
                    // non-null, and the message names the one that failed.
                    AutomateGGSignInRepository signInRepository = (AutomateGGSignInRepository) graph.lazyProviderJ1.get();
                    AutomateGGSignInNinoRepository ninoRepository = (AutomateGGSignInNinoRepository) graph.lazyProviderK1.get();
                    Intrinsics.checkNotNullParameter(signInRepository, "automateGGSignInRepository");
                    Intrinsics.checkNotNullParameter(ninoRepository, "automateGGSignInNinoRepository");
                    // The login flow's automator (its readers' GgAutomator).
                    result = new GGAutomator(signInRepository, ninoRepository);
                    break;
                }
                case 130: {
                    SharedPreferences preferences = graph.defaultSharedPreferences();
                    result = new AutomateGGSignInRepository(preferences);
                    break;
                }
                case 131: {
                    SharedPreferences preferences = graph.defaultSharedPreferences();
                    result = new AutomateGGSignInNinoRepository(preferences);
                    break;
                }
                case 132: {
                    Context context = graph.applicationModule.context;
                    Preconditions.checkNotNullFromProvides(context);
                    result = new ClipboardServiceImpl(context);
                    break;
                }
                case 133: {
                    graph.resourcesHolder.getClass();
                    // The savings account's monthly progress arc flag (true until the arc has animated);
                    // the account screen's factory takes it before the goal flag (134).
                    result = new ShowHtsMonthlyProgressArcAnimationRepository();
                    break;
                }
                case 134: {
                    SharedPreferences preferences = graph.defaultSharedPreferences();
                    Gson converter = createGson();
                    // The savings goal's month flag (the HTS account screen's; its JSON is under "KEY",
                    // its base's constructor call was inlined here).
                    result = new GoalHitThisMonthRepository(preferences, converter);
                    break;
                }
                case 135:
                    // The savings account's milestones holder (the account factory's htsMilestonesRepository, the
                    // first singleton it asks for after 133 and 134; no-arg, as the first commit's class here).
                    result = new HtsMilestonesRepository();
                    break;
                case 136: {
                    AppHelper module = graph.appContextHolder;
                    SharedPreferences preferences = graph.defaultSharedPreferences();
                    SystemClock2 appClock = (SystemClock2) graph.viewModelFactoryProvider.get();
                    module.getClass();
                    // The savings account's interrupt store (its factory's bridaDexRepository).
                    result = new BridaDexStore(preferences, appClock);
                    break;
                }
                case 137: {
                    AppHelper module = graph.appContextHolder;
                    SharedPreferences preferences = graph.defaultSharedPreferences();
                    SystemClock2 appClock = (SystemClock2) graph.viewModelFactoryProvider.get();
                    module.getClass();
                    // The savings account's advert dates (its factory's htsAdvertRepository).
                    result = new HtsAdvertPreferences(preferences, appClock);
                    break;
                }
                case 138: {
                    AppHelper module = graph.networkConfigHolder;
                    // The manager receives objects of the types cases 136 and 137 build, plus the
                    // clock from viewModelFactoryProvider, which those two cases also read.
                    BridaDexStore bridaDexStore = (BridaDexStore) graph.providerQ1.get();
                    HtsAdvertPreferences advertPreferences = (HtsAdvertPreferences) graph.providerR1.get();
                    SystemClock2 appClock = (SystemClock2) graph.viewModelFactoryProvider.get();
                    module.getClass();
                    // The advert choice (its factory's htsAdvertDecision).
                    result = new HtsAdvertManager(bridaDexStore, advertPreferences, appClock);
                    break;
                }
                case 139: {
                    AppHelper module = graph.applicationContextHolder;
                    Context context = graph.applicationModule.context;
                    Preconditions.checkNotNullFromProvides(context);
                    module.getClass();
                    result = new ResourceProvider(context);
                    break;
                }
                case 140:
                    // Nothing built reads 140; the Google Pass store AppDataStore clears is 93.
                    result = new DeadlineRepository();
                    break;
                case 141:
                    result = new ReminderDefaults();
                    break;
                case 142: {
                    AppHelper module = graph.appContextHolder;
                    SharedPreferences preferences = graph.defaultSharedPreferences();
                    ScreenStateViewModel userRepository = (ScreenStateViewModel) graph.apiServiceProvider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(userRepository, "userRepository");
                    // The per-user unlock counter (unscoped, as the launch command and the reminders service take it).
                    result = new AppUnlockStore(preferences, userRepository);
                    break;
                }
                case 143:
                    result = new TaxYearRepository();
                    break;
                case 144: {
                    Object lock = DocumentOpener.LOCK;
                    AssetsUtil holder = (AssetsUtil) graph.lazyProviderH1.get();
                    Context context = graph.applicationModule.context;
                    Preconditions.checkNotNullFromProvides(context);
                    // DocumentStorage is built new here from the context rather than taken from a
                    // provider, so each opener gets its own storage object.
                    DocumentStorage storage = new DocumentStorage(context);
                    result = new DocumentOpener(holder, storage);
                    break;
                }
                case 145: {
                    AppHelper module = graph.contextHolder;
                    Context context = graph.applicationModule.context;
                    Preconditions.checkNotNullFromProvides(context);
                    module.getClass();
                    // The wallet client the National Insurance screen adds its pass with (walletClientProvider).
                    result = Pay.getClient(context);
                    break;
                }
                case 146:
                    result = new NoticeState();
                    break;
                case 147:
                    result = new TaxCheckState();
                    break;
                case 148: {
                    // The PAYE screens' link handler (SF's PayeRepository: same shape; both PAYE factories read 148).
                    ErrorDisplayer payeAnalytics = (ErrorDisplayer) graph.providerC2.get();
                    AnalyticsClients yourEmploymentAnalytics = (AnalyticsClients) graph.providerD2.get();
                    // sessionStoreProvider hands over an SsoSessionCommand, the type case 72
                    // builds from the API service and the user session repository.
                    SsoSessionCommand sessionRepository = (SsoSessionCommand) graph.sessionStoreProvider.get();
                    result = new PayeLinkHandler(payeAnalytics, yourEmploymentAnalytics, sessionRepository);
                    break;
                }
                case 149: {
                    Context context = graph.applicationModule.context;
                    Preconditions.checkNotNullFromProvides(context);
                    AnalyticsClient analyticsClient = (AnalyticsClient) graph.repositoryProvider.get();
                    ExtendedAnalyticsLogger eventAnalyticsClient = (ExtendedAnalyticsLogger) graph.mapperProvider.get();
                    AnalyticsLogger auditClient = (AnalyticsLogger) graph.presenterProvider.get();
                    // The PAYE analytics (PayeAnalytics, joined to ErrorDisplayer).
                    result = new ErrorDisplayer(context, analyticsClient, auditClient, eventAnalyticsClient);
                    break;
                }
                case 150: {
                    AnalyticsClient analyticsClient = (AnalyticsClient) graph.repositoryProvider.get();
                    ExtendedAnalyticsLogger eventAnalyticsClient = (ExtendedAnalyticsLogger) graph.mapperProvider.get();
                    AnalyticsLogger auditClient = (AnalyticsLogger) graph.presenterProvider.get();
                    // The your-employment analytics (SF's EstimateAnalytics).
                    result = new AnalyticsClients(analyticsClient, auditClient, eventAnalyticsClient);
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
                    // The past year's latest payments holder (the historic PAYE factory's last; SF's PayeStateHolder).
                    result = new PayeTaxAccountViewModel();
                    break;
                case 153: {
                    SharedPreferences preferences = graph.defaultSharedPreferences();
                    Gson converter = createGson();
                    // The access codes help item, under its own key (its base's constructor call was inlined here).
                    result = new AccessCodesHelpItemRepository(preferences, converter);
                    break;
                }
                case 154: {
                    Context context = graph.applicationModule.context;
                    Preconditions.checkNotNullFromProvides(context);
                    result = new ConnectivityMonitor(context);
                    break;
                }
                case 155: {
                    DtoMappers taxCalculatorModule = graph.crashReporterHolder;
                    // networkProvider supplies the Retrofit this service is created on; as in case
                    // 122, each call makes a new proxy.
                    Retrofit retrofit = (Retrofit) graph.networkProvider.get();
                    graph.applicationContextHolder.getClass();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object created = retrofit.create(CommonHmrcApiService.class);
                    Intrinsics.checkNotNullExpressionValue(created, "create(...)");
                    CommonHmrcApiService service = (CommonHmrcApiService) created;
                    ScreenStateViewModel userRepository = (ScreenStateViewModel) graph.apiServiceProvider.get();
                    // The tax code command joins that service with the user repository and is the
                    // only source the input repository gets. Two classes share the name
                    // TaxCalculatorInputRepository: this case builds the imported feature-package
                    // one, while cases 84 and 158 build the data-package one.
                    TaxCodeCommand remoteSource = new TaxCodeCommand(service, userRepository);
                    // The tax calculator module holder is only checked now, after the service and
                    // command exist, so a null holder fails after that work is done.
                    taxCalculatorModule.getClass();
                    result = new TaxCalculatorInputRepository(remoteSource);
                    break;
                }
                case 156: {
                    graph.crashReporterHolder.getClass();
                    // The imported TaxCalculationRepository is the same app.data.taxcalculator
                    // class that case 82 names in full, so 82 and 156 build the same type.
                    result = new TaxCalculationRepository();
                    break;
                }
                case 157: {
                    EnvironmentRepository environmentRepository = (EnvironmentRepository) graph.timerProvider.get();
                    result = new EnvironmentUrlProvider(environmentRepository);
                    break;
                }
                case 158: {
                    graph.crashReporterHolder.getClass();
                    // This is the data-package class, the same one case 84 builds, not the
                    // feature-package class of case 155.
                    result = new uk.gov.ralvavo.ptcalc.app.data.taxcalculator.TaxCalculatorInputRepository();
                    break;
                }
                case 159:
                    result = new CalculationHistory();
                    break;
                case 160:
                    result = new SessionState();
                    break;
                case 161:
                    result = new MessageFlowsHolder();
                    break;
                case 162:
                    // PreferenceStore takes the default preferences and keyProvider's TimeSource,
                    // the same pairing case 91 gives IdentityVerificationStore.
                    result = new app.pega.PreferenceStore(graph.defaultSharedPreferences(), (TimeSource) graph.keyProvider.get());
                    break;
                case 163:
                    result = new app.storage.SelfAssessmentReminderSettings(graph.defaultSharedPreferences());
                    break;
                case 164:
                    result = new app.selfassessment.summary.SelfAssessmentLiabilitiesState();
                    break;
                default:
                    // Numbers 165 to 199 pass the range check above yet match no case: 170, for
                    // example, gives hundreds 1 and ends here.
                    throw new AssertionError(index);
            }
            return result;
        }
        // Reached when the number divided by 100 is 0, which covers 0 to 99 and, through
        // truncation, -1 to -99; the negative ones end in createFirstRange's default.
        return createFirstRange();
    }

    /** The network module's Gson (GsonBuilder's defaults); each call builds a new one. */
    private static Gson createGson() {
        // With GsonBuilder's defaults, null fields are left out of serialised JSON, and characters
        // such as < and > are escaped in output strings.
        return new GsonBuilder().create();
    }

    /**
     * Builds bindings 0 to 99 the same way get builds 100 to 199, but returns straight from each
     * case. It switches on the field itself, so calling this public method on an instance numbered
     * 100 or more lands in the default and throws.
     */
    public final Object createFirstRange() {
        switch (index) {
            case 0: {
                AppComponent2 graph = component;
                AppHelper module = graph.applicationContextHolder;
                // bootReceiverProvider yields the FirebaseRemoteConfig, and sessionProvider yields
                // the CrashlyticsRecorder, the type case 3 builds; both are checked non-null
                // before the client wraps them.
                FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) graph.bootReceiverProvider.get();
                CrashlyticsRecorder crashlyticsClient = (CrashlyticsRecorder) component.sessionProvider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(remoteConfig, "firebaseRemoteConfig");
                Intrinsics.checkNotNullParameter(crashlyticsClient, "crashlyticsClient");
                return new FirebaseRemoteConfigClient(remoteConfig, crashlyticsClient);
            }
            case 1: {
                AppComponent2 graph = component;
                Context context = graph.applicationModule.context;
                Preconditions.checkNotNullFromProvides(context);
                // Unlike most cases, the context module holder is passed on rather than only
                // null-checked, together with the context and alarmReceiverProvider's
                // BuildTypeChecker, the type case 2 builds.
                return RemoteConfigSetup.createRemoteConfig(graph.contextHolder, context, (BuildTypeChecker) graph.alarmReceiverProvider.get());
            }
            case 2:
                return new BuildTypeChecker();
            case 3: {
                // The recorder pairs the Crashlytics object from workManagerProvider, the type
                // case 4 returns, with stateProvider's AnalyticsConsentStore, the type case 5
                // builds.
                FirebaseCrashlytics crashlytics = (FirebaseCrashlytics) component.workManagerProvider.get();
                AnalyticsConsentStore consentStore = (AnalyticsConsentStore) component.stateProvider.get();
                return new CrashlyticsRecorder(crashlytics, consentStore);
            }
            case 4: {
                component.contextHolder.getClass();
                // getInstance returns the Crashlytics object of the default Firebase app; the
                // check guards Kotlin's view of that Java return value.
                FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
                Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
                return instance;
            }
            case 5: {
                AppComponent2 graph = component;
                AppHelper module = graph.appContextHolder;
                SharedPreferences preferences = graph.defaultSharedPreferences();
                SystemClock2 appClock = (SystemClock2) component.viewModelFactoryProvider.get();
                module.getClass();
                return new AnalyticsConsentStore(preferences, appClock);
            }
            case 6: {
                component.applicationContextHolder.getClass();
                return new SystemClock2();
            }
            case 7: {
                // The consent controller takes the analytics client, the extended event logger,
                // the crash reporter and the user session repository. That repository is the type
                // case 10 builds, and cases 9, 12, 33, 72 and 111 also read it through
                // retrofitProvider.
                AnalyticsClient analyticsClient = (AnalyticsClient) component.repositoryProvider.get();
                ExtendedAnalyticsLogger eventAnalyticsClient = (ExtendedAnalyticsLogger) component.mapperProvider.get();
                CrashReportingClient crashReporter = (CrashReportingClient) component.browserServiceProvider.get();
                NotificationsRepository userSessionRepository = (NotificationsRepository) component.retrofitProvider.get();
                return new AnalyticsConsentController(analyticsClient, eventAnalyticsClient, crashReporter, userSessionRepository);
            }
            // Alias case, as 100: webServiceProvider's GtmScreenTracker, the type case 9 builds,
            // is handed back after the checks.
            case 8: {
                AppComponent2 graph = component;
                AppHelper module = graph.applicationContextHolder;
                GtmScreenTracker analyticsClient = (GtmScreenTracker) graph.webServiceProvider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(analyticsClient, "analyticsClient");
                return analyticsClient;
            }
            case 9: {
                Context context = component.applicationModule.context;
                Preconditions.checkNotNullFromProvides(context);
                NotificationsRepository userSessionRepository = (NotificationsRepository) component.retrofitProvider.get();
                return new GtmScreenTracker(context, userSessionRepository);
            }
            case 10: {
                component.resourcesHolder.getClass();
                return new NotificationsRepository();
            }
            case 11: {
                AppComponent2 graph = component;
                AppHelper module = graph.applicationContextHolder;
                // Alias case with the same provider and checks as case 100, so bindings 11 and 100
                // both lead to clientProvider's FirebaseEventTracker.
                FirebaseEventTracker analyticsClient = (FirebaseEventTracker) graph.clientProvider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(analyticsClient, "analyticsClient");
                return analyticsClient;
            }
            case 12: {
                FirebaseAnalytics analytics = (FirebaseAnalytics) component.interceptorProvider.get();
                NotificationsRepository userSessionRepository = (NotificationsRepository) component.retrofitProvider.get();
                return new FirebaseEventTracker(analytics, userSessionRepository);
            }
            case 13: {
                AppComponent2 graph = component;
                AppHelper module = graph.contextHolder;
                Context context = graph.applicationModule.context;
                Preconditions.checkNotNullFromProvides(context);
                module.getClass();
                // FirebaseAnalytics.getInstance returns one shared instance for the process, so
                // repeat calls of this case return the same object.
                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
                return instance;
            }
            case 14: {
                AppComponent2 graph = component;
                AppHelper module = graph.contextHolder;
                // Alias case: sessionProvider's CrashlyticsRecorder is handed back under this
                // binding; case 0 reads the same provider.
                CrashlyticsRecorder crashlyticsClient = (CrashlyticsRecorder) graph.sessionProvider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(crashlyticsClient, "client");
                return crashlyticsClient;
            }
            case 15: {
                Context context = component.applicationModule.context;
                Preconditions.checkNotNullFromProvides(context);
                // App's notificationChannelManager (its fourth injected field, allocated after 7's
                // dependencies): the holder whose context App's channel set-up reads.
                return new ContextHolder(context);
            }
            case 16: {
                AppComponent2 graph = component;
                AppHelper module = graph.networkConfigHolder;
                AnalyticsLogger auditClient = (AnalyticsLogger) graph.presenterProvider.get();
                ConsentState appLaunchRepository = (ConsentState) component.binderProvider.get();
                PaymentNavigator pinEntryGuard = (PaymentNavigator) component.providerC0.get();
                Context context = component.applicationModule.context;
                Preconditions.checkNotNullFromProvides(context);
                module.getClass();
                Intrinsics.checkNotNullParameter(auditClient, "auditClient");
                Intrinsics.checkNotNullParameter(appLaunchRepository, "appLaunchRepository");
                Intrinsics.checkNotNullParameter(pinEntryGuard, "pinEntryGuard");
                // The observer receives the audit logger, the consent state from binderProvider
                // (the type case 44 builds) and the PaymentNavigator from providerC0 (the type
                // case 45 builds). All three are checked non-null, and the context is checked by
                // checkNotNullFromProvides.
                return new AppBackgroundObserver(auditClient, appLaunchRepository, pinEntryGuard, context);
            }
            case 17: {
                AppComponent2 graph = component;
                RemoteConfigHolder module = graph.analyticsHolder;
                // Alias case reading the router field. Its module holder is a RemoteConfigHolder
                // rather than an AppHelper, but the getClass null check works the same way.
                AuditEventTracker auditEventClient = (AuditEventTracker) graph.router.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(auditEventClient, "client");
                return auditEventClient;
            }
            case 18: {
                ScreenStateViewModel userRepository = (ScreenStateViewModel) component.apiServiceProvider.get();
                // Uses the same device metadata assembly as case 111. The user and journey id
                // sources are fetched before it, then the API service, request log, token store
                // and time source, in the constructor's order.
                JourneyIdRepository journeyIdRepository = (JourneyIdRepository) component.factoryProvider.get();
                AppComponent2 graph = component;
                AndroidDevice deviceInfoProvider = (AndroidDevice) graph.storeProvider.get();
                InstallationIdRepository installationIdRepository = graph.createPreferenceRepository();
                DeviceMetadata deviceMetadata = new DeviceMetadata(deviceInfoProvider, installationIdRepository);
                HmrcApiService service = component.hmrcApiService();
                AuditEventRepository requestLog = (AuditEventRepository) component.tokenProvider.get();
                AuthTokenStore tokenRepository = (AuthTokenStore) component.listenerProvider.get();
                TimeSource taskScheduler = (TimeSource) component.keyProvider.get();
                return new AuditEventTracker(userRepository, journeyIdRepository, deviceMetadata, service, requestLog,
                        tokenRepository, taskScheduler);
            }
            case 19:
                return new ScreenStateViewModel();
            case 20: {
                AppComponent2 graph = component;
                AppHelper module = graph.resourcesHolder;
                KeyedJourneyRepository keyedJourneyRepository = (KeyedJourneyRepository) graph.reviewProvider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(keyedJourneyRepository, "keyedJourneyRepository");
                // JourneyIdRepository wraps the keyed repository from reviewProvider, the type
                // case 21 builds, after a non-null check.
                return new JourneyIdRepository(keyedJourneyRepository);
            }
            case 21:
                return new KeyedJourneyRepository();
            case 22: {
                AppComponent2 graph = component;
                AppHelper module = graph.applicationContextHolder;
                BuildTypeChecker buildTypeChecker = (BuildTypeChecker) graph.alarmReceiverProvider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(buildTypeChecker, "buildTypeChecker");
                // AndroidDevice gets the build type checker, the type case 2 builds, which cases
                // 1, 27, 33 and 123 also read through alarmReceiverProvider.
                return new AndroidDevice(buildTypeChecker);
            }
            case 23: {
                component.applicationContextHolder.getClass();
                // The pool's executor field is what case 43 wraps for its time source.
                return new BackgroundThreadPool();
            }
            case 24: {
                AppComponent2 graph = component;
                AppHelper module = graph.networkConfigHolder;
                EnvironmentRepository environmentRepository = (EnvironmentRepository) graph.timerProvider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(environmentRepository, "environmentRepository");
                // The mapper is given the environment current at construction time: this build has one, production
                // (the repository holds its base URLs), so the mapper does not follow later changes.
                return new EnvironmentCredentialMapper((ProductionEnvironment) component.cacheProvider.get());
            }
            case 25: {
                SharedPreferences preferences = component.defaultSharedPreferences();
                // The base URLs: those stored in the preferences, else the defaults the repository holds.
                return new EnvironmentRepository(preferences);
            }
            case 26:
                // The environment defaults (EnvironmentRepository keeps its own default URLs): this build's one
                // environment, which the credential mapper (24) is given.
                return new ProductionEnvironment();
            case 27: {
                AppComponent2 graph = component;
                AppHelper networkModule = graph.settingsHolder;
                OkHttpClient.Builder clientBuilder = AppComponent2.createHttpClientBuilder(graph);
                CookieJar cookieJar = (CookieJar) component.codecProvider.get();
                Gson converter = createGson();
                ApiHeaderInterceptor apiHeaderInterceptor = (ApiHeaderInterceptor) component.converterProvider.get();
                component.settingsHolder.getClass();
                HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                loggingInterceptor.setLevel(((BuildTypeChecker) graph.alarmReceiverProvider.get()).isRelease() ? HttpLoggingInterceptor.Level.NONE : HttpLoggingInterceptor.Level.BODY);
                AppComponent2.loadDefaultSharedPreferences(component);
                networkModule.getClass();
                Intrinsics.checkNotNullParameter(cookieJar, "cookieJar");
                Intrinsics.checkNotNullParameter(apiHeaderInterceptor, "apiHeaderInterceptor");
                // The API's base URL is the environment's (a stored setting).
                EnvironmentRepository environmentRepository = (EnvironmentRepository) graph.timerProvider.get();
                // Read once while the client is built, as in case 123. The API Retrofit keeps this
                // base URL for its lifetime.
                Retrofit.Builder builder = new Retrofit.Builder().baseUrl(environmentRepository.getEnvironment().getApiBaseUrl());
                // The cookie jar from codecProvider, the JavaNetCookieJar type case 30 builds,
                // stores response cookies for later requests. OkHttp attaches jar cookies after
                // the application interceptors have run, so those cookies are missing from what
                // the logger prints.
                clientBuilder.cookieJar(cookieJar);
                // The header interceptor comes before the logger, so the logged request already
                // carries the API headers it adds.
                clientBuilder.addInterceptor(apiHeaderInterceptor);
                clientBuilder.addInterceptor(loggingInterceptor);
                Retrofit retrofit = builder.client(clientBuilder.build()).addConverterFactory(GsonConverterFactory.create(converter))
                        .build();
                Intrinsics.checkNotNullExpressionValue(retrofit, "build(...)");
                return retrofit;
            }
            case 28: {
                AppComponent2 graph = component;
                // Unlike the Retrofit cases, this one takes its Gson from schedulerProvider
                // instead of calling createGson, and checks it non-null.
                Gson converter = (Gson) graph.schedulerProvider.get();
                graph.settingsHolder.getClass();
                Intrinsics.checkNotNullParameter(converter, "gson");
                GsonHolder bodyAdapter = new GsonHolder(converter);
                return new ErrorInterceptor(bodyAdapter);
            }
            case 29: {
                component.settingsHolder.getClass();
                // The network module's Gson: the defaults (GsonBuilder.create, which R8 had inlined here).
                return createGson();
            }
            case 30: {
                AppComponent2 graph = component;
                AppHelper networkModule = graph.settingsHolder;
                CookieManager cookieManager = (CookieManager) graph.parserProvider.get();
                networkModule.getClass();
                Intrinsics.checkNotNullParameter(cookieManager, "cookieManager");
                // JavaNetCookieJar adapts the java.net CookieManager from parserProvider, the type
                // case 31 builds, to OkHttp's CookieJar interface, so cookies stored there flow
                // into OkHttp requests.
                return new JavaNetCookieJar(cookieManager);
            }
            case 31: {
                AppComponent2 graph = component;
                AppHelper networkModule = graph.settingsHolder;
                LocalisationPreferences cookiePreferences = (LocalisationPreferences) graph.serializerProvider.get();
                graph.settingsHolder.getClass();
                PlayLangCookieStore cookieStore = new PlayLangCookieStore(cookiePreferences);
                networkModule.getClass();
                // ACCEPT_ALL stores cookies from any host, not only the origin that set them.
                // PlayLangCookieStore keeps them through LocalisationPreferences across restarts.
                CookiePolicy policy = CookiePolicy.ACCEPT_ALL;
                return new CookieManager(cookieStore, policy);
            }
            case 32: {
                AppComponent2 graph = component;
                AppHelper module = graph.appContextHolder;
                SharedPreferences preferences = graph.defaultSharedPreferences();
                module.getClass();
                return new LocalisationPreferences(preferences);
            }
            case 33: {
                Context context = component.applicationModule.context;
                Preconditions.checkNotNullFromProvides(context);
                AndroidDevice deviceInfoProvider = (AndroidDevice) component.storeProvider.get();
                // The interceptor's own URI encoder (R8 merged it into AppHelper), made anew here.
                UriEncoder appHelper = new UriEncoder();
                AppComponent2 graph = component;
                SharedPreferences preferences = graph.defaultSharedPreferences();
                BuildTypeChecker buildTypeChecker = (BuildTypeChecker) graph.alarmReceiverProvider.get();
                // The developer settings are not taken from a provider, so each interceptor gets its
                // own copy over the shared preferences.
                DeveloperSettingsRepository debugSettings = new DeveloperSettingsRepository(preferences);
                NotificationsRepository userSessionRepository = (NotificationsRepository) component.retrofitProvider.get();
                AuthTokenStore tokenRepository = (AuthTokenStore) component.listenerProvider.get();
                JourneyIdRepository journeyIdRepository = (JourneyIdRepository) component.factoryProvider.get();
                InstallationIdRepository installationIdRepository = component.createPreferenceRepository();
                SystemClock2 appClock = (SystemClock2) component.viewModelFactoryProvider.get();
                CrashReportingClient crashReporter = (CrashReportingClient) component.browserServiceProvider.get();
                // The two token commands are the types cases 37 and 40 build. Both of those read
                // the token store and the journey id source that this interceptor also takes,
                // through listenerProvider and factoryProvider.
                RetrieveAuthTokenCommand authenticationService = (RetrieveAuthTokenCommand) component.clockProvider.get();
                RetrieveV2AuthTokenCommand reauthenticationService = (RetrieveV2AuthTokenCommand) component.formatterProvider.get();
                // AuthThrottle comes from validatorProvider; case 41 builds that type over the
                // default preferences.
                AuthThrottle headerPreferences = (AuthThrottle) component.validatorProvider.get();
                return new ApiHeaderInterceptor(context, deviceInfoProvider, appHelper, debugSettings, userSessionRepository,
                        tokenRepository, journeyIdRepository, installationIdRepository, appClock, crashReporter, authenticationService,
                        reauthenticationService, headerPreferences);
            }
            case 34: {
                AppComponent2 graph = component;
                AppHelper module = graph.appContextHolder;
                EncryptedPreferenceStore preferencesService = (EncryptedPreferenceStore) graph.queueProvider.get();
                // Stores of this shape (34, 67 and 69) each get a new default Gson and the
                // encrypted store from queueProvider, which is checked non-null first.
                Gson converter = createGson();
                module.getClass();
                Intrinsics.checkNotNullParameter(preferencesService, "encryptedPreferencesService");
                return new AuthTokenStore(preferencesService, converter);
            }
            case 35: {
                EncryptedSharedPreferences encryptedPreferences = (EncryptedSharedPreferences) component.executorProvider.get();
                // EncryptedPreferenceStore wraps executorProvider's EncryptedSharedPreferences;
                // the encrypted-store cases 34, 48, 67, 69, 81 and 128 reach it through
                // queueProvider.
                return new EncryptedPreferenceStore(encryptedPreferences);
            }
            case 36: {
                AppComponent2 graph = component;
                AppHelper module = graph.applicationContextHolder;
                Context context = graph.applicationModule.context;
                Preconditions.checkNotNullFromProvides(context);
                module.getClass();
                // MasterKey.Builder.build declares GeneralSecurityException and IOException, and
                // get cannot throw checked exceptions. Catching Exception here turns every failure
                // into a RuntimeException. AES256_GCM asks for a 256-bit AES key used in GCM mode.
                try {
                    // The master key is made for the application context, so it is not tied to a
                    // shorter-lived context. The alias names the keystore entry for the master key:
                    // changing it would create a new key, and data already encrypted under the old
                    // key could no longer be read.
                    MasterKey masterKey = new MasterKey.Builder(context.getApplicationContext(), "_androidx_security_master_key_")
                            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                            .build();
                    return EncryptedPreferencesFactory.create(context, masterKey);
                } catch (Exception e) {
                    // The prefix names the exception kind and the exception's toString follows it,
                    // for example "MasterKey failed with IOException:java.io.IOException: ...".
                    // The RuntimeException receives only this text, with no cause attached.
                    if (e instanceof GeneralSecurityException) {
                        String message = "MasterKey failed with GeneralSecurityException:" + e;
                        throw new RuntimeException(message);
                    }
                    if (e instanceof IOException) {
                        String message = "MasterKey failed with IOException:" + e;
                        throw new RuntimeException(message);
                    }
                    // Any other exception reaches this line, including unchecked ones thrown by
                    // EncryptedPreferencesFactory.create, and is rethrown with the generic prefix.
                    String message = "MasterKey failed with Exception:" + e;
                    throw new RuntimeException(message);
                }
            }
            case 37: {
                AuthTokenStore tokenRepository = (AuthTokenStore) component.listenerProvider.get();
                // A new AppHelper is made for each command rather than reusing a module holder;
                // case 40 does the same.
                AppHelper appHelper = new AppHelper();
                // createHmrcWebService is a component method, called once per command, so cases 37
                // and 40 each get their web service from that call rather than from a provider
                // field.
                HmrcWebService service = AppComponent2.createHmrcWebService(component);
                JourneyIdRepository journeyIdRepository = (JourneyIdRepository) component.factoryProvider.get();
                return new RetrieveAuthTokenCommand(tokenRepository, appHelper, service, journeyIdRepository);
            }
            case 38: {
                AppComponent2 graph = component;
                AppHelper networkModule = graph.settingsHolder;
                OkHttpClient.Builder clientBuilder = AppComponent2.createHttpClientBuilder(graph);
                CookieJar cookieJar = (CookieJar) component.codecProvider.get();
                Gson converter = createGson();
                WebHeaderInterceptor webHeaderInterceptor = (WebHeaderInterceptor) component.notifierProvider.get();
                component.settingsHolder.getClass();
                HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                AppComponent2.loadDefaultSharedPreferences(component);
                networkModule.getClass();
                Intrinsics.checkNotNullParameter(cookieJar, "cookieJar");
                Intrinsics.checkNotNullParameter(webHeaderInterceptor, "webHeaderInterceptor");
                // The web service's base URL is the environment's (a stored setting).
                EnvironmentRepository environmentRepository = (EnvironmentRepository) graph.timerProvider.get();
                // The web base URL is read once while building, as for the other clients.
                Retrofit.Builder builder = new Retrofit.Builder().baseUrl(environmentRepository.getEnvironment().getWebBaseUrl());
                // Unlike case 123, this client keeps cookies through a jar from codecProvider, the
                // same source case 27 uses, and adds no cookie header interceptor.
                clientBuilder.cookieJar(cookieJar);
                clientBuilder.addInterceptor(webHeaderInterceptor);
                clientBuilder.addInterceptor(loggingInterceptor);
                Retrofit retrofit = builder.client(clientBuilder.build()).addConverterFactory(GsonConverterFactory.create(converter))
                        .build();
                Intrinsics.checkNotNullExpressionValue(retrofit, "build(...)");
                return retrofit;
            }
            case 39: {
                component.settingsHolder.getClass();
                return new WebHeaderInterceptor();
            }
            case 40: {
                AuthTokenStore tokenRepository = (AuthTokenStore) component.listenerProvider.get();
                AppHelper appHelper = new AppHelper();
                HmrcWebService service = AppComponent2.createHmrcWebService(component);
                JourneyIdRepository journeyIdRepository = (JourneyIdRepository) component.factoryProvider.get();
                return new RetrieveV2AuthTokenCommand(tokenRepository, appHelper, service, journeyIdRepository);
            }
            case 41: {
                SharedPreferences preferences = component.defaultSharedPreferences();
                return new AuthThrottle(preferences);
            }
            case 42: {
                component.resourcesHolder.getClass();
                return new AuditEventRepository();
            }
            case 43: {
                AppComponent2 graph = component;
                AppHelper module = graph.applicationContextHolder;
                BackgroundThreadPool threadPool = (BackgroundThreadPool) graph.preferenceStoreProvider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(threadPool, "threadPool");
                // The time source runs its requests on the app's background pool.
                NtpTimeSource scheduler = new NtpTimeSource(new ExecutorHolder(threadPool.executor));
                // The first sync starts before the source is returned, with a listener that does
                // nothing (R8's merged class DtoMappers, case 0): until it answers, the device clock
                // is read.
                scheduler.fetchTime(new DtoMappers(0));
                return scheduler;
            }
            case 44: {
                component.resourcesHolder.getClass();
                return new ConsentState();
            }
            case 45: {
                AppComponent2 graph = component;
                AppHelper module = graph.applicationContextHolder;
                // createPreferenceStore supplies the factory that opens the named store; case 80
                // uses it in the same way.
                SecurePreferenceFactory preferenceFactory = graph.createPreferenceStore();
                EnvironmentCredentialMapper mapper = (EnvironmentCredentialMapper) graph.mapperHolderProvider.get();
                graph.appContextHolder.getClass();
                Intrinsics.checkNotNullParameter(mapper, "mapper");
                // The environment comes from the credential mapper, so the variant and suffix are
                // those of the ProductionEnvironment that case 24's mapper was given.
                ProductionEnvironment config = mapper.getEnvironment();
                String prefix;
                // Only variant 0 is matched. Every other value takes the default branch, so
                // variant 1 and variant 7 get the same fragments, both here and in the four
                // switches below.
                switch (config.variant) {
                    case 0:
                        prefix = "6831e33e-10";
                        break;
                    default:
                        prefix = "e8ad0345";
                        break;
                }
                // The first argument is the prefix followed by keySuffix(). keySuffix() is called
                // again on the next line to start the second argument.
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
                // The second argument is the suffix followed by the four variant fragments in
                // order. Changing any fragment or its position changes what the factory is asked
                // to open.
                SharedPreferences store = preferenceFactory.create(storeName, keyStart + keyPart1 + keyPart2 + keyPart3 + keyPart4);
                // The guard state wraps the preferences just opened, and the navigator built next
                // receives it together with the consent state from binderProvider.
                PreferenceLoginGuardState loginGuardState = new PreferenceLoginGuardState(store);
                module.getClass();
                return new PaymentNavigator(loginGuardState, (ConsentState) component.binderProvider.get());
            }
            case 46:
                // The shared-data holder the newest readers take (the chooser receiver, your details, the PDF and
                // payment reference screens); SharedDataEventManager.kt is the middle generation's.
                return new HolderRef();
            case 47: {
                HmrcApiService service = component.hmrcApiService();
                // The secure messages store, the token provider and the feature repository are the
                // types cases 48, 49 and 50 build. They are fetched through mapProvider,
                // setProvider and optionProvider.
                EncryptedPreferencesHolder secureMessagesRepository = (EncryptedPreferencesHolder) component.mapProvider.get();
                FirebaseInstanceIdTokenProvider tokenProvider = (FirebaseInstanceIdTokenProvider) component.setProvider.get();
                FeatureRepository featureRepository = (FeatureRepository) component.optionProvider.get();
                // NotificationService's entry point and the main launch command take it; it keeps the push token it
                // registered.
                return new RegisterForSecureMessagesCommand(service, secureMessagesRepository, tokenProvider, featureRepository);
            }
            case 48: {
                EncryptedPreferenceStore preferencesService = (EncryptedPreferenceStore) component.queueProvider.get();
                return new EncryptedPreferencesHolder(preferencesService);
            }
            case 49:
                return new FirebaseInstanceIdTokenProvider();
            case 50: {
                component.resourcesHolder.getClass();
                return new FeatureRepository();
            }
            case 51: {
                Context context = component.applicationModule.context;
                Preconditions.checkNotNullFromProvides(context);
                // createStatusRepository builds the NotificationDeps for this helper; case 54
                // calls it again for its scheduler.
                NotificationDeps packageInfoProvider = component.createStatusRepository();
                return new NotificationHelper(context, packageInfoProvider);
            }
            case 52: {
                SharedPreferences preferences = component.defaultSharedPreferences();
                return new NotificationSettings(preferences);
            }
            case 53:
                return new SkippedHourAdjuster();
            case 54: {
                Context context = component.applicationModule.context;
                Preconditions.checkNotNullFromProvides(context);
                NotificationDeps packageInfoProvider = component.createStatusRepository();
                return new AccountNotificationScheduler(context, packageInfoProvider);
            }
            case 55: {
                // Cases 55 and 57 take the same four inputs in the same order: notification
                // settings (case 52's type), account state (case 56's type), an alarm helper from
                // a component method rather than a provider field, and the notification helper
                // (case 51's type).
                NotificationSettings notificationPreferences = (NotificationSettings) component.eventBusProvider.get();
                AccountRepository reminderState = (AccountRepository) component.themeProvider.get();
                AlarmHelper alarmScheduler = component.browserViewModelProvider();
                NotificationHelper appInfoService = (NotificationHelper) component.reminderProvider.get();
                return new BridaDexAlarmScheduler(notificationPreferences, reminderState, alarmScheduler, appInfoService);
            }
            case 56:
                // The signed-in user's Help to Save account as last fetched (the newest readers' holder; the Kotlin
                // IxraDexAccountRepository is the middle generation's).
                return new AccountRepository();
            case 57: {
                NotificationSettings notificationPreferences = (NotificationSettings) component.eventBusProvider.get();
                AccountRepository reminderState = (AccountRepository) component.themeProvider.get();
                AlarmHelper alarmScheduler = component.browserViewModelProvider();
                NotificationHelper appInfoService = (NotificationHelper) component.reminderProvider.get();
                return new EndOfFirstBonusBootComponent(notificationPreferences, reminderState, alarmScheduler, appInfoService);
            }
            case 58: {
                AppComponent2 graph = component;
                AppHelper module = graph.appContextHolder;
                SharedPreferences preferences = graph.defaultSharedPreferences();
                module.getClass();
                return new PreferencesRepository(preferences);
            }
            case 59: {
                AppComponent2 graph = component;
                AppHelper module = graph.appContextHolder;
                SharedPreferences preferences = graph.defaultSharedPreferences();
                module.getClass();
                return new IxraDexReminderSettings(preferences);
            }
            case 60:
                return new UserSettingsMapper();
            case 61: {
                // The review prompt's rules: Play's review manager (unscoped), the counters (62). The copy the
                // result view model takes runs on SystemTime (stateless), not on the clock of 6.
                RateAppRepository surveyPreferences = (RateAppRepository) component.urlProvider.get();
                return new RateAppService(new AppReviewer(AppComponent2.createReviewManager(component)), surveyPreferences, new SystemTime());
            }
            case 62: {
                AppComponent2 graph = component;
                AppHelper module = graph.appContextHolder;
                SharedPreferences preferences = graph.defaultSharedPreferences();
                module.getClass();
                return new RateAppRepository(preferences);
            }
            case 63: {
                component.resourcesHolder.getClass();
                return new StatusUrlsRepository();
            }
            case 64: {
                // taxYearProvider's AppUpdateManager is the type case 65 creates with Play's
                // factory.
                AppUpdateManager updateManager = (AppUpdateManager) component.taxYearProvider.get();
                return new AppUpdater(updateManager);
            }
            case 65: {
                AppComponent2 graph = component;
                AppHelper module = graph.contextHolder;
                Context context = graph.applicationModule.context;
                Preconditions.checkNotNullFromProvides(context);
                module.getClass();
                // Play's update manager (AppUpdateManagerFactory.create, which R8 had inlined here with its
                // once-built component).
                AppUpdateManager updateManager = AppUpdateManagerFactory.create(context);
                Intrinsics.checkNotNullExpressionValue(updateManager, "create(...)");
                return updateManager;
            }
            case 66: {
                AppComponent2 graph = component;
                AppHelper module = graph.appContextHolder;
                SharedPreferences preferences = graph.defaultSharedPreferences();
                ScreenStateViewModel userRepository = (ScreenStateViewModel) component.apiServiceProvider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(userRepository, "userRepository");
                // The per-user app lock flag: the launch, settings and PIN confirmation factories read 66 as it.
                return new LockPreferences(preferences, userRepository);
            }
            case 67: {
                AppComponent2 graph = component;
                AppHelper module = graph.appContextHolder;
                EncryptedPreferenceStore preferencesService = (EncryptedPreferenceStore) graph.queueProvider.get();
                Gson converter = createGson();
                module.getClass();
                Intrinsics.checkNotNullParameter(preferencesService, "encryptedPreferencesService");
                // Same shape as cases 34 and 69: the encrypted store is checked non-null and
                // paired with a new default Gson.
                return new PinStore(preferencesService, converter);
            }
            case 68:
                return new MainLaunchRepository();
            case 69: {
                AppComponent2 graph = component;
                AppHelper module = graph.appContextHolder;
                EncryptedPreferenceStore preferencesService = (EncryptedPreferenceStore) graph.queueProvider.get();
                Gson converter = createGson();
                module.getClass();
                Intrinsics.checkNotNullParameter(preferencesService, "encryptedPreferencesService");
                return new AccessCodeStore(preferencesService, converter);
            }
            case 70: {
                AppComponent2 graph = component;
                AppHelper module = graph.appContextHolder;
                SharedPreferences preferences = graph.defaultSharedPreferences();
                module.getClass();
                // The analytics view model's preferences (its factory's installReferrerRepository).
                return new PreferencesWrapper(preferences);
            }
            case 71: {
                EnvironmentRepository environmentRepository = (EnvironmentRepository) component.timerProvider.get();
                Intrinsics.checkNotNullParameter(environmentRepository, "environmentRepository");
                return new UriService(environmentRepository);
            }
            case 72: {
                HmrcApiService service = component.hmrcApiService();
                NotificationsRepository userSessionRepository = (NotificationsRepository) component.retrofitProvider.get();
                // SsoSessionCommand joins the API service with the user session repository; case
                // 148 receives objects of this type from sessionStoreProvider.
                return new SsoSessionCommand(service, userSessionRepository);
            }
            case 73: {
                // The sign-in launcher (AppAuth): the authorize and stub URLs (74, 75), the developer settings and the
                // sign-in error screens' factory (SF had called them Crypto, DebugSettings and WebIntentFactory).
                Context context = component.applicationModule.context;
                Preconditions.checkNotNullFromProvides(context);
                MobileTokenAuthorizeUrl webUrlBuilder = (MobileTokenAuthorizeUrl) component.auditProvider.get();
                StubSignInUrl journeyUrlBuilder = (StubSignInUrl) component.trackerProvider.get();
                // SettingsStore is made new here over the default preferences and the same stub
                // URL builder that the launcher receives as journeyUrlBuilder.
                SettingsStore debugSettings = new SettingsStore(component.defaultSharedPreferences(), journeyUrlBuilder);
                // createErrorScreenFactory is a component method, called once for each launcher
                // this case builds.
                ErrorScreenFactory webIntentFactory = AppComponent2.createErrorScreenFactory(component);
                return new AuthLoginBuilder(context, webUrlBuilder, journeyUrlBuilder, debugSettings, webIntentFactory);
            }
            case 74: {
                // The authorize URL the login web view's factory reads (the newest copy; LoginUrlFactory.kt is the middle one).
                EnvironmentRepository environmentRepository = (EnvironmentRepository) component.timerProvider.get();
                JourneyIdRepository journeyIdRepository = (JourneyIdRepository) component.factoryProvider.get();
                return new MobileTokenAuthorizeUrl(environmentRepository, journeyIdRepository);
            }
            case 75: {
                AppComponent2 graph = component;
                AppHelper module = graph.networkConfigHolder;
                EnvironmentRepository environmentRepository = (EnvironmentRepository) graph.timerProvider.get();
                JourneyIdRepository journeyIdRepository = (JourneyIdRepository) component.factoryProvider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(environmentRepository, "environmentRepository");
                Intrinsics.checkNotNullParameter(journeyIdRepository, "journeyIdRepository");
                return new StubSignInUrl(environmentRepository, journeyIdRepository);
            }
            case 76: {
                // The app module's UI helper (an empty one in this build: the interface has no members), which
                // MainActivity holds as uiHelper.
                component.applicationContextHolder.getClass();
                return new BindingProvider() { };
            }
            case 77: {
                component.applicationContextHolder.getClass();
                return new UiEventBus();
            }
            case 78: {
                // The repository is constructed first and its fields are set afterwards, because
                // the comparator below needs a reference to the repository itself.
                InboxMessageRepository queue = new InboxMessageRepository();
                // A ConcurrentLinkedQueue lets listeners be added, removed and iterated from
                // several threads without locking or a ConcurrentModificationException.
                queue.listeners = new ConcurrentLinkedQueue<>();
                // The comparator holds the repository it will order messages for, which is why it
                // can only be made once the repository exists.
                InboxMessageRepository$InboxMessageComparator comparator = new InboxMessageRepository$InboxMessageComparator(queue);
                // The TreeSet keeps messages sorted by that comparator and treats a comparison
                // result of 0 as equality, so adding a message that compares equal to one already
                // held leaves the set unchanged.
                queue.messages = new TreeSet<>(comparator);
                return queue;
            }
            case 79:
                // the form tracker's store (the first commit's CachedResultRepository; the form tracker's factory reads it so)
                return new PaymentReminderRepository();
            case 80: {
                AppComponent2 graph = component;
                AppHelper module = graph.appContextHolder;
                SecurePreferenceFactory preferenceFactory = graph.createPreferenceStore();
                EnvironmentCredentialMapper mapper = (EnvironmentCredentialMapper) component.mapperHolderProvider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(mapper, "mapper");
                ProductionEnvironment config = mapper.getEnvironment();
                // Built like case 45 from the mapper's environment, but here the suffix comes
                // first in the store name, followed by two variant fragments, and the key is made
                // of three fragments with no suffix.
                String keySuffix = config.keySuffix();
                int variant = config.variant;
                String namePart1;
                // As in case 45, variant 0 picks the first fragment and any other variant the
                // second, in each of the five switches of this case.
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
                // The name is the suffix, then the first fragment, then the second; reordering
                // them changes what the factory is asked to open.
                String storeName = keySuffix + namePart1 + namePart2;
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
                // The key is the three fragments joined in order; BiometricPreferences then wraps
                // the opened preferences.
                SharedPreferences store = preferenceFactory.create(storeName, keyPart1 + keyPart2 + keyPart3);
                return new BiometricPreferences(store);
            }
            case 81: {
                AppComponent2 graph = component;
                AppHelper module = graph.appContextHolder;
                EncryptedPreferenceStore preferencesService = (EncryptedPreferenceStore) graph.queueProvider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(preferencesService, "encryptedPreferencesService");
                return new ConfirmPinSettings(preferencesService);
            }
            case 82:
                // The fully qualified name is the same class case 156 imports, so both numbers
                // build the same type.
                return new uk.gov.ralvavo.ptcalc.app.data.taxcalculator.TaxCalculationRepository();
            case 83: {
                AppComponent2 graph = component;
                AppHelper module = graph.appContextHolder;
                SharedPreferences preferences = graph.defaultSharedPreferences();
                module.getClass();
                return new LoggedInSessionIdRepository(preferences);
            }
            case 84:
                // The fully qualified name is the same data-package class case 158 names, not the
                // feature-package one of case 155.
                return new uk.gov.ralvavo.ptcalc.app.data.taxcalculator.TaxCalculatorInputRepository();
            case 85:
                return new ErrorTrackingRepository();
            case 86: {
                SharedPreferences preferences = component.defaultSharedPreferences();
                return new IxraDexBadgeRepository(preferences);
            }
            case 87:
                // The PAYE summary holder the newest readers take (PayeSummaryRepository.kt is the middle copy).
                return new PayeDefaultState();
            case 88:
                return new UserPanelAuditPathRepository();
            case 89:
                return new InboxMessageViewStateRepository();
            case 90: {
                AppComponent2 graph = component;
                AppHelper module = graph.appContextHolder;
                SharedPreferences preferences = graph.defaultSharedPreferences();
                module.getClass();
                return new SessionStore(preferences);
            }
            case 91: {
                SharedPreferences preferences = component.defaultSharedPreferences();
                TimeSource taskScheduler = (TimeSource) component.keyProvider.get();
                // IdentityVerificationStore reads time through keyProvider's TimeSource rather
                // than through the clock from viewModelFactoryProvider.
                return new IdentityVerificationStore(preferences, taskScheduler);
            }
            case 92:
                return new SessionRepository();
            case 93:
                return new DeadlineRepository();
            case 94:
                return new PreviousPayeSummaryRepository();
            case 95:
                return new EmploymentSelection();
            case 96:
                return new PayableSelector();
            case 97:
                return new YourEmploymentItem();
            case 98:
                return new PlaceholderBase();
            case 99:
                return new CustomerProfileShutteredStateRepository();
            // Reached for numbers outside 0 to 99: from get, -1 to -99 (for example -42, since -42
            // / 100 is 0), and any number at all when createFirstRange is called directly, such as
            // 150.
            default: {
                int index = this.index;
                throw new AssertionError(index);
            }
        }
    }
}
