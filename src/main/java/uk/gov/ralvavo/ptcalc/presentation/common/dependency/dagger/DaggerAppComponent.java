/*
 * Builds and holds the object graph for the app. The constructor turns the two module objects into
 * a long chain of javax.inject providers, handing each factory the providers of its own
 * dependencies, and initializeRemainingProviders finishes the chain. Providers wrapped in Dagger's
 * DoubleCheck build their object on the first get() and return that same object afterwards, so
 * those objects are shared for the component's lifetime; unwrapped providers go back to their
 * factory on every get(). Data flows from context and preferences through environment settings,
 * secure storage, Realm and three Retrofit clients into the commands, repositories and analytics
 * used by screens. The create methods and injectTaxCreditsRenewalWebViewFragment assemble objects
 * by hand from the same cached providers plus fresh instances, so they may only run once
 * construction has finished.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.dependency.dagger;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.accessibility.AccessibilityManager;

import androidx.biometric.BiometricManager;

import com.google.android.gms.safetynet.SafetyNetClient;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.review.ReviewManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;

import io.realm.RealmConfiguration;

import java.net.CookieManager;
import java.util.Objects;

import javax.inject.Provider;

import okhttp3.CookieJar;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import uk.gov.ralvavo.calculator.utils.TaxYear;
import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient;
import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClientManager;
import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClientManager_Factory;
import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsConsentRepository;
import uk.gov.ralvavo.ptcalc.app.analytics.CrashReportingClient;
import uk.gov.ralvavo.ptcalc.app.analytics.CrashlyticsClient;
import uk.gov.ralvavo.ptcalc.app.analytics.CrashlyticsClient_Factory;
import uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient;
import uk.gov.ralvavo.ptcalc.app.analytics.UserPropertiesAnalyticsClient;
import uk.gov.ralvavo.ptcalc.app.analytics.assistive.AssistiveTechnologyAnalytics;
import uk.gov.ralvavo.ptcalc.app.analytics.infrastructure.FirebaseAnalyticsClient;
import uk.gov.ralvavo.ptcalc.app.analytics.infrastructure.FirebaseAnalyticsClient_Factory;
import uk.gov.ralvavo.ptcalc.app.analytics.infrastructure.GoogleAnalyticsClient;
import uk.gov.ralvavo.ptcalc.app.analytics.infrastructure.GoogleAnalyticsClient_Factory;
import uk.gov.ralvavo.ptcalc.app.appstore.AppStoreClient;
import uk.gov.ralvavo.ptcalc.app.appstore.AppStoreClient_Factory;
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient;
import uk.gov.ralvavo.ptcalc.app.audit.AuditDetailsBuilder;
import uk.gov.ralvavo.ptcalc.app.audit.AuditDetailsBuilder_Factory;
import uk.gov.ralvavo.ptcalc.app.audit.SplunkAuditClient;
import uk.gov.ralvavo.ptcalc.app.audit.SplunkAuditClient_Factory;
import uk.gov.ralvavo.ptcalc.app.biometrics.BiometricPreferences;
import uk.gov.ralvavo.ptcalc.app.biometrics.BiometricServiceImpl;
import uk.gov.ralvavo.ptcalc.app.build.BuildTypeChecker;
import uk.gov.ralvavo.ptcalc.app.build.BuildTypeChecker_Factory;
import uk.gov.ralvavo.ptcalc.app.build.EnvironmentCredentialMapper;
import uk.gov.ralvavo.ptcalc.app.build.EnvironmentMapper;
import uk.gov.ralvavo.ptcalc.app.build.EnvironmentMapper_Factory;
import uk.gov.ralvavo.ptcalc.app.build.EnvironmentRepository;
import uk.gov.ralvavo.ptcalc.app.build.EnvironmentRepository_Factory;
import uk.gov.ralvavo.ptcalc.app.common.util.concurrency.CachedBackgroundThreadPool;
import uk.gov.ralvavo.ptcalc.app.common.util.concurrency.SleepController;
import uk.gov.ralvavo.ptcalc.app.common.util.concurrency.threadqueue.UiThreadQueue;
import uk.gov.ralvavo.ptcalc.app.common.util.html.HtmlParserImpl;
import uk.gov.ralvavo.ptcalc.app.common.util.settings.SettingsProvider;
import uk.gov.ralvavo.ptcalc.app.data.AuthenticatorAccountRepository;
import uk.gov.ralvavo.ptcalc.app.data.AutomateGGSignInNinoRepository;
import uk.gov.ralvavo.ptcalc.app.data.AutomateGGSignInNinoRepository_Factory;
import uk.gov.ralvavo.ptcalc.app.data.AutomateGGSignInRepository;
import uk.gov.ralvavo.ptcalc.app.data.AutomateGGSignInRepository_Factory;
import uk.gov.ralvavo.ptcalc.app.data.ClearTaxCreditRenewalCommand;
import uk.gov.ralvavo.ptcalc.app.data.ClearUserDataCommand;
import uk.gov.ralvavo.ptcalc.app.data.ClearUserDataCommand_Factory;
import uk.gov.ralvavo.ptcalc.app.data.FeedbackRepository;
import uk.gov.ralvavo.ptcalc.app.data.FeedbackRepository_Factory;
import uk.gov.ralvavo.ptcalc.app.data.BelraVelRepository;
import uk.gov.ralvavo.ptcalc.app.data.BelraVelRepository_Factory;
import uk.gov.ralvavo.ptcalc.app.data.GoalHitThisMonthRepository;
import uk.gov.ralvavo.ptcalc.app.data.GoalHitThisMonthRepository_Factory;
import uk.gov.ralvavo.ptcalc.app.data.InboxMessageRepository;
import uk.gov.ralvavo.ptcalc.app.data.InboxMessageRepository_Factory;
import uk.gov.ralvavo.ptcalc.app.data.JourneyIdRepository;
import uk.gov.ralvavo.ptcalc.app.data.KeyedJourneyRepository;
import uk.gov.ralvavo.ptcalc.app.data.KeyedJourneyRepository_Factory;
import uk.gov.ralvavo.ptcalc.app.data.KeyedJourneyService;
import uk.gov.ralvavo.ptcalc.app.data.KeyedJourneyService_Factory;
import uk.gov.ralvavo.ptcalc.app.data.LoggedInSessionIdRepository;
import uk.gov.ralvavo.ptcalc.app.data.LoggedInSessionIdRepository_Factory;
import uk.gov.ralvavo.ptcalc.app.data.NotificationPreferenceRepository;
import uk.gov.ralvavo.ptcalc.app.data.NotificationPreferenceRepository_Factory;
import uk.gov.ralvavo.ptcalc.app.data.PinRepository;
import uk.gov.ralvavo.ptcalc.app.data.ReminderPreferenceRepository;
import uk.gov.ralvavo.ptcalc.app.data.RepaymentStatusPreferenceRepository;
import uk.gov.ralvavo.ptcalc.app.data.SupportFormRepository;
import uk.gov.ralvavo.ptcalc.app.data.SupportFormRepository_Factory;
import uk.gov.ralvavo.ptcalc.app.data.TaxCreditsRenewalFirebaseRepository;
import uk.gov.ralvavo.ptcalc.app.data.TaxCreditsRenewalFirebaseRepository_Factory;
import uk.gov.ralvavo.ptcalc.app.data.TaxCreditsRenewalFlowRepository;
import uk.gov.ralvavo.ptcalc.app.data.TaxCreditsRenewalFlowRepository_Factory;
import uk.gov.ralvavo.ptcalc.app.data.TaxCreditsRenewalLibraryProvider;
import uk.gov.ralvavo.ptcalc.app.data.TaxCreditsRenewalLibraryProvider_Factory;
import uk.gov.ralvavo.ptcalc.app.data.TaxCreditsRenewalModelDataRepository;
import uk.gov.ralvavo.ptcalc.app.data.TaxCreditsResultRepository;
import uk.gov.ralvavo.ptcalc.app.data.TaxCreditsResultRepository_Factory;
import uk.gov.ralvavo.ptcalc.app.data.TaxCreditsSubmissionRepository;
import uk.gov.ralvavo.ptcalc.app.data.TaxCreditsSubmissionRepository_Factory;
import uk.gov.ralvavo.ptcalc.app.data.TransactionsRepository;
import uk.gov.ralvavo.ptcalc.app.data.TransactionsRepository_Factory;
import uk.gov.ralvavo.ptcalc.app.data.UserRepository;
import uk.gov.ralvavo.ptcalc.app.data.UserRepository_Factory;
import uk.gov.ralvavo.ptcalc.app.data.audit.AuditEventRepository;
import uk.gov.ralvavo.ptcalc.app.data.authenticator.help.detail.AccessCodesHelpItemRepository;
import uk.gov.ralvavo.ptcalc.app.data.authenticator.help.detail.AccessCodesHelpItemRepository_Factory;
import uk.gov.ralvavo.ptcalc.app.data.error.ErrorItemRepository;
import uk.gov.ralvavo.ptcalc.app.data.error.ErrorItemRepository_Factory;
import uk.gov.ralvavo.ptcalc.app.data.feature.FeatureRepository;
import uk.gov.ralvavo.ptcalc.app.data.feature.FeatureRepository_Factory;
import uk.gov.ralvavo.ptcalc.app.data.hts.IxraDexAccountRepository;
import uk.gov.ralvavo.ptcalc.app.data.hts.IxraDexAccountRepository_Factory;
import uk.gov.ralvavo.ptcalc.app.data.hts.IxraDexBadgeRepository;
import uk.gov.ralvavo.ptcalc.app.data.hts.IxraDexBadgeRepository_Factory;
import uk.gov.ralvavo.ptcalc.app.data.hts.IxraDexTordaToRepository;
import uk.gov.ralvavo.ptcalc.app.data.hts.IxraDexTordaToRepository_Factory;
import uk.gov.ralvavo.ptcalc.app.data.hts.HtsRemindersRepository;
import uk.gov.ralvavo.ptcalc.app.data.hts.ShowHtsMonthlyProgressArcAnimationRepository;
import uk.gov.ralvavo.ptcalc.app.data.info.InfoMessageRepository;
import uk.gov.ralvavo.ptcalc.app.data.info.InfoMessageRepository_Factory;
import uk.gov.ralvavo.ptcalc.app.data.info.blocking.TaldaVexMessageRepository;
import uk.gov.ralvavo.ptcalc.app.data.info.blocking.TaldaVexMessageRepository_Factory;
import uk.gov.ralvavo.ptcalc.app.data.info.blocking.TaldaVexMessageTimestampRepository;
import uk.gov.ralvavo.ptcalc.app.data.infrastructure.preference.SecurePreferenceFactory;
import uk.gov.ralvavo.ptcalc.app.data.infrastructure.preference.SecurePreferenceFactory_Factory;
import uk.gov.ralvavo.ptcalc.app.data.infrastructure.preference.SecurePreferenceMigrationManager;
import uk.gov.ralvavo.ptcalc.app.data.infrastructure.preference.SecurePreferenceMigrationManager_Factory;
import uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.AppRealmModule_Factory;
import uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.AuthTokenRealmRepository;
import uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.DatabaseMigration;
import uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.LoginCredentialsRealmRepository;
import uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.LoginCredentialsRealmRepository_Factory;
import uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.RealmEncryptionKey;
import uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.RealmEncryptionKeyRepository;
import uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.RealmEncryptionKey_Factory;
import uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.RealmProvider;
import uk.gov.ralvavo.ptcalc.app.data.login.AppUnlockRepository;
import uk.gov.ralvavo.ptcalc.app.data.navigation.NavigationOnboardingRepository;
import uk.gov.ralvavo.ptcalc.app.data.paperless.PaperlessTimestampRepository;
import uk.gov.ralvavo.ptcalc.app.data.shuttering.CustomerProfileShutteredStateRepository;
import uk.gov.ralvavo.ptcalc.app.data.shuttering.CustomerProfileShutteredStateRepository_Factory;
import uk.gov.ralvavo.ptcalc.app.data.taxcalculator.TaxCalculationRepository;
import uk.gov.ralvavo.ptcalc.app.data.taxcalculator.TaxCalculationRepository_Factory;
import uk.gov.ralvavo.ptcalc.app.data.taxcalculator.TaxCalculatorInputRepository;
import uk.gov.ralvavo.ptcalc.app.data.taxcalculator.TaxCalculatorInputRepository_Factory;
import uk.gov.ralvavo.ptcalc.app.data.taxcode.TaxCodeRepository;
import uk.gov.ralvavo.ptcalc.app.data.taxcode.TaxCodeRepository_Factory;
import uk.gov.ralvavo.ptcalc.app.data.user.UserIdRepository;
import uk.gov.ralvavo.ptcalc.app.data.user.UserIdRepository_Factory;
import uk.gov.ralvavo.ptcalc.app.device.InstallationIdRepository;
import uk.gov.ralvavo.ptcalc.app.device.infrastructure.AndroidDevice;
import uk.gov.ralvavo.ptcalc.app.ngcservice.ApiHeaderInterceptor;
import uk.gov.ralvavo.ptcalc.app.ngcservice.ApiHeaderInterceptor_Factory;
import uk.gov.ralvavo.ptcalc.app.ngcservice.AuthDataWebService;
import uk.gov.ralvavo.ptcalc.app.ngcservice.CookieHeaderInterceptor;
import uk.gov.ralvavo.ptcalc.app.ngcservice.CookieHeaderInterceptor_Factory;
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService;
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcWebService;
import uk.gov.ralvavo.ptcalc.app.ngcservice.LocalPortInterceptor;
import uk.gov.ralvavo.ptcalc.app.ngcservice.LocalPortInterceptor_Factory;
import uk.gov.ralvavo.ptcalc.app.ngcservice.MultiCookieStore;
import uk.gov.ralvavo.ptcalc.app.ngcservice.RetryRequestInterceptor;
import uk.gov.ralvavo.ptcalc.app.ngcservice.ScheduledMaintenanceInterceptor;
import uk.gov.ralvavo.ptcalc.app.ngcservice.ScheduledMaintenanceInterceptor_Factory;
import uk.gov.ralvavo.ptcalc.app.ngcservice.TaxDate;
import uk.gov.ralvavo.ptcalc.app.ngcservice.UriEncoder_Factory;
import uk.gov.ralvavo.ptcalc.app.ngcservice.WebHeaderInterceptor;
import uk.gov.ralvavo.ptcalc.app.ngcservice.audit.ServiceErrorAuditEventInterceptor;
import uk.gov.ralvavo.ptcalc.app.ngcservice.audit.ServiceErrorAuditEventInterceptor_Factory;
import uk.gov.ralvavo.ptcalc.app.ngcservice.authentication.AuthLoginStubUrlFactory;
import uk.gov.ralvavo.ptcalc.app.ngcservice.authentication.AuthTokenMapper_Factory;
import uk.gov.ralvavo.ptcalc.app.ngcservice.authentication.LoginUrlFactory;
import uk.gov.ralvavo.ptcalc.app.ngcservice.authentication.LoginUrlFactory_Factory;
import uk.gov.ralvavo.ptcalc.app.ngcservice.authentication.RetrieveAuthTokenCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.authentication.RetrieveAuthTokenCommand_Factory;
import uk.gov.ralvavo.ptcalc.app.ngcservice.error.ErrorDtoMapper;
import uk.gov.ralvavo.ptcalc.app.ngcservice.feedback.FeedbackCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.feedback.FeedbackCommand_Factory;
import uk.gov.ralvavo.ptcalc.app.ngcservice.belravel.BelraVelSubmissionMapper_Factory;
import uk.gov.ralvavo.ptcalc.app.ngcservice.belravel.SyncBelraVelCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.belravel.SyncBelraVelCommand_Factory;
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.IxraDexMapper_Factory;
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.IxraDexAccountCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.IxraDexAccountCommand_Factory;
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.IxraDexAccountMapper_Factory;
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.IxraDexDeleteSavingsGoalCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.IxraDexDeleteSavingsGoalCommand_Factory;
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.IxraDexSaveSavingsGoalCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.IxraDexSaveSavingsGoalCommand_Factory;
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.milestones.IxraDexGetMilestonesCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.milestones.IxraDexGetMilestonesCommand_Factory;
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.milestones.IxraDexSeenMilestoneCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.milestones.IxraDexSeenMilestoneCommand_Factory;
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.tordato.TordaToCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.tordato.TordaToCommand_Factory;
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.tordato.TordaToMapper_Factory;
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.support.SupportFormCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.support.SupportFormCommand_Factory;
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.transactions.TransactionsCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.transactions.TransactionsCommand_Factory;
import uk.gov.ralvavo.ptcalc.app.ngcservice.identityverification.IdentityVerificationJourneyErrorCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.identityverification.IdentityVerificationJourneyErrorCommand_Factory;
import uk.gov.ralvavo.ptcalc.app.ngcservice.inbox.SyncInboxMessageBodyCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.inbox.SyncInboxMessageBodyCommand_Factory;
import uk.gov.ralvavo.ptcalc.app.ngcservice.inbox.SyncInboxMessagesCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.inbox.SyncInboxMessagesCommand_Factory;
import uk.gov.ralvavo.ptcalc.app.ngcservice.info.blocking.TaldaVexMessageCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.info.blocking.TaldaVexMessageCommand_Factory;
import uk.gov.ralvavo.ptcalc.app.ngcservice.news.FeedCache;
import uk.gov.ralvavo.ptcalc.app.ngcservice.orchestration.preflight.PreFlightCheckCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.orchestration.preflight.PreFlightCheckCommand_Factory;
import uk.gov.ralvavo.ptcalc.app.ngcservice.orchestration.startup.StartupCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.orchestration.startup.StartupCommand_Factory;
import uk.gov.ralvavo.ptcalc.app.ngcservice.orchestration.startup.StartupResponseMapper;
import uk.gov.ralvavo.ptcalc.app.ngcservice.orchestration.startup.StartupResponseMapper_Factory;
import uk.gov.ralvavo.ptcalc.app.ngcservice.paperless.PaperlessOptInCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.paperless.PaperlessOptInCommand_Factory;
import uk.gov.ralvavo.ptcalc.app.ngcservice.paperless.PaperlessOptOutCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.paperless.PaperlessOptOutCommand_Factory;
import uk.gov.ralvavo.ptcalc.app.ngcservice.paperless.ResendVerificationEmailCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.paperless.ResendVerificationEmailCommand_Factory;
import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.PayeSummaryCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.PayeSummaryCommand_Factory;
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand_Factory;
import uk.gov.ralvavo.ptcalc.app.ngcservice.status.StatusCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.status.StatusCommand_Factory;
import uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits.FullClaimantDetailsCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits.FullClaimantDetailsCommand_Factory;
import uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits.StartTaxCreditsRenewalCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits.TaxCreditsRenewalAuthTokenCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits.TaxCreditsRenewalAuthTokenCommand_Factory;
import uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits.TaxCreditsRenewalClaimantDetailsCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits.TaxCreditsRenewalClaimantDetailsCommand_Factory;
import uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits.TaxCreditsSummaryCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits.TaxCreditsSummaryCommand_Factory;
import uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits.TaxCreditsSummaryMapper_Factory;
import uk.gov.ralvavo.ptcalc.app.ngcservice.time.HmrcTime;
import uk.gov.ralvavo.ptcalc.app.ngcservice.time.SystemTime;
import uk.gov.ralvavo.ptcalc.app.ngcservice.twofactorauthentication.AuthenticateUserAgentCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.twofactorauthentication.AuthenticateUserAgentCommand_Factory;
import uk.gov.ralvavo.ptcalc.app.ngcservice.userdetails.UserDetailsCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.userdetails.UserDetailsCommand_Factory;
import uk.gov.ralvavo.ptcalc.app.ngcservice.userpreference.ResetIxraDexPreferencesCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.userpreference.ResetIxraDexPreferencesCommand_Factory;
import uk.gov.ralvavo.ptcalc.app.ngcservice.userpreference.SyncUserSettingsAnalytics;
import uk.gov.ralvavo.ptcalc.app.ngcservice.userpreference.SyncUserSettingsAnalytics_Factory;
import uk.gov.ralvavo.ptcalc.app.ngcservice.userpreference.SyncUserSettingsCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.userpreference.SyncUserSettingsCommand_Factory;
import uk.gov.ralvavo.ptcalc.app.ngcservice.userpreference.UserSettingsMapper_Factory;
import uk.gov.ralvavo.ptcalc.app.ngcservice.versioncheck.VersionCheckCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.versioncheck.VersionCheckCommand_Factory;
import uk.gov.ralvavo.ptcalc.app.ngcservice.versioncheck.VersionCheckRequestDtoFactory_Factory;
import uk.gov.ralvavo.ptcalc.app.notification.NotificationChannelRepository;
import uk.gov.ralvavo.ptcalc.app.notification.NotificationChannelRepository_Factory;
import uk.gov.ralvavo.ptcalc.app.notification.infrastructure.FirebaseInstanceIdTokenProvider;
import uk.gov.ralvavo.ptcalc.app.notification.infrastructure.FirebaseInstanceIdTokenProvider_Factory;
import uk.gov.ralvavo.ptcalc.app.remoteconfig.FirebaseRemoteConfigClient;
import uk.gov.ralvavo.ptcalc.app.review.AppReviewer;
import uk.gov.ralvavo.ptcalc.app.review.AppReviewer_Factory;
import uk.gov.ralvavo.ptcalc.app.security.ThreatManager;
import uk.gov.ralvavo.ptcalc.app.security.ThreatManager_Factory;
import uk.gov.ralvavo.ptcalc.app.security.verifyapps.VerifyAppsRepository;
import uk.gov.ralvavo.ptcalc.app.security.verifyapps.VerifyAppsRepository_Factory;
import uk.gov.ralvavo.ptcalc.app.security.verifyapps.VerifyAppsService;
import uk.gov.ralvavo.ptcalc.app.security.verifyapps.VerifyAppsService_Factory;
import uk.gov.ralvavo.ptcalc.app.shuttering.ShutteredStateFactory;
import uk.gov.ralvavo.ptcalc.app.shuttering.ShutteredStateFactory_Factory;
import uk.gov.ralvavo.ptcalc.app.update.AppUpdater;
import uk.gov.ralvavo.ptcalc.app.update.AppUpdater_Factory;
import uk.gov.ralvavo.ptcalc.domain.developer.DeveloperSettingsRepository;
import uk.gov.ralvavo.ptcalc.domain.developer.DeveloperSettingsRepository_Factory;
import uk.gov.ralvavo.ptcalc.domain.hts.HtsRemindersAnalytics;
import uk.gov.ralvavo.ptcalc.domain.hts.HtsRemindersAnalytics_Factory;
import uk.gov.ralvavo.ptcalc.domain.hts.HtsRemindersService;
import uk.gov.ralvavo.ptcalc.domain.hts.HtsRemindersService_Factory;
import uk.gov.ralvavo.ptcalc.domain.launch.MainLaunchCommand;
import uk.gov.ralvavo.ptcalc.domain.launch.MainLaunchCommand_Factory;
import uk.gov.ralvavo.ptcalc.domain.launch.MainLaunchRepository;
import uk.gov.ralvavo.ptcalc.domain.launch.MainLaunchRepository_Factory;
import uk.gov.ralvavo.ptcalc.domain.messages.RegisterForSecureMessagesCommand;
import uk.gov.ralvavo.ptcalc.domain.messages.RegisterForSecureMessagesCommand_Factory;
import uk.gov.ralvavo.ptcalc.domain.messages.SecureMessagesRepository;
import uk.gov.ralvavo.ptcalc.domain.messages.SecureMessagesRepository_Factory;
import uk.gov.ralvavo.ptcalc.domain.messages.UnregisterFromSecureMessagesCommand;
import uk.gov.ralvavo.ptcalc.domain.messages.UnregisterFromSecureMessagesCommand_Factory;
import uk.gov.ralvavo.ptcalc.domain.savingscalculator.SavingsCalculator;
import uk.gov.ralvavo.ptcalc.domain.savingscalculator.SavingsCalculator_Factory;
import uk.gov.ralvavo.ptcalc.domain.taxcalculator.TaxCalculator;
import uk.gov.ralvavo.ptcalc.domain.taxcalculator.TaxCalculatorInputSanitiser;
import uk.gov.ralvavo.ptcalc.domain.taxcalculator.TaxCalculatorInputSanitiser_Factory;
import uk.gov.ralvavo.ptcalc.domain.taxcalculator.TaxCalculatorInputValidator;
import uk.gov.ralvavo.ptcalc.domain.taxcalculator.TaxCalculatorInputValidator_Factory;
import uk.gov.ralvavo.ptcalc.domain.taxcalculator.TaxCalculator_Factory;
import uk.gov.ralvavo.ptcalc.presentation.accountverification.identityverification.IdentityVerificationAnalytics;
import uk.gov.ralvavo.ptcalc.presentation.accountverification.identityverification.IdentityVerificationAnalytics_Factory;
import uk.gov.ralvavo.ptcalc.presentation.accountverification.identityverification.IdentityVerificationPageParser;
import uk.gov.ralvavo.ptcalc.presentation.accountverification.identityverification.IdentityVerificationPageParser_Factory;
import uk.gov.ralvavo.ptcalc.presentation.analytics.AnalyticsConsentFragment;
import uk.gov.ralvavo.ptcalc.presentation.analytics.AnalyticsConsentFragment_Factory;
import uk.gov.ralvavo.ptcalc.presentation.analytics.AnalyticsConsentViewModelFactory;
import uk.gov.ralvavo.ptcalc.presentation.analytics.AnalyticsConsentViewModelFactory_Factory;
import uk.gov.ralvavo.ptcalc.presentation.browser.BrowserService;
import uk.gov.ralvavo.ptcalc.presentation.browser.BrowserServiceImpl;
import uk.gov.ralvavo.ptcalc.presentation.browser.UriService;
import uk.gov.ralvavo.ptcalc.presentation.browser.UriService_Factory;
import uk.gov.ralvavo.ptcalc.presentation.common.App;
import uk.gov.ralvavo.ptcalc.presentation.common.CustomFragmentFactory;
import uk.gov.ralvavo.ptcalc.presentation.common.CustomFragmentFactory_Factory;
import uk.gov.ralvavo.ptcalc.presentation.common.Navigator;
import uk.gov.ralvavo.ptcalc.presentation.common.analytics.SharedDataEventManager;
import uk.gov.ralvavo.ptcalc.presentation.common.analytics.SharedDataEventManager_Factory;
import uk.gov.ralvavo.ptcalc.presentation.common.analytics.TrackedUrlBuilder;
import uk.gov.ralvavo.ptcalc.presentation.common.analytics.TrackedUrlBuilder_Factory;
import uk.gov.ralvavo.ptcalc.presentation.common.deeplink.DeepLinkManager;
import uk.gov.ralvavo.ptcalc.presentation.common.deeplink.DeepLinkManager_Factory;
import uk.gov.ralvavo.ptcalc.presentation.common.deeplink.DeepLinkMapper_Factory;
import uk.gov.ralvavo.ptcalc.presentation.common.notification.NotificationChannelManager;
import uk.gov.ralvavo.ptcalc.presentation.common.notification.NotificationChannelManager_Factory;
import uk.gov.ralvavo.ptcalc.presentation.common.notification.NotificationManager;
import uk.gov.ralvavo.ptcalc.presentation.common.notification.NotificationManager_Factory;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.HmrcDialogHandler;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorAnalytics;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorAnalytics_Factory;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorScreenFactory;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.taxcalculator.input.TaxCalculatorInputAnalytics;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.taxcalculator.input.TaxCalculatorInputAnalytics_Factory;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.taxcalculator.result.TaxCalculatorResultsAnalytics;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.taxcalculator.result.TaxCalculatorResultsAnalytics_Factory;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.taxcalculator.result.TaxCalculatorResultsTabFactory;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.taxcalculator.result.TaxCalculatorResultsTabFactory_Factory;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.WebViewDownloader;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.WebViewManager;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.WebViewManager_Factory;
import uk.gov.ralvavo.ptcalc.presentation.common.util.AlarmHelper;
import uk.gov.ralvavo.ptcalc.presentation.common.util.AlarmHelper_Factory;
import uk.gov.ralvavo.ptcalc.presentation.common.util.AssetsUtil;
import uk.gov.ralvavo.ptcalc.presentation.common.util.AssetsUtil_Factory;
import uk.gov.ralvavo.ptcalc.presentation.common.util.ClipboardServiceImpl;
import uk.gov.ralvavo.ptcalc.presentation.common.util.EmailValidator_Factory;
import uk.gov.ralvavo.ptcalc.presentation.common.util.HapticFeedbackManager;
import uk.gov.ralvavo.ptcalc.presentation.common.util.HapticFeedbackManager_Factory;
import uk.gov.ralvavo.ptcalc.presentation.feedback.rating.RateAppRepository;
import uk.gov.ralvavo.ptcalc.presentation.feedback.rating.RateAppService;
import uk.gov.ralvavo.ptcalc.presentation.feedback.rating.RateAppService_Factory;
import uk.gov.ralvavo.ptcalc.presentation.info.InfoMessageAnalytics;
import uk.gov.ralvavo.ptcalc.presentation.info.InfoMessageAnalytics_Factory;
import uk.gov.ralvavo.ptcalc.presentation.info.blocking.TaldaVexAnalytics;
import uk.gov.ralvavo.ptcalc.presentation.info.blocking.TaldaVexAnalytics_Factory;
import uk.gov.ralvavo.ptcalc.presentation.info.blocking.TaldaVexMessageFragment;
import uk.gov.ralvavo.ptcalc.presentation.info.blocking.TaldaVexMessageFragment_Factory;
import uk.gov.ralvavo.ptcalc.presentation.info.blocking.TaldaVexMessageViewModelFactory;
import uk.gov.ralvavo.ptcalc.presentation.info.blocking.TaldaVexMessageViewModelFactory_Factory;
import uk.gov.ralvavo.ptcalc.presentation.login.LoginGuard;
import uk.gov.ralvavo.ptcalc.presentation.login.LoginGuardState;
import uk.gov.ralvavo.ptcalc.presentation.login.LoginGuard_Factory;
import uk.gov.ralvavo.ptcalc.presentation.login.biometrics.EnableBiometricsAnalytics;
import uk.gov.ralvavo.ptcalc.presentation.login.biometrics.EnableBiometricsAnalytics_Factory;
import uk.gov.ralvavo.ptcalc.presentation.login.pin.create.CreatePinAnalytics;
import uk.gov.ralvavo.ptcalc.presentation.login.pin.create.CreatePinAnalytics_Factory;
import uk.gov.ralvavo.ptcalc.presentation.login.pin.create.confirm.CreatePinConfirmAnalytics;
import uk.gov.ralvavo.ptcalc.presentation.login.pin.create.confirm.CreatePinConfirmAnalytics_Factory;
import uk.gov.ralvavo.ptcalc.presentation.login.pin.enter.EnterPinAnalytics;
import uk.gov.ralvavo.ptcalc.presentation.login.pin.enter.EnterPinAnalytics_Factory;
import uk.gov.ralvavo.ptcalc.presentation.login.pin.enter.menu.EnterPinMenuAnalytics;
import uk.gov.ralvavo.ptcalc.presentation.login.pin.enter.menu.EnterPinMenuAnalytics_Factory;
import uk.gov.ralvavo.ptcalc.presentation.login.web.LoginWebViewAnalytics;
import uk.gov.ralvavo.ptcalc.presentation.login.web.LoginWebViewAnalytics_Factory;
import uk.gov.ralvavo.ptcalc.presentation.login.web.automation.GGAutomator;
import uk.gov.ralvavo.ptcalc.presentation.login.web.automation.GGAutomator_Factory;
import uk.gov.ralvavo.ptcalc.presentation.main.AdvertDecision;
import uk.gov.ralvavo.ptcalc.presentation.main.AdvertDecision_Factory;
import uk.gov.ralvavo.ptcalc.presentation.main.MainAnalytics;
import uk.gov.ralvavo.ptcalc.presentation.main.MainAnalytics_Factory;
import uk.gov.ralvavo.ptcalc.presentation.main.SetUserDimensionsCommand;
import uk.gov.ralvavo.ptcalc.presentation.main.SetUserDimensionsCommand_Factory;
import uk.gov.ralvavo.ptcalc.presentation.main.SetUserPropertiesCommand;
import uk.gov.ralvavo.ptcalc.presentation.main.SetUserPropertiesCommand_Factory;
import uk.gov.ralvavo.ptcalc.presentation.main.feedback.FeedbackAnalytics;
import uk.gov.ralvavo.ptcalc.presentation.main.feedback.FeedbackAnalytics_Factory;
import uk.gov.ralvavo.ptcalc.presentation.main.feedback.FeedbackFormValidator;
import uk.gov.ralvavo.ptcalc.presentation.main.feedback.FeedbackFormValidator_Factory;
import uk.gov.ralvavo.ptcalc.presentation.main.belravel.BelraVelListAnalytics;
import uk.gov.ralvavo.ptcalc.presentation.main.belravel.BelraVelListAnalytics_Factory;
import uk.gov.ralvavo.ptcalc.presentation.main.belravel.BelraVelSearchQueryMatcher;
import uk.gov.ralvavo.ptcalc.presentation.main.belravel.BelraVelSearchQueryMatcher_Factory;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.IxraDexAnalytics;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.IxraDexAnalytics_Factory;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.IxraDexAccountStateFactory;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.IxraDexAccountStateFactory_Factory;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.notifications.BridaDexAlarmScheduler;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.notifications.BridaDexAlarmScheduler_Factory;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.notifications.EndOfFirstBonusPeriodAlarmScheduler;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.notifications.EndOfFirstBonusPeriodAlarmScheduler_Factory;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.notifications.IxraDexNotificationManager;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.notifications.IxraDexNotificationManager_Factory;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.goals.GoalsAnalytics;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.goals.GoalsAnalytics_Factory;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.HelpAnalytics;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.HelpAnalytics_Factory;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.HelpViewModelFactory;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.onboarding.OnboardingAnalytics;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.onboarding.OnboardingAnalytics_Factory;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.onboarding.OnboardingRepository;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.onboarding.OnboardingSlideViewModelFactory;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.onboarding.OnboardingSlideViewModelFactory_Factory;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.support.SupportFormAnalytics;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.support.SupportFormAnalytics_Factory;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.support.SupportFormValidator;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.support.SupportFormValidator_Factory;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.transactions.TransactionsAnalytics;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.transactions.TransactionsAnalytics_Factory;
import uk.gov.ralvavo.ptcalc.presentation.main.inbox.InboxListAnalytics;
import uk.gov.ralvavo.ptcalc.presentation.main.inbox.InboxListAnalytics_Factory;
import uk.gov.ralvavo.ptcalc.presentation.main.inbox.InboxMessageAnalytics;
import uk.gov.ralvavo.ptcalc.presentation.main.inbox.InboxMessageAnalytics_Factory;
import uk.gov.ralvavo.ptcalc.presentation.main.inbox.InboxMessageHtmlTemplate;
import uk.gov.ralvavo.ptcalc.presentation.main.inbox.InboxMessageHtmlTemplate_Factory;
import uk.gov.ralvavo.ptcalc.presentation.main.inbox.InboxMessageMapper;
import uk.gov.ralvavo.ptcalc.presentation.main.inbox.InboxMessageMapper_Factory;
import uk.gov.ralvavo.ptcalc.presentation.main.inbox.InboxMessageViewStateRepository;
import uk.gov.ralvavo.ptcalc.presentation.main.inbox.InboxMessageViewStateRepository_Factory;
import uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.communication.CommunicationNavigationMenuAnalytics;
import uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.communication.CommunicationNavigationMenuAnalytics_Factory;
import uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.money.MoneyNavigationMenuAnalytics;
import uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.money.MoneyNavigationMenuAnalytics_Factory;
import uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.profile.ProfileNavigationMenuAnalytics;
import uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.profile.ProfileNavigationMenuAnalytics_Factory;
import uk.gov.ralvavo.ptcalc.presentation.main.obdanix.ObdaNixAnalytics;
import uk.gov.ralvavo.ptcalc.presentation.main.obdanix.ObdaNixAnalytics_Factory;
import uk.gov.ralvavo.ptcalc.presentation.main.obdanix.ObdaNixService;
import uk.gov.ralvavo.ptcalc.presentation.main.obdanix.ObdaNixService_Factory;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.PayeAnalytics;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.PayeAnalytics_Factory;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.PayeLinkHandler;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.PayeLinkHandler_Factory;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.PayeSuccessViewStateFactory;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.PayeSuccessViewStateFactory_Factory;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.PayeSummaryMapper_Factory;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.PayeSummaryRepository;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.PayeSummaryRepository_Factory;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.RepaymentViewStateFactory;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.RepaymentViewStateFactory_Factory;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.SettingsAnalytics;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.SettingsAnalytics_Factory;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.ixradex.reminders.RemindersAlarmScheduler;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.ixradex.reminders.RemindersAlarmScheduler_Factory;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless.PaperlessSettingsAnalytics;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless.PaperlessSettingsAnalytics_Factory;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.supportinfo.SupportInformationAnalytics;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.supportinfo.SupportInformationAnalytics_Factory;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditRenewalInputModelFactory;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsAnalytics;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsAnalytics_Factory;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsRenewalSubmissionCommand;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsViewModelFactory;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration.TaxCreditsRenewalDeclarationAnalytics;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration.TaxCreditsRenewalDeclarationAnalytics_Factory;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration.TaxCreditsRenewalDeclarationFactory;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration.TaxCreditsRenewalDeclarationMapper;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration.TaxCreditsRenewalDeclarationMapper_Factory;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration.TaxCreditsRenewalDeclarationRepository;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration.TaxCreditsRenewalDeclarationRepository_Factory;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.flow.changeofcircumstance.ChangeOfCircumstancesAnalytics;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.flow.changeofcircumstance.ChangeOfCircumstancesAnalytics_Factory;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.flow.changeofcircumstance.ChangeOfCircumstancesPageParser;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.webrenewal.TaxCreditsRenewalWebViewFragment;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.webrenewal.TaxCreditsRenewalWebViewPresenter;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.yourdetails.YourDetailsAnalytics;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.yourdetails.YourDetailsAnalytics_Factory;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.yourdetails.YourDetailsSuccessStateFactory;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.yourdetails.YourDetailsSuccessStateFactory_Factory;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.AccessCodesAnalytics;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.AccessCodesAnalytics_Factory;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.edit.AuthenticatorEditAnalytics;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.edit.AuthenticatorEditAnalytics_Factory;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.help.AccessCodesHelpAnalytics;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.help.AccessCodesHelpAnalytics_Factory;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.help.detail.AccessCodesHelpDetailAnalytics;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.help.detail.AccessCodesHelpDetailAnalytics_Factory;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.manualentry.AuthenticatorManualEntryAnalytics;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.manualentry.AuthenticatorManualEntryAnalytics_Factory;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.passcode.overlay.AccessCodesOverlayAnalytics;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.passcode.overlay.AccessCodesOverlayAnalytics_Factory;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.scan.AccessCodesScanAboutAnalytics;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.scan.AccessCodesScanAboutAnalytics_Factory;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.scan.AuthenticatorScanAnalytics;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.scan.AuthenticatorScanAnalytics_Factory;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.util.AuthenticatorParser;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.util.AuthenticatorParser_Factory;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.util.AuthenticatorQRCodeFactory;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.util.AuthenticatorQRCodeFactory_Factory;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.util.AuthenticatorValidator_Factory;
import uk.gov.ralvavo.ptcalc.presentation.publics.home.PublicHomeAnalytics;
import uk.gov.ralvavo.ptcalc.presentation.publics.home.PublicHomeAnalytics_Factory;
import uk.gov.ralvavo.ptcalc.presentation.splash.SplashAnalytics;
import uk.gov.ralvavo.ptcalc.presentation.splash.SplashAnalytics_Factory;
import uk.gov.ralvavo.ptcalc.presentation.userpanel.UserPanelAnalytics;
import uk.gov.ralvavo.ptcalc.presentation.userpanel.UserPanelAnalytics_Factory;
import uk.gov.ralvavo.ptcalc.presentation.userpanel.UserPanelAuditPathRepository;
import uk.gov.ralvavo.ptcalc.presentation.userpanel.UserPanelAuditPathRepository_Factory;

/**
 * Every provider field is public and non-final, so other classes can pull objects straight from
 * the graph. Each field is assigned exactly once, either in the constructor or in
 * initializeRemainingProviders. Until that assignment runs the field is null, and any factory
 * built from it would hold null too. Code that runs after construction can rely on every field
 * being set.
 */
public final class DaggerAppComponent {
    /**
     * The module is kept because the create methods and the fragment injector call its provide
     * methods directly after construction. NetModule is not stored, so once construction ends it
     * can only be reached through the providers that captured it.
     */
    public final AppModule appModule;

    // Startup / init
    public Provider<App> app;
    /**
     * The pool is cached, so the component owns exactly one pool. hmrcTime and every
     * SecurePreferenceFactory share it, including the factory that createRateAppService builds by
     * hand.
     */
    public Provider<CachedBackgroundThreadPool> backgroundThreadPool;
    /**
     * This is built from NetModule together with the cached background pool. The only consumer in
     * the graph is the Splunk audit client.
     */
    public Provider<HmrcTime> hmrcTime;
    /**
     * This field is unscoped, so each get() asks AppModule for the context again. Most
     * Android-facing factories below receive this provider rather than a stored Context.
     */
    public Provider<Context> context;
    /**
     * These are the plain, unwrapped preferences from AppModule. They back the environment
     * repository, the analytics consent repository and many small flag repositories. They are kept
     * apart from secureSharedPreferences below.
     */
    public Provider<SharedPreferences> sharedPreferences;
    /**
     * This provider is unscoped, so each consumer that calls get() may receive its own factory
     * object. All of those factory objects still share the one cached background pool.
     */
    public Provider<SecurePreferenceFactory> securePreferenceFactory;
    /**
     * These preferences are derived from securePreferenceFactory plus environmentCredentialMapper
     * and are cached. userIdRepository, taxCodeRepository and secureMessagesRepository therefore
     * all read and write the same instance.
     */
    public Provider<SharedPreferences> secureSharedPreferences;
    /**
     * This provider is unscoped. Repositories, commands and analytics that need the current time
     * all receive this provider rather than a stored clock.
     */
    public Provider<SystemTime> systemTime;
    public Provider<EnvironmentMapper> environmentMapper;
    public Provider<BuildTypeChecker> buildTypeChecker;
    public Provider<EnvironmentRepository> environmentRepository;
    /**
     * This is derived from environmentRepository and cached. Every secure store in the graph
     * receives it alongside a SecurePreferenceFactory: secure shared preferences, the installation
     * id, the Realm key, login guard state, biometric preferences and rate-app settings.
     */
    public Provider<EnvironmentCredentialMapper> environmentCredentialMapper;

    // Analytics
    public Provider<UserIdRepository> userIdRepository;
    /**
     * This is the Google-backed client. It is reached through analyticsClient below rather than
     * used directly by screens.
     */
    public Provider<GoogleAnalyticsClient> googleAnalyticsClient;
    /**
     * This is the screen-level analytics client that almost every analytics class in the graph
     * receives. It wraps the cached GoogleAnalyticsClient.
     */
    public Provider<AnalyticsClient> analyticsClient;
    public Provider<FirebaseAnalytics> firebaseAnalytics;
    public Provider<FirebaseAnalyticsClient> firebaseAnalyticsClient;
    /**
     * Event tracking goes through FirebaseAnalyticsClient. It is a separate path from
     * analyticsClient, so analytics classes that take both providers report to both backends.
     */
    public Provider<EventAnalyticsClient> eventAnalyticsClient;
    public Provider<UserRepository> userRepository;
    public Provider<KeyedJourneyRepository> keyedJourneyRepository;
    /**
     * This is derived from keyedJourneyRepository. It is shared by the web and API commands, the
     * audit client, the login URL factories and the error screen factory.
     */
    public Provider<JourneyIdRepository> journeyIdRepository;
    public Provider<AndroidDevice> androidDevice;
    /**
     * This is built from the same cached FirebaseAnalyticsClient as eventAnalyticsClient. Property
     * updates and events therefore go through one Firebase client.
     */
    public Provider<UserPropertiesAnalyticsClient> userPropertiesAnalyticsClient;
    public Provider<InstallationIdRepository> installationIdRepository;
    public Provider<AuditDetailsBuilder> auditDetailsBuilder;

    // HTTP REST Network services
    public Provider<LocalPortInterceptor> localPortInterceptor;
    /**
     * This Gson comes from NetModule and is cached. Here it only feeds errorDtoMapper. It is a
     * different object from appGson, which the Retrofit clients use.
     */
    public Provider<Gson> gson;
    public Provider<ErrorDtoMapper> errorDtoMapper;
    public Provider<ScheduledMaintenanceInterceptor> scheduledMaintenanceInterceptor;
    public Provider<SleepController> sleepController;
    public Provider<RetryRequestInterceptor> retryRequestInterceptor;
    public Provider<ServiceErrorAuditEventInterceptor> serviceErrorAuditEventInterceptor;
    /**
     * This provider is unscoped, so every get() calls back into NetModule. The three Retrofit
     * factories take this provider and do not share one cached builder through this field.
     */
    public Provider<OkHttpClient.Builder> okHttpClientBuilder;
    /**
     * The store is unscoped, but the only factory that reads it here builds the cached
     * javaCookieManager. As a result it is fetched once through that path.
     */
    public Provider<MultiCookieStore> multiCookieStore;
    public Provider<CookieManager> javaCookieManager;
    /**
     * The cookie jar wraps the cached java.net.CookieManager. Only the web and API Retrofit
     * clients take it; the auth-data client sends cookies through cookieHeaderInterceptor instead.
     */
    public Provider<CookieJar> cookieJar;
    /**
     * This Gson comes from AppModule and is unscoped. It is used for the Retrofit converters and
     * by repositories that store JSON in preferences.
     */
    public Provider<Gson> appGson;

    // Realm repos
    public Provider<DeveloperSettingsRepository> developerSettingsRepository;
    public Provider<DatabaseMigration> databaseMigration;
    public Provider<RealmEncryptionKeyRepository> realmEncryptionKeyRepository;
    /**
     * The key is cached, and so is the configuration that reads it. The key repository is
     * therefore asked for the key once per component.
     */
    public Provider<RealmEncryptionKey> realmEncryptionKey;
    public Provider<RealmConfiguration> realmConfiguration;
    /**
     * The Realm provider is cached. Five repositories in the graph receive it: auth token, PIN,
     * tax credits model data, login credentials and authenticator accounts.
     */
    public Provider<RealmProvider> realmProvider;
    public Provider<AuthTokenRealmRepository> authTokenRealmRepository;

    // Hmrc services
    public Provider<WebHeaderInterceptor> webHeaderInterceptor;
    public Provider<HttpLoggingInterceptor> httpLoggingInterceptor;
    /**
     * This is the first of three Retrofit clients. It pairs the cookie jar with
     * webHeaderInterceptor.
     */
    public Provider<Retrofit> hmrcWebRetrofit;
    public Provider<HmrcWebService> hmrcWebService;
    public Provider<RetrieveAuthTokenCommand> retrieveAuthTokenCommand;
    public Provider<FirebaseCrashlytics> firebaseCrashlytics;
    public Provider<AnalyticsConsentRepository> analyticsConsentRepository;
    public Provider<CrashlyticsClient> crashlyticsClient;
    public Provider<CrashReportingClient> crashReportingClient;
    public Provider<ApiHeaderInterceptor> apiHeaderInterceptor;
    /**
     * This client pairs the same cookie jar with apiHeaderInterceptor. HmrcApiService and most
     * commands go through it.
     */
    public Provider<Retrofit> hmrcApiRetrofit;
    public Provider<HmrcApiService> hmrcApiService;
    public Provider<AuditEventRepository> auditEventRepository;
    public Provider<SplunkAuditClient> splunkAuditClient;
    public Provider<AuditClient> auditClient;
    public Provider<AnalyticsClientManager> analyticsClientManager;

    public Provider<BiometricManager> biometricManager;
    public Provider<BiometricServiceImpl> biometricService;
    public Provider<AnalyticsConsentViewModelFactory> analyticsConsentViewModelFactory;
    public Provider<UriService> uriService;
    public Provider<BrowserService> browserService;
    public Provider<Navigator> navigator;
    public Provider<AnalyticsConsentFragment> analyticsConsentFragment;
    public Provider<TaldaVexAnalytics> taldaVexAnalytics;
    public Provider<TaldaVexMessageRepository> taldaVexMessageRepository;
    public Provider<TaldaVexMessageTimestampRepository> taldaVexMessageTimestampRepository;
    public Provider<TaldaVexMessageViewModelFactory> taldaVexMessageViewModelFactory;
    public Provider<TaldaVexMessageFragment> taldaVexMessageFragment;
    public Provider<CustomFragmentFactory> customFragmentFactory;

    // App Updates
    public Provider<AppUpdateManager> appUpdateManager;
    public Provider<AppUpdater> appUpdater;

    // Feature
    public Provider<FeatureRepository> featureRepository;
    public Provider<KeyedJourneyService> keyedJourneyService;
    public Provider<StatusCommand> statusCommand;
    public Provider<DeepLinkManager> deepLinkManager;
    public Provider<NotificationChannelRepository> notificationChannelRepository;
    public Provider<SplashAnalytics> splashAnalytics;
    public Provider<VersionCheckCommand> versionCheckCommand;
    public Provider<PublicHomeAnalytics> publicHomeAnalytics;
    public Provider<FirebaseRemoteConfig> firebaseRemoteConfig;
    public Provider<FirebaseRemoteConfigClient> firebaseRemoteConfigClient;
    public Provider<TaldaVexMessageCommand> taldaVexMessageCommand;

    // Pin
    public Provider<PinRepository> pinRepository;
    public Provider<HmrcDialogHandler> dialogHandler;
    public Provider<LoginGuardState> loginGuardState;
    public Provider<LoginGuard> loginGuard;

    // Main repos
    public Provider<InboxMessageRepository> inboxMessageRepository;
    public Provider<TaxCreditsRenewalFlowRepository> taxCreditsRenewalFlowRepository;
    public Provider<BelraVelRepository> belraVelRepository;
    public Provider<BiometricPreferences> biometricPreferences;
    public Provider<TaxCalculationRepository> taxCalculationRepository;
    public Provider<TaxCreditsRenewalDeclarationRepository> taxCreditsRenewalDeclarationRepository;
    public Provider<TaxCreditsRenewalModelDataRepository> taxCreditsModelDataRepository;
    public Provider<RepaymentStatusPreferenceRepository> repaymentStatusPreferenceRepository;
    public Provider<TaxCreditsRenewalFirebaseRepository> taxCreditsRenewalFirebaseRepository;
    public Provider<TaxCodeRepository> taxCodeRepository;
    public Provider<TaxCalculatorInputRepository> taxCalculatorInputRepository;
    public Provider<FeedbackRepository> feedbackRepository;
    public Provider<NotificationPreferenceRepository> notificationPreferenceRepository;

    // Hts Notification
    public Provider<IxraDexAccountRepository> ixraDexAccountRepository;
    public Provider<AlarmHelper> alarmHelper;
    public Provider<NotificationManager> notificationManager;
    public Provider<EndOfFirstBonusPeriodAlarmScheduler> endOfFirstBonusPeriodAlarmScheduler;
    public Provider<BridaDexAlarmScheduler> bridaDexAlarmScheduler;
    public Provider<IxraDexBadgeRepository> ixraDexBadgeRepository;

    //Secure Messages
    public Provider<UnregisterFromSecureMessagesCommand> unregisterFromSecureMessagesCommand;
    public Provider<FirebaseInstanceIdTokenProvider> firebaseInstanceIdTokenProvider;
    public Provider<SecureMessagesRepository> secureMessagesRepository;

    // Remaining Main Repos & Launch
    public Provider<InfoMessageRepository> infoMessageRepository;
    public Provider<PaperlessTimestampRepository> paperlessTimestampRepository;
    public Provider<PayeSummaryRepository> payeSummaryRepository;
    public Provider<UserPanelAuditPathRepository> userPanelAuditPathRepository;
    public Provider<InboxMessageViewStateRepository> inboxMessageViewStateRepository;
    public Provider<ClearUserDataCommand> clearUserDataCommand;
    public Provider<LoggedInSessionIdRepository> loggedInSessionIdRepository;
    public Provider<ReminderPreferenceRepository> reminderPreferenceRepository;
    public Provider<RemindersAlarmScheduler> remindersAlarmScheduler;
    public Provider<ResetIxraDexPreferencesCommand> resetIxraDexPreferencesCommand;
    public Provider<ShutteredStateFactory> shutteredStateFactory;
    public Provider<CustomerProfileShutteredStateRepository> customerProfileShutteredStateRepository;
    public Provider<SyncUserSettingsAnalytics> syncUserSettingsAnalytics;
    public Provider<SyncUserSettingsCommand> syncUserSettingsCommand;
    public Provider<SetUserPropertiesCommand> setUserPropertiesCommand;
    public Provider<SetUserDimensionsCommand> setUserDimensionsCommand;
    public Provider<PreFlightCheckCommand> preflightCheckCommand;
    public Provider<StartupResponseMapper> startupResponseMapper;
    public Provider<HtsRemindersRepository> htsRemindersRepository;
    public Provider<StartupCommand> startupCommand;
    public Provider<RegisterForSecureMessagesCommand> registerForSecureMessagesCommand;
    public Provider<MainLaunchRepository> mainLaunchRepository;
    public Provider<AppUnlockRepository> appUnlockRepository;
    public Provider<MainLaunchCommand> mainLaunchCommand;

    // Error & Main Analytics
    public Provider<MainAnalytics> mainAnalytics;
    public Provider<ErrorAnalytics> errorAnalytics;

    // Migrations
    public Provider<LoginCredentialsRealmRepository> loginCredentialsRealmRepository;
    public Provider<SecurePreferenceMigrationManager> securePreferenceMigrationManager;

    // Misc
    public Provider<ErrorItemRepository> errorItemRepository;
    public Provider<NavigationOnboardingRepository> navigationOnboardingRepository;

    // HTS & Paperless Reminders
    public Provider<ObdaNixService> obdaNixService;
    public Provider<HtsRemindersService> htsRemindersService;
    public Provider<HtsRemindersAnalytics> htsRemindersAnalytics;

    // Tax Calculation
    public Provider<TaxCalculatorInputAnalytics> taxCalculatorInputAnalytics;
    public Provider<TaxCalculatorInputSanitiser> taxCalculatorInputSanitiser;
    public Provider<TaxCalculatorInputValidator> taxCalculatorInputValidator;
    public Provider<TaxCalculator> taxCalculator;
    public Provider<SettingsAnalytics> settingsAnalytics;

    // WebView & Browser
    public Provider<WebViewManager> webViewManager;
    /**
     * The value is cached, so every consumer receives the same string. Consumers include the
     * support form and feedback commands and the tax credits renewal fragment.
     */
    public Provider<String> userAgent;

    public Provider<TaxCalculatorResultsAnalytics> taxCalculatorResultsAnalytics;
    public Provider<TaxCalculatorResultsTabFactory> taxCalculatorResultsTabFactory;
    public Provider<ReviewManager> reviewManager;
    public Provider<AppReviewer> appReviewer;
    public Provider<RateAppRepository> rateAppRepository;
    public Provider<RateAppService> rateAppService;
    public Provider<TaxCreditsSummaryCommand> taxCreditsSummaryCommand;
    public Provider<TrackedUrlBuilder> trackedUrlBuilder;
    public Provider<TaxCreditsAnalytics> taxCreditsAnalytics;
    public Provider<AdvertDecision> advertDecision;
    public Provider<BelraVelListAnalytics> belraVelListAnalytics;
    public Provider<SyncBelraVelCommand> syncBelraVelCommand;
    public Provider<BelraVelSearchQueryMatcher> belraVelSearchQueryMatcher;
    public Provider<InboxMessageMapper> inboxMessageMapper;
    public Provider<SyncInboxMessagesCommand> syncInboxMessagesCommand;
    public Provider<InboxListAnalytics> inboxListAnalytics;
    public Provider<AssetsUtil> assetsUtil;
    public Provider<InboxMessageHtmlTemplate> inboxMessageHtmlTemplate;
    public Provider<SyncInboxMessageBodyCommand> syncInboxMessageBodyCommand;
    public Provider<InboxMessageAnalytics> inboxMessageAnalytics;
    public Provider<SsoSessionCommand> ssoSessionCommand;
    public Provider<FeedCache> feedCache;
    public Provider<TaxCreditsRenewalAuthTokenCommand> taxCreditsRenewalAuthTokenCommand;
    public Provider<TaxCreditsRenewalClaimantDetailsCommand> taxCreditsRenewalClaimantDetailsCommand;

    // Security
    public Provider<SafetyNetClient> safetyNetClient;
    public Provider<VerifyAppsRepository> verifyAppsRepository;
    public Provider<VerifyAppsService> verifyAppsService;
    public Provider<ThreatManager> threatManager;
    public Provider<NotificationChannelManager> notificationChannelManager;

    public Provider<LoginWebViewAnalytics> loginWebViewAnalytics;
    public Provider<AuthenticatorAccountRepository> authenticatorAccountRepository;
    /**
     * This is Android's WebKit cookie manager, not java.net.CookieManager. It feeds
     * cookieHeaderInterceptor for the auth-data client only.
     */
    public Provider<android.webkit.CookieManager> webKitCookieManager;
    public Provider<CookieHeaderInterceptor> cookieHeaderInterceptor;
    /**
     * This third Retrofit client has no cookie jar and carries cookies through
     * cookieHeaderInterceptor.
     */
    public Provider<Retrofit> authDataRetrofit;
    public Provider<AuthDataWebService> authDataWebService;
    public Provider<HtmlParserImpl> htmlParser;
    public Provider<AuthenticateUserAgentCommand> authenticateUserAgentCommand;
    public Provider<LoginUrlFactory> loginUrlFactory;
    public Provider<AutomateGGSignInRepository> automateGGSignInRepository;
    public Provider<AutomateGGSignInNinoRepository> automateGGSignInNinoRepository;
    public Provider<GGAutomator> ggAutomator;
    public Provider<AuthLoginStubUrlFactory> authLoginStubUrlFactory;
    public Provider<AccessCodesOverlayAnalytics> accessCodesOverlayAnalytics;
    public Provider<CreatePinAnalytics> createPinAnalytics;
    public Provider<CreatePinConfirmAnalytics> createPinConfirmAnalytics;
    public Provider<IdentityVerificationJourneyErrorCommand> identityVerificationJourneyErrorCommand;
    public Provider<IdentityVerificationPageParser> identityVerificationPageParser;
    public Provider<IdentityVerificationAnalytics> identityVerificationAnalytics;
    public Provider<ChangeOfCircumstancesPageParser> changeOfCircumstancesPageParser;
    public Provider<ChangeOfCircumstancesAnalytics> changeOfCircumstancesAnalytics;
    public Provider<AuthenticatorManualEntryAnalytics> authenticatorManualEntryAnalytics;
    public Provider<AccessCodesAnalytics> accessCodesAnalytics;
    public Provider<ClipboardServiceImpl> clipboardServiceImpl;
    public Provider<AuthenticatorScanAnalytics> authenticatorScanAnalytics;
    public Provider<HapticFeedbackManager> hapticFeedbackManager;
    public Provider<AuthenticatorParser> authenticatorParser;
    public Provider<AuthenticatorQRCodeFactory> authenticatorQRCodeFactory;
    public Provider<AccessCodesHelpAnalytics> accessCodesHelpAnalytics;
    public Provider<AccessCodesHelpItemRepository> accessCodesHelpItemRepository;
    public Provider<TaxCreditsSubmissionRepository> taxCreditsSubmissionRepository;
    public Provider<TaxCreditsResultRepository> taxCreditsResultRepository;
    public Provider<TaxCreditsRenewalLibraryProvider> taxCreditsRenewalLibraryProvider;
    public Provider<SharedDataEventManager> sharedDataEventManager;
    public Provider<AuthenticatorEditAnalytics> authenticatorEditAnalytics;
    public Provider<SupportInformationAnalytics> supportInformationAnalytics;
    public Provider<YourDetailsAnalytics> yourDetailsAnalytics;
    public Provider<UserDetailsCommand> userDetailsCommand;
    public Provider<YourDetailsSuccessStateFactory> yourDetailsSuccessStateFactory;
    public Provider<IxraDexAccountCommand> ixraDexAccountCommand;
    public Provider<IxraDexAnalytics> ixraDexAnalytics;
    public Provider<IxraDexAccountStateFactory> ixraDexAccountStateFactory;
    public Provider<ShowHtsMonthlyProgressArcAnimationRepository> showHtsMonthlyProgressArcAnimationRepository;
    public Provider<GoalHitThisMonthRepository> goalHitThisMonthRepository;
    public Provider<IxraDexGetMilestonesCommand> ixraDexGetMilestonesCommand;
    public Provider<IxraDexSeenMilestoneCommand> ixraDexSeenMilestoneCommand;
    public Provider<OnboardingRepository> onboardingRepository;
    public Provider<SavingsCalculator> savingsCalculator;
    public Provider<TransactionsAnalytics> transactionsAnalytics;
    public Provider<TransactionsRepository> transactionsRepository;
    public Provider<TransactionsCommand> transactionsCommand;
    public Provider<IxraDexTordaToRepository> ixraDexTordaToRepository;
    public Provider<TordaToCommand> tordaToCommand;
    public Provider<SupportFormAnalytics> supportFormAnalytics;
    public Provider<SupportFormRepository> supportFormRepository;
    public Provider<SupportFormValidator> supportFormValidator;
    public Provider<SupportFormCommand> supportFormCommand;
    public Provider<HelpAnalytics> helpAnalytics;
    public Provider<GoalsAnalytics> goalsAnalytics;
    public Provider<IxraDexSaveSavingsGoalCommand> ixraDexSaveSavingsGoalCommand;
    public Provider<IxraDexDeleteSavingsGoalCommand> ixraDexDeleteSavingsGoalCommand;
    public Provider<PayeAnalytics> payeAnalytics;
    public Provider<PayeSummaryCommand> payeSummaryCommand;
    public Provider<RepaymentViewStateFactory> repaymentViewStateFactory;
    public Provider<PayeSuccessViewStateFactory> payeSuccessViewStateFactory;
    public Provider<PayeLinkHandler> payeLinkHandler;
    public Provider<UserPanelAnalytics> userPanelAnalytics;
    public Provider<OnboardingAnalytics> onboardingAnalytics;
    public Provider<OnboardingSlideViewModelFactory> onboardingSlideViewModelFactory;
    public Provider<FeedbackAnalytics> feedbackAnalytics;
    public Provider<FeedbackFormValidator> feedbackFormValidator;
    public Provider<FeedbackCommand> feedbackCommand;
    public Provider<PaperlessOptInCommand> paperlessOptInCommand;
    public Provider<PaperlessOptOutCommand> paperlessOptOutCommand;
    public Provider<ResendVerificationEmailCommand> resendVerificationEmailCommand;
    public Provider<PaperlessSettingsAnalytics> paperlessSettingsAnalytics;
    public Provider<EnterPinAnalytics> enterPinAnalytics;
    public Provider<EnterPinMenuAnalytics> enterPinMenuAnalytics;
    public Provider<EnableBiometricsAnalytics> enableBiometricsAnalytics;
    public Provider<IxraDexNotificationManager> ixraDexNotificationManager;
    public Provider<TaxCreditsRenewalDeclarationAnalytics> taxCreditsRenewalDeclarationAnalytics;
    public Provider<AppStoreClient> appStoreClient;
    public Provider<InfoMessageAnalytics> infoMessageAnalytics;
    public Provider<ObdaNixAnalytics> obdaNixAnalytics;
    public Provider<TaxYear> taxYear;
    public Provider<TaxCreditsRenewalDeclarationMapper> taxCreditsRenewalDeclarationMapper;
    public Provider<FullClaimantDetailsCommand> fullClaimantDetailsCommand;
    public Provider<AccessCodesScanAboutAnalytics> accessCodesScanAboutAnalytics;
    public Provider<AccessCodesHelpDetailAnalytics> accessCodesHelpDetailAnalytics;
    public Provider<MoneyNavigationMenuAnalytics> moneyNavigationMenuAnalytics;
    public Provider<CommunicationNavigationMenuAnalytics> communicationNavigationMenuAnalytics;
    public Provider<ProfileNavigationMenuAnalytics> profileNavigationMenuAnalytics;

    /**
     * Providers must be assigned in dependency order. Each factory captures the provider objects
     * held in the fields at the moment it is built. If a later statement were moved above the
     * assignment it depends on, that factory would hold null and fail on its first get().
     * Construction only creates factories and DoubleCheck wrappers; real objects appear on the
     * first get() of each provider.
     */
    public DaggerAppComponent(AppModule appModuleParam, final NetModule netModuleParam, final DaggerAppComponent$1 unused) {
        this.appModule = appModuleParam;

        // Start Providers
        Provider<App> appProvider = new AppModule_ProvideAppFactory(appModuleParam);
        // The instanceof test avoids wrapping a provider that is already cached a second time.
        // Once wrapped, the App is resolved on the first get() and reused. firebaseAnalytics and
        // inboxMessageHtmlTemplate both read it through this field.
        this.app = appProvider instanceof DoubleCheck ? appProvider : DoubleCheck.provider(appProvider);

        // hmrcTime is built from this pool, so the pool must be assigned first.
        Provider<CachedBackgroundThreadPool> backgroundThreadPoolProvider = new AppModule_ProvideBackgroundThreadPoolFactory(
                appModuleParam);
        this.backgroundThreadPool =
                backgroundThreadPoolProvider instanceof DoubleCheck
                        ? backgroundThreadPoolProvider
                        : DoubleCheck.provider(backgroundThreadPoolProvider);

        // hmrcTime reads this.backgroundThreadPool, which is already wrapped. The time source
        // therefore shares the component's single pool instead of creating its own.
        Provider<HmrcTime> hmrcTimeProvider = new NetModule_ProvideHmrcTimeFactory(
                netModuleParam, this.backgroundThreadPool);
        this.hmrcTime =
                hmrcTimeProvider instanceof DoubleCheck ? hmrcTimeProvider : DoubleCheck.provider(hmrcTimeProvider);

        // The context is left unscoped because each get() just asks the module again. Nothing is
        // cached, so later module state is always what consumers see.
        this.context = new AppModule_ProvideContextFactory(appModuleParam);

        // This factory needs both the context and the cached pool, which are both assigned above.
        // Because it is unscoped, each of the six secure stores built below may receive a separate
        // factory object.
        this.securePreferenceFactory = new SecurePreferenceFactory_Factory(
                this.context, this.backgroundThreadPool);

        // environmentRepository is the first consumer of these plain preferences and is built a
        // few lines below. That is why this assignment has to come before it.
        this.sharedPreferences = new AppModule_ProvideSharedPreferencesFactory(appModuleParam);

        // The INSTANCE factory needs no dependencies. Wrapping it makes every consumer share one
        // mapper.
        Provider<EnvironmentMapper> environmentMapperProvider = EnvironmentMapper_Factory.INSTANCE;
        this.environmentMapper =
                environmentMapperProvider instanceof DoubleCheck
                        ? environmentMapperProvider
                        : DoubleCheck.provider(environmentMapperProvider);

        // The checker is cached and shared by environmentRepository, androidDevice,
        // firebaseRemoteConfig and the tax credits renewal presenter.
        Provider<BuildTypeChecker> buildTypeCheckerProvider = BuildTypeChecker_Factory.INSTANCE;
        this.buildTypeChecker =
                buildTypeCheckerProvider instanceof DoubleCheck
                        ? buildTypeCheckerProvider
                        : DoubleCheck.provider(buildTypeCheckerProvider);

        // This repository combines stored preferences, the mapper and the build type. Being
        // cached, it is one shared instance read by the local port interceptor, the OkHttp
        // builder, UriService, the login URL factories, the page parsers and the renewal fragment,
        // so all of them see the same environment state.
        Provider<EnvironmentRepository> environmentRepositoryProvider = new EnvironmentRepository_Factory(
                this.sharedPreferences,
                this.environmentMapper,
                this.buildTypeChecker);
        this.environmentRepository =
                environmentRepositoryProvider instanceof DoubleCheck
                        ? environmentRepositoryProvider
                        : DoubleCheck.provider(environmentRepositoryProvider);

        // This depends on environmentRepository, so it can only be built after it. Every secure
        // store below then depends on this mapper.
        Provider<EnvironmentCredentialMapper> environmentCredentialMapperProvider = new AppModule_ProvideEnvironmentCredentialMapperFactory(
                appModuleParam, this.environmentRepository);
        this.environmentCredentialMapper =
                environmentCredentialMapperProvider instanceof DoubleCheck
                        ? environmentCredentialMapperProvider
                        : DoubleCheck.provider(environmentCredentialMapperProvider);

        // Both inputs are already assigned at this point. Caching makes every reader of secure
        // preferences share one SharedPreferences object.
        Provider<SharedPreferences> secureSharedPreferencesProvider = new AppModule_ProvideSecureSharedPreferencesFactory(
                appModuleParam,
                this.securePreferenceFactory,
                this.environmentCredentialMapper);
        this.secureSharedPreferences =
                secureSharedPreferencesProvider instanceof DoubleCheck
                        ? secureSharedPreferencesProvider
                        : DoubleCheck.provider(secureSharedPreferencesProvider);

        // This provider is unscoped. Callers get whatever the module returns on each get().
        this.systemTime = new AppModule_ProvideSystemTimeFactory(appModuleParam);

        // The repository reads secure preferences and the current time, and it is cached. Both
        // analytics clients, the API header interceptor, the preference migration manager, the SSO
        // session command and ObdaNixService therefore share one user id source.
        Provider<UserIdRepository> userIdRepositoryProvider = new UserIdRepository_Factory(
                this.secureSharedPreferences,
                this.systemTime);
        this.userIdRepository =
                userIdRepositoryProvider instanceof DoubleCheck
                        ? userIdRepositoryProvider
                        : DoubleCheck.provider(userIdRepositoryProvider);

        // The Google client takes the context and the shared user id repository. That repository
        // must already be assigned.
        Provider<GoogleAnalyticsClient> googleAnalyticsClientProvider = new GoogleAnalyticsClient_Factory(
                this.context, this.userIdRepository);
        this.googleAnalyticsClient =
                googleAnalyticsClientProvider instanceof DoubleCheck
                        ? googleAnalyticsClientProvider
                        : DoubleCheck.provider(googleAnalyticsClientProvider);

        // The module maps the concrete Google client to the AnalyticsClient type. Because both
        // levels are cached, every analytics class receives the same underlying
        // GoogleAnalyticsClient.
        Provider<AnalyticsClient> analyticsClientProvider = new AppModule_ProvideAnalyticsClientFactory(
                appModuleParam, this.googleAnalyticsClient
        );
        this.analyticsClient =
                analyticsClientProvider instanceof DoubleCheck
                        ? analyticsClientProvider
                        : DoubleCheck.provider(analyticsClientProvider);

        // FirebaseAnalytics is obtained from the cached App. Caching gives one Firebase handle for
        // all consumers.
        Provider<FirebaseAnalytics> firebaseAnalyticsProvider = new AppModule_ProvideFirebaseAnalyticsFactory(
                appModuleParam, this.app
        );
        this.firebaseAnalytics =
                firebaseAnalyticsProvider instanceof DoubleCheck
                        ? firebaseAnalyticsProvider
                        : DoubleCheck.provider(firebaseAnalyticsProvider);

        // The Firebase client pairs the Firebase handle with the same user id repository that the
        // Google client uses.
        Provider<FirebaseAnalyticsClient> firebaseAnalyticsClientProvider = new FirebaseAnalyticsClient_Factory(
                this.firebaseAnalytics, this.userIdRepository
        );
        this.firebaseAnalyticsClient =
                firebaseAnalyticsClientProvider instanceof DoubleCheck
                        ? firebaseAnalyticsClientProvider
                        : DoubleCheck.provider(firebaseAnalyticsClientProvider);

        // The module exposes the Firebase client as EventAnalyticsClient.
        // userPropertiesAnalyticsClient, further down, is built from the same cached Firebase
        // client.
        Provider<EventAnalyticsClient> eventAnalyticsClientProvider =
                new AppModule_ProvideEventAnalyticsClientFactory(appModuleParam, this.firebaseAnalyticsClient);
        this.eventAnalyticsClient =
                eventAnalyticsClientProvider instanceof DoubleCheck
                        ? eventAnalyticsClientProvider
                        : DoubleCheck.provider(eventAnalyticsClientProvider);

        // This is one shared UserRepository. Most commands, analytics and view-state factories
        // below receive it, so any state it holds is visible to all of them.
        Provider<UserRepository> userRepositoryProvider = UserRepository_Factory.INSTANCE;
        this.userRepository =
                userRepositoryProvider instanceof DoubleCheck
                        ? userRepositoryProvider
                        : DoubleCheck.provider(userRepositoryProvider);

        // This repository is cached, and journeyIdRepository and keyedJourneyService are both
        // built from this same instance. clearUserDataCommand also receives it.
        Provider<KeyedJourneyRepository> keyedJourneyRepositoryProvider = KeyedJourneyRepository_Factory.instance;
        this.keyedJourneyRepository =
                keyedJourneyRepositoryProvider instanceof DoubleCheck
                        ? keyedJourneyRepositoryProvider
                        : DoubleCheck.provider(keyedJourneyRepositoryProvider);

        // The journey id is derived from the shared keyed journey repository. Caching keeps one
        // journey id source across the web service commands, the audit client and the API header
        // interceptor.
        Provider<JourneyIdRepository> journeyIdRepositoryProvider = new AppModule_ProvideJourneyIdRepositoryFactory(
                appModuleParam, this.keyedJourneyRepository
        );
        this.journeyIdRepository =
                journeyIdRepositoryProvider instanceof DoubleCheck
                        ? journeyIdRepositoryProvider
                        : DoubleCheck.provider(journeyIdRepositoryProvider);

        // The device wrapper depends on the build type checker and is left unscoped. The audit
        // details builder and the API header interceptor each call get() on it.
        this.androidDevice = new AppModule_ProvideDeviceFactory(appModuleParam, this.buildTypeChecker);

        // The installation id is stored through a secure preference factory and the credential
        // mapper. It is unscoped, so the audit builder and the header interceptor reach it through
        // separate get() calls.
        this.installationIdRepository = new AppModule_ProvideInstallationIdRepositoryFactory(appModuleParam,
                this.securePreferenceFactory, this.environmentCredentialMapper);

        // The audit details builder combines the device and installation id providers. The Splunk
        // audit client is its only consumer here.
        this.auditDetailsBuilder = new AuditDetailsBuilder_Factory(this.androidDevice, this.installationIdRepository);

        // The interceptor reads the shared environment repository. It is cached so the OkHttp
        // builder always receives the same interceptor object.
        Provider<LocalPortInterceptor> localPortInterceptorProvider =
                new LocalPortInterceptor_Factory(this.environmentRepository);
        this.localPortInterceptor =
                localPortInterceptorProvider instanceof DoubleCheck
                        ? localPortInterceptorProvider
                        : DoubleCheck.provider(localPortInterceptorProvider);

        // Caching gives one NetModule Gson. errorDtoMapper is the only factory here that reads it.
        Provider<Gson> gsonProvider = new NetModule_ProvideGsonFactory(netModuleParam);
        this.gson =
                gsonProvider instanceof DoubleCheck ? gsonProvider : DoubleCheck.provider(gsonProvider);

        // The error mapper is unscoped. It is read once by the cached maintenance interceptor
        // below, so that interceptor keeps the first mapper it gets.
        this.errorDtoMapper = new NetModule_ProvideErrorDtoMapperFactory(netModuleParam, this.gson);

        // The maintenance interceptor is cached. The retry interceptor and the OkHttp builder both
        // receive this provider and so hold the same interceptor object.
        Provider<ScheduledMaintenanceInterceptor> scheduledMaintenanceInterceptorProvider =
                new ScheduledMaintenanceInterceptor_Factory(this.errorDtoMapper);
        this.scheduledMaintenanceInterceptor =
                scheduledMaintenanceInterceptorProvider instanceof DoubleCheck
                        ? scheduledMaintenanceInterceptorProvider
                        : DoubleCheck.provider(scheduledMaintenanceInterceptorProvider);

        // The sleep controller is unscoped. It goes only to the retry interceptor built next.
        this.sleepController = new AppModule_ProvideSleepControllerFactory(appModuleParam);

        // The retry interceptor is unscoped and takes the cached maintenance interceptor plus the
        // sleep controller. It is consumed by the OkHttp builder factory.
        this.retryRequestInterceptor = new NetModule_ProvideRetryRequestInterceptorFactory(
                netModuleParam, this.scheduledMaintenanceInterceptor, this.sleepController
        );

        // This interceptor has no dependencies. Caching makes the OkHttp builder reuse one
        // instance.
        Provider<ServiceErrorAuditEventInterceptor> serviceErrorAuditEventInterceptorProvider =
                ServiceErrorAuditEventInterceptor_Factory.INSTANCE;
        this.serviceErrorAuditEventInterceptor =
                serviceErrorAuditEventInterceptorProvider instanceof DoubleCheck
                        ? serviceErrorAuditEventInterceptorProvider
                        : DoubleCheck.provider(serviceErrorAuditEventInterceptorProvider);

        // The builder factory gathers four interceptors and the environment repository. Every one
        // of these must be assigned above this point, or the builder factory would capture null.
        this.okHttpClientBuilder = new NetModule_ProvideOkHttpClientBuilderFactory(
                netModuleParam,
                this.localPortInterceptor,
                this.retryRequestInterceptor,
                this.scheduledMaintenanceInterceptor,
                this.serviceErrorAuditEventInterceptor,
                this.environmentRepository
        );

        // The store is unscoped, but it is read only through the cached cookie manager built next.
        this.multiCookieStore = new NetModule_ProvideMultiCookieStoreFactory(netModuleParam);

        // Wrapping the manager means the store above is fetched exactly once, on the manager's
        // first get(). Every later cookie read and write then goes through that one store.
        Provider<CookieManager> javaCookieManagerProvider =
                new NetModule_ProvideCookieManagerFactory(netModuleParam, this.multiCookieStore);
        this.javaCookieManager =
                javaCookieManagerProvider instanceof DoubleCheck
                        ? javaCookieManagerProvider
                        : DoubleCheck.provider(javaCookieManagerProvider);

        // The HMRC cookie jar wraps the cached CookieManager. The web and API clients therefore
        // share cookies through one jar.
        Provider<CookieJar> cookieJarProvider =
                new NetModule_ProvideHmrcCookieJarFactory(netModuleParam, this.javaCookieManager);
        this.cookieJar =
                cookieJarProvider instanceof DoubleCheck ? cookieJarProvider : DoubleCheck.provider(cookieJarProvider);

        // This is a second, unscoped Gson from AppModule. It is distinct from the cached NetModule
        // gson above.
        this.appGson = new AppModule_ProvideGsonFactory(appModuleParam);

        // The developer settings are read from the plain preferences. The only consumer in the
        // graph is the API header interceptor.
        this.developerSettingsRepository = new DeveloperSettingsRepository_Factory(this.sharedPreferences);

        // The migration is unscoped. Because realmConfiguration is cached, it is fetched once,
        // when the configuration is first built.
        this.databaseMigration = new AppModule_ProvideRealmMigrationFactory(appModuleParam);

        // The key repository needs appGson, a secure preference factory and the credential mapper.
        // All three are assigned above.
        Provider<RealmEncryptionKeyRepository> realmEncryptionKeyRepositoryProvider =
                new AppModule_ProvideRealmEncryptionKeyRepositoryFactory(appModuleParam,
                        this.appGson, this.securePreferenceFactory, this.environmentCredentialMapper);
        this.realmEncryptionKeyRepository =
                realmEncryptionKeyRepositoryProvider instanceof DoubleCheck
                        ? realmEncryptionKeyRepositoryProvider
                        : DoubleCheck.provider(realmEncryptionKeyRepositoryProvider);

        // The key is derived from the cached key repository and cached itself. Later reads
        // therefore return the first key produced.
        Provider<RealmEncryptionKey> realmEncryptionKeyProvider =
                new RealmEncryptionKey_Factory(this.realmEncryptionKeyRepository);
        this.realmEncryptionKey =
                realmEncryptionKeyProvider instanceof DoubleCheck
                        ? realmEncryptionKeyProvider
                        : DoubleCheck.provider(realmEncryptionKeyProvider);

        // The configuration combines the migration, the key and the AppRealmModule instance.
        // Caching means every Realm opened through realmProvider uses this one configuration.
        Provider<RealmConfiguration> realmConfigurationProvider =
                new AppModule_ProvideRealmConfigurationFactory
                        (appModuleParam, this.databaseMigration, this.realmEncryptionKey, AppRealmModule_Factory.INSTANCE);
        this.realmConfiguration =
                realmConfigurationProvider instanceof DoubleCheck
                        ? realmConfigurationProvider
                        : DoubleCheck.provider(realmConfigurationProvider);

        // The Realm provider is cached and depends only on the configuration. The Realm-backed
        // repositories built later all receive this provider.
        Provider<RealmProvider> realmProviderProvider =
                new AppModule_ProvideRealmProviderFactory(appModuleParam, this.realmConfiguration);
        this.realmProvider =
                realmProviderProvider instanceof DoubleCheck
                        ? realmProviderProvider
                        : DoubleCheck.provider(realmProviderProvider);

        // This is the first Realm repository. It is shared by the auth token command, the API
        // header interceptor, the Splunk audit client and clearUserDataCommand.
        Provider<AuthTokenRealmRepository> authTokenRealmRepositoryProvider =
                new AppModule_ProvideAuthTokenRepositoryFactory(appModuleParam, this.realmProvider);
        this.authTokenRealmRepository =
                authTokenRealmRepositoryProvider instanceof DoubleCheck
                        ? authTokenRealmRepositoryProvider
                        : DoubleCheck.provider(authTokenRealmRepositoryProvider);

        // This header interceptor is cached and goes to both the web client and the auth-data
        // client, but not to the API client.
        Provider<WebHeaderInterceptor> webHeaderInterceptorProvider =
                new NetModule_ProvideWebHeaderInterceptorFactory(netModuleParam);
        this.webHeaderInterceptor =
                webHeaderInterceptorProvider instanceof DoubleCheck
                        ? webHeaderInterceptorProvider
                        : DoubleCheck.provider(webHeaderInterceptorProvider);

        // The logging interceptor is unscoped. Each of the three Retrofit factories fetches its
        // own from NetModule through this provider.
        this.httpLoggingInterceptor = new NetModule_ProvideHttpLoggingInterceptorFactory(netModuleParam);

        // The web client uses the shared cookie jar, appGson and the web header interceptor.
        // Because it is cached, one Retrofit instance serves every HmrcWebService.
        Provider<Retrofit> hmrcWebRetrofitProvider = new NetModule_ProvideHmrcWebRetrofitFactory(
                netModuleParam,
                this.okHttpClientBuilder,
                this.cookieJar,
                this.appGson,
                this.webHeaderInterceptor,
                this.httpLoggingInterceptor
        );
        this.hmrcWebRetrofit =
                hmrcWebRetrofitProvider instanceof DoubleCheck
                        ? hmrcWebRetrofitProvider
                        : DoubleCheck.provider(hmrcWebRetrofitProvider);

        // This service is unscoped, so each get() asks the module again. It always uses the same
        // cached web Retrofit.
        this.hmrcWebService = new AppModule_ProvideHmrcWebFactory(appModuleParam, this.hmrcWebRetrofit);

        // Token retrieval depends only on web-side objects. The API header interceptor built below
        // depends on this command, and this command does not depend back on the API client.
        // Keeping it that way avoids a dependency cycle between the two HTTP clients.
        this.retrieveAuthTokenCommand = new RetrieveAuthTokenCommand_Factory(
                this.authTokenRealmRepository,
                AuthTokenMapper_Factory.INSTANCE,
                this.hmrcWebService,
                this.journeyIdRepository
        );

        // Crashlytics is cached so the crash reporting client always wraps one Firebase handle.
        Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider =
                new AppModule_ProvideFirebaseCrashlyticsFactory(appModuleParam);
        this.firebaseCrashlytics =
                firebaseCrashlyticsProvider instanceof DoubleCheck
                        ? firebaseCrashlyticsProvider
                        : DoubleCheck.provider(firebaseCrashlyticsProvider);

        // The consent repository reads plain preferences and the time. It is shared by the
        // Crashlytics client, the consent view model factory and the tracked URL builder, so a
        // consent change is seen by all three.
        Provider<AnalyticsConsentRepository> analyticsConsentRepositoryProvider =
                new AppModule_ProvideAnalyticsConsentRepoFactory(appModuleParam, this.sharedPreferences, this.systemTime);
        this.analyticsConsentRepository =
                analyticsConsentRepositoryProvider instanceof DoubleCheck
                        ? analyticsConsentRepositoryProvider
                        : DoubleCheck.provider(analyticsConsentRepositoryProvider);

        // The Crashlytics client receives both the Firebase handle and the consent repository.
        // Both must be assigned above this point.
        Provider<CrashlyticsClient> crashlyticsClientProvider =
                new CrashlyticsClient_Factory(this.firebaseCrashlytics, this.analyticsConsentRepository);
        this.crashlyticsClient =
                crashlyticsClientProvider instanceof DoubleCheck
                        ? crashlyticsClientProvider
                        : DoubleCheck.provider(crashlyticsClientProvider);

        // The module exposes the Crashlytics client as CrashReportingClient. Its consumers are the
        // API header interceptor, the browser service, inbox analytics, remote config and the
        // analytics client manager.
        Provider<CrashReportingClient> crashReportingClientProvider =
                new AppModule_ProvideCrashReportingClientFactory(appModuleParam, this.crashlyticsClient);
        this.crashReportingClient =
                crashReportingClientProvider instanceof DoubleCheck
                        ? crashReportingClientProvider
                        : DoubleCheck.provider(crashReportingClientProvider);

        // The header interceptor takes eleven dependencies, spanning device, user, token, journey
        // and crash reporting. Because it holds retrieveAuthTokenCommand, it can reach the web
        // client to fetch tokens while it decorates API calls.
        Provider<ApiHeaderInterceptor> apiHeaderInterceptorProvider = new ApiHeaderInterceptor_Factory(
                this.context,
                this.androidDevice,
                UriEncoder_Factory.INSTANCE,
                this.developerSettingsRepository,
                this.userIdRepository,
                this.authTokenRealmRepository,
                this.journeyIdRepository,
                this.retrieveAuthTokenCommand,
                this.installationIdRepository,
                this.systemTime,
                this.crashReportingClient
        );
        this.apiHeaderInterceptor =
                apiHeaderInterceptorProvider instanceof DoubleCheck
                        ? apiHeaderInterceptorProvider
                        : DoubleCheck.provider(apiHeaderInterceptorProvider);

        // The API client shares the cookie jar and appGson with the web client but uses the API
        // header interceptor. Because it is cached, one Retrofit backs every HmrcApiService.
        Provider<Retrofit> hmrcApiRetrofitProvider = new NetModule_ProvideHmrcApiRetrofitFactory(
                netModuleParam,
                this.okHttpClientBuilder,
                this.cookieJar,
                this.appGson,
                this.apiHeaderInterceptor,
                this.httpLoggingInterceptor
        );
        this.hmrcApiRetrofit =
                hmrcApiRetrofitProvider instanceof DoubleCheck
                        ? hmrcApiRetrofitProvider
                        : DoubleCheck.provider(hmrcApiRetrofitProvider);

        // The API service is unscoped. createHmrcApiService builds the same Retrofit interface by
        // hand, without going through this field.
        this.hmrcApiService = new AppModule_ProvideHmrcApiFactory(appModuleParam, this.hmrcApiRetrofit);


        // The audit event repository is cached and needs nothing from the graph. The Splunk client
        // is its only consumer.
        Provider<AuditEventRepository> auditEventRepositoryProvider =
                new AppModule_ProvideAuditEventRepositoryFactory(appModuleParam);
        this.auditEventRepository =
                auditEventRepositoryProvider instanceof DoubleCheck
                        ? auditEventRepositoryProvider
                        : DoubleCheck.provider(auditEventRepositoryProvider);

        // Audit events are sent through the API service. That means they pass through the API
        // header interceptor and the shared cookie jar, and are stamped using hmrcTime and the
        // stored auth token.
        Provider<SplunkAuditClient> splunkAuditClientProvider = new SplunkAuditClient_Factory(
                this.userRepository,
                this.journeyIdRepository,
                this.auditDetailsBuilder,
                this.hmrcApiService,
                this.auditEventRepository,
                this.authTokenRealmRepository,
                this.hmrcTime
        );
        this.splunkAuditClient =
                splunkAuditClientProvider instanceof DoubleCheck
                        ? splunkAuditClientProvider
                        : DoubleCheck.provider(splunkAuditClientProvider);

        // The module maps the cached Splunk client to AuditClient. Every analytics class that
        // takes auditClient therefore reaches one Splunk client.
        Provider<AuditClient> auditClientProvider =
                new AppModule_ProvideAuditClientFactory(appModuleParam, this.splunkAuditClient);
        this.auditClient =
                auditClientProvider instanceof DoubleCheck
                        ? auditClientProvider
                        : DoubleCheck.provider(auditClientProvider);

        // The manager groups the screen analytics client, the event analytics client, crash
        // reporting and the user id source. The consent view model factory is its only consumer
        // here.
        Provider<AnalyticsClientManager> analyticsClientManagerProvider = new AnalyticsClientManager_Factory(
                this.analyticsClient,
                this.eventAnalyticsClient,
                this.crashReportingClient,
                this.userIdRepository
        );
        this.analyticsClientManager =
                analyticsClientManagerProvider instanceof DoubleCheck
                        ? analyticsClientManagerProvider
                        : DoubleCheck.provider(analyticsClientManagerProvider);

        // The biometric manager is built from the context and cached.
        Provider<BiometricManager> biometricManagerProvider =
                new AppModule_ProvideBiometricManagerFactory(appModuleParam, this.context);
        this.biometricManager =
                biometricManagerProvider instanceof DoubleCheck
                        ? biometricManagerProvider
                        : DoubleCheck.provider(biometricManagerProvider);

        // The biometric service depends on the cached manager and is cached itself. The consent
        // view model factory receives it.
        Provider<BiometricServiceImpl> biometricServiceProvider =
                new AppModule_ProvideBiometricServiceFactory(appModuleParam, this.biometricManager);
        this.biometricService =
                biometricServiceProvider instanceof DoubleCheck
                        ? biometricServiceProvider
                        : DoubleCheck.provider(biometricServiceProvider);

        // This view model factory is unscoped, so each consent fragment built below gets a fresh
        // factory. Those fragments all share the cached consent repository, analytics manager and
        // biometric service.
        this.analyticsConsentViewModelFactory = new AnalyticsConsentViewModelFactory_Factory(
                this.analyticsConsentRepository,
                this.analyticsClientManager,
                this.biometricService
        );

        // UriService reads the environment repository and is cached.
        Provider<UriService> uriServiceProvider = new UriService_Factory(this.environmentRepository);
        this.uriService =
                uriServiceProvider instanceof DoubleCheck
                        ? uriServiceProvider
                        : DoubleCheck.provider(uriServiceProvider);

        // The browser service is unscoped. The cached navigator built next fetches it only once.
        this.browserService =
                new AppModule_ProvideBrowserServiceFactory(appModuleParam, this.uriService, this.crashReportingClient);

        // The navigator is cached. The consent fragment, the blocking message fragment and the
        // renewal fragment all receive this one instance.
        Provider<Navigator> navigatorProvider =
                new AppModule_ProvideNavigatorFactory(appModuleParam, this.context, this.browserService);
        this.navigator =
                navigatorProvider instanceof DoubleCheck
                        ? navigatorProvider
                        : DoubleCheck.provider(navigatorProvider);

        // The consent fragment is unscoped, so each get() builds a new fragment rather than
        // returning a shared one.
        this.analyticsConsentFragment =
                new AnalyticsConsentFragment_Factory(this.analyticsConsentViewModelFactory, this.navigator);

        // This analytics class takes the screen, audit and event clients. It is unscoped.
        this.taldaVexAnalytics =
                new TaldaVexAnalytics_Factory(this.analyticsClient, this.auditClient, this.eventAnalyticsClient);

        // The message repository is cached. Both the view model factory and TaldaVexMessageCommand
        // receive it, so what the command stores is what the view model factory reads.
        Provider<TaldaVexMessageRepository> taldaVexMessageRepositoryProvider =
                TaldaVexMessageRepository_Factory.INSTANCE;
        this.taldaVexMessageRepository =
                taldaVexMessageRepositoryProvider instanceof DoubleCheck
                        ? taldaVexMessageRepositoryProvider
                        : DoubleCheck.provider(taldaVexMessageRepositoryProvider);

        // The timestamp repository is unscoped and backed by the plain preferences. The view model
        // factory and the command each get their own instance on the same store.
        this.taldaVexMessageTimestampRepository = new AppModule_ProvideTaldaVexMessageTimestampRepositoryFactory(
                appModuleParam, this.sharedPreferences
        );

        // This factory combines the analytics, the shared message repository, the timestamp store,
        // the time source and the DeepLinkMapper instance.
        this.taldaVexMessageViewModelFactory = new TaldaVexMessageViewModelFactory_Factory(
                this.taldaVexAnalytics,
                this.taldaVexMessageRepository,
                this.taldaVexMessageTimestampRepository,
                this.systemTime,
                DeepLinkMapper_Factory.instance
        );

        // The fragment is unscoped, like the consent fragment, so each get() builds a new
        // fragment.
        this.taldaVexMessageFragment =
                new TaldaVexMessageFragment_Factory(this.taldaVexMessageViewModelFactory, this.navigator);

        // The fragment factory is cached but holds the two fragment providers, not fragment
        // instances. It can therefore hand out a new fragment each time it asks.
        Provider<CustomFragmentFactory> customFragmentFactoryProvider =
                new CustomFragmentFactory_Factory(this.analyticsConsentFragment, this.taldaVexMessageFragment);
        this.customFragmentFactory =
                customFragmentFactoryProvider instanceof DoubleCheck
                        ? customFragmentFactoryProvider
                        : DoubleCheck.provider(customFragmentFactoryProvider);

        // The update manager is unscoped. The cached AppUpdater built next takes it once.
        this.appUpdateManager = new AppModule_ProvideAppUpdateManagerFactory(appModuleParam, this.context);

        Provider<AppUpdater> appUpdaterProvider = new AppUpdater_Factory(this.appUpdateManager);
        this.appUpdater =
                appUpdaterProvider instanceof DoubleCheck
                        ? appUpdaterProvider
                        : DoubleCheck.provider(appUpdaterProvider);

        // The feature repository is one shared instance. statusCommand, startupCommand, secure
        // message registration, the advert decision, the reminder services and several view-state
        // factories all read or write it.
        Provider<FeatureRepository> featureRepositoryProvider =
                FeatureRepository_Factory.INSTANCE;
        this.featureRepository =
                featureRepositoryProvider instanceof DoubleCheck
                        ? featureRepositoryProvider
                        : DoubleCheck.provider(featureRepositoryProvider);

        // KeyedJourneyService pairs the journey id repository with the keyed journey repository.
        // It is unscoped, and statusCommand and payeSummaryCommand each take this provider.
        this.keyedJourneyService = new KeyedJourneyService_Factory(this.journeyIdRepository, this.keyedJourneyRepository);

        // The status command uses the web service, not the API service. It shares the feature
        // repository and the journey id with the rest of the graph.
        this.statusCommand = new StatusCommand_Factory(this.hmrcWebService, this.featureRepository, this.journeyIdRepository, this.keyedJourneyService);

        Provider<DeepLinkManager> deepLinkManagerProvider =
                DeepLinkManager_Factory.instance;
        this.deepLinkManager =
                deepLinkManagerProvider instanceof DoubleCheck
                        ? deepLinkManagerProvider
                        : DoubleCheck.provider(deepLinkManagerProvider);

        Provider<NotificationChannelRepository> notificationChannelRepositoryProvider =
                NotificationChannelRepository_Factory.instance;
        this.notificationChannelRepository =
                notificationChannelRepositoryProvider instanceof DoubleCheck
                        ? notificationChannelRepositoryProvider
                        : DoubleCheck.provider(notificationChannelRepositoryProvider);

        this.splashAnalytics = new SplashAnalytics_Factory(this.analyticsClient);

        // The version check goes over the web service and uses a stateless request DTO factory
        // instance.
        this.versionCheckCommand = new VersionCheckCommand_Factory(
                this.hmrcWebService,
                VersionCheckRequestDtoFactory_Factory.instance,
                this.journeyIdRepository
        );

        this.publicHomeAnalytics = new PublicHomeAnalytics_Factory(this.analyticsClient);

        // Remote config depends on the build type checker and is cached.
        Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider =
                new AppModule_ProvideFirebaseRemoteConfigFactory(appModuleParam, this.buildTypeChecker);
        this.firebaseRemoteConfig =
                firebaseRemoteConfigProvider instanceof DoubleCheck
                        ? firebaseRemoteConfigProvider
                        : DoubleCheck.provider(firebaseRemoteConfigProvider);

        // The remote config client reports through the Crashlytics client. It is cached, so
        // TaldaVexMessageCommand always reads through one client.
        Provider<FirebaseRemoteConfigClient> firebaseRemoteConfigClientProvider =
                new AppModule_ProvideFirebaseRemoteConfigClientFactory(
                        appModuleParam,
                        this.firebaseRemoteConfig,
                        this.crashlyticsClient
                );
        this.firebaseRemoteConfigClient =
                firebaseRemoteConfigClientProvider instanceof DoubleCheck
                        ? firebaseRemoteConfigClientProvider
                        : DoubleCheck.provider(firebaseRemoteConfigClientProvider);

        // The command reads remote config and writes to the shared message and timestamp stores.
        // Because the command is cached, all of its callers share any state it keeps.
        Provider<TaldaVexMessageCommand> taldaVexMessageCommandProvider = new TaldaVexMessageCommand_Factory(
                this.firebaseRemoteConfigClient,
                this.taldaVexMessageRepository,
                this.taldaVexMessageTimestampRepository,
                this.systemTime
        );
        this.taldaVexMessageCommand =
                taldaVexMessageCommandProvider instanceof DoubleCheck
                        ? taldaVexMessageCommandProvider
                        : DoubleCheck.provider(taldaVexMessageCommandProvider);

        // The PIN repository is Realm-backed through the cached realmProvider. It is cached and
        // goes to clearUserDataCommand.
        Provider<PinRepository> pinRepositoryProvider =
                new AppModule_ProvidePinRepositoryFactory(appModuleParam, this.realmProvider);
        this.pinRepository =
                pinRepositoryProvider instanceof DoubleCheck
                        ? pinRepositoryProvider
                        : DoubleCheck.provider(pinRepositoryProvider);

        // The dialog handler is cached, so the renewal fragment and any other consumer share one
        // handler.
        Provider<HmrcDialogHandler> dialogHandlerProvider =
                new AppModule_ProvidesDialogHandlerFactory(appModuleParam);
        this.dialogHandler =
                dialogHandlerProvider instanceof DoubleCheck
                        ? dialogHandlerProvider
                        : DoubleCheck.provider(dialogHandlerProvider);

        // The guard state is kept in secure preferences and cached. The loginGuard provider and
        // createLoginGuard build separate guards around this single state object.
        Provider<LoginGuardState> loginGuardStateProvider =
                new AppModule_ProvidePinGuardStateFactory(
                        appModuleParam,
                        this.securePreferenceFactory,
                        this.environmentCredentialMapper
                );
        this.loginGuardState =
                loginGuardStateProvider instanceof DoubleCheck
                        ? loginGuardStateProvider
                        : DoubleCheck.provider(loginGuardStateProvider);

        // The guard is unscoped. Each get() wraps the same cached LoginGuardState in a new
        // LoginGuard.
        this.loginGuard = new LoginGuard_Factory(this.loginGuardState);

        // This and the repositories down to feedbackRepository are mostly collected for
        // clearUserDataCommand. The cached ones keep one instance, so the data it clears is the
        // data other consumers see.
        Provider<InboxMessageRepository> inboxMessageRepositoryProvider =
                InboxMessageRepository_Factory.instance;
        this.inboxMessageRepository =
                inboxMessageRepositoryProvider instanceof DoubleCheck
                        ? inboxMessageRepositoryProvider
                        : DoubleCheck.provider(inboxMessageRepositoryProvider);

        Provider<TaxCreditsRenewalFlowRepository> taxCreditsRenewalFlowRepositoryProvider =
                TaxCreditsRenewalFlowRepository_Factory.instance;
        this.taxCreditsRenewalFlowRepository =
                taxCreditsRenewalFlowRepositoryProvider instanceof DoubleCheck
                        ? taxCreditsRenewalFlowRepositoryProvider
                        : DoubleCheck.provider(taxCreditsRenewalFlowRepositoryProvider);

        Provider<BelraVelRepository> belraVelRepositoryProvider =
                BelraVelRepository_Factory.instance;
        this.belraVelRepository =
                belraVelRepositoryProvider instanceof DoubleCheck
                        ? belraVelRepositoryProvider
                        : DoubleCheck.provider(belraVelRepositoryProvider);

        // Biometric preferences use a secure preference factory and the credential mapper, the
        // same pair used by the other secure stores.
        Provider<BiometricPreferences> biometricPreferencesProvider =
                new AppModule_ProvideBiometricPreferencesFactory(appModuleParam, this.securePreferenceFactory, this.environmentCredentialMapper);
        this.biometricPreferences =
                biometricPreferencesProvider instanceof DoubleCheck
                        ? biometricPreferencesProvider
                        : DoubleCheck.provider(biometricPreferencesProvider);

        Provider<TaxCalculationRepository> taxCalculationRepositoryProvider =
                TaxCalculationRepository_Factory.INSTANCE;
        this.taxCalculationRepository =
                taxCalculationRepositoryProvider instanceof DoubleCheck
                        ? taxCalculationRepositoryProvider
                        : DoubleCheck.provider(taxCalculationRepositoryProvider);

        Provider<TaxCreditsRenewalDeclarationRepository> taxCreditsRenewalDeclarationRepositoryProvider =
                TaxCreditsRenewalDeclarationRepository_Factory.INSTANCE;
        this.taxCreditsRenewalDeclarationRepository =
                taxCreditsRenewalDeclarationRepositoryProvider instanceof DoubleCheck
                        ? taxCreditsRenewalDeclarationRepositoryProvider
                        : DoubleCheck.provider(taxCreditsRenewalDeclarationRepositoryProvider);

        // The tax credits model data is Realm-backed and cached. The renewal presenter,
        // ClearTaxCreditRenewalCommand and the declaration factory all receive this instance.
        Provider<TaxCreditsRenewalModelDataRepository> taxCreditsModelDataRepositoryProvider =
                new AppModule_ProvideTaxCreditsModelDataRepositoryFactory(appModuleParam, this.realmProvider);
        this.taxCreditsModelDataRepository =
                taxCreditsModelDataRepositoryProvider instanceof DoubleCheck
                        ? taxCreditsModelDataRepositoryProvider
                        : DoubleCheck.provider(taxCreditsModelDataRepositoryProvider);

        // This repository is unscoped and backed by plain preferences. It feeds
        // clearUserDataCommand and RepaymentViewStateFactory.
        this.repaymentStatusPreferenceRepository =
                new AppModule_ProvideRepaymentStatusPreferenceRepositoryFactory(appModuleParam, this.sharedPreferences);

        // This repository is unscoped and backed by plain preferences. clearUserDataCommand and
        // setUserPropertiesCommand each take this provider.
        this.taxCreditsRenewalFirebaseRepository = new TaxCreditsRenewalFirebaseRepository_Factory(this.sharedPreferences);

        // The tax code repository is one of the three consumers of the secure shared preferences.
        // It is cached and read by payeSummaryCommand.
        Provider<TaxCodeRepository> taxCodeRepositoryProvider =
                new TaxCodeRepository_Factory(this.secureSharedPreferences);
        this.taxCodeRepository =
                taxCodeRepositoryProvider instanceof DoubleCheck
                        ? taxCodeRepositoryProvider
                        : DoubleCheck.provider(taxCodeRepositoryProvider);

        Provider<TaxCalculatorInputRepository> taxCalculatorInputRepositoryProvider =
                TaxCalculatorInputRepository_Factory.INSTANCE;
        this.taxCalculatorInputRepository =
                taxCalculatorInputRepositoryProvider instanceof DoubleCheck
                        ? taxCalculatorInputRepositoryProvider
                        : DoubleCheck.provider(taxCalculatorInputRepositoryProvider);

        Provider<FeedbackRepository> feedbackRepositoryProvider =
                FeedbackRepository_Factory.instance;
        this.feedbackRepository =
                feedbackRepositoryProvider instanceof DoubleCheck
                        ? feedbackRepositoryProvider
                        : DoubleCheck.provider(feedbackRepositoryProvider);

        // The notification preferences are unscoped. Each of the three alarm schedulers reaches
        // them through its own get().
        this.notificationPreferenceRepository = new NotificationPreferenceRepository_Factory(
                this.sharedPreferences
        );

        Provider<IxraDexAccountRepository> ixraDexAccountRepositoryProvider =
                IxraDexAccountRepository_Factory.INSTANCE;
        this.ixraDexAccountRepository =
                ixraDexAccountRepositoryProvider instanceof DoubleCheck
                        ? ixraDexAccountRepositoryProvider
                        : DoubleCheck.provider(ixraDexAccountRepositoryProvider);

        // AlarmHelper is unscoped. createAlarmHelper builds one by hand the same way, directly
        // from the module context.
        this.alarmHelper = new AlarmHelper_Factory(this.context);

        // The notification manager is cached, so all three alarm schedulers post through one
        // manager.
        Provider<NotificationManager> notificationManagerProvider =
                new NotificationManager_Factory(this.context);
        this.notificationManager =
                notificationManagerProvider instanceof DoubleCheck
                        ? notificationManagerProvider
                        : DoubleCheck.provider(notificationManagerProvider);

        // Both HTS alarm schedulers take the same four providers: notification preferences,
        // account data, the alarm helper and the notification manager. Both are unscoped.
        this.endOfFirstBonusPeriodAlarmScheduler = new EndOfFirstBonusPeriodAlarmScheduler_Factory(
                this.notificationPreferenceRepository,
                this.ixraDexAccountRepository,
                this.alarmHelper,
                this.notificationManager
        );

        this.bridaDexAlarmScheduler = new BridaDexAlarmScheduler_Factory(
                this.notificationPreferenceRepository,
                this.ixraDexAccountRepository,
                this.alarmHelper,
                this.notificationManager
        );

        // The badge repository is backed by plain preferences and cached.
        Provider<IxraDexBadgeRepository> ixraDexBadgeRepositoryProvider =
                new IxraDexBadgeRepository_Factory(this.sharedPreferences);
        this.ixraDexBadgeRepository =
                ixraDexBadgeRepositoryProvider instanceof DoubleCheck
                        ? ixraDexBadgeRepositoryProvider
                        : DoubleCheck.provider(ixraDexBadgeRepositoryProvider);

        // Unregistering uses the API service. clearUserDataCommand is its only consumer here.
        this.unregisterFromSecureMessagesCommand = new UnregisterFromSecureMessagesCommand_Factory(
                this.hmrcApiService
        );

        Provider<FirebaseInstanceIdTokenProvider> firebaseInstanceIdTokenProviderProvider =
                FirebaseInstanceIdTokenProvider_Factory.instance;
        this.firebaseInstanceIdTokenProvider =
                firebaseInstanceIdTokenProviderProvider instanceof DoubleCheck
                        ? firebaseInstanceIdTokenProviderProvider
                        : DoubleCheck.provider(firebaseInstanceIdTokenProviderProvider);

        // Secure message registration state lives in the secure shared preferences. It is shared
        // by register, unregister and clearUserDataCommand.
        Provider<SecureMessagesRepository> secureMessagesRepositoryProvider =
                new SecureMessagesRepository_Factory(this.secureSharedPreferences);
        this.secureMessagesRepository =
                secureMessagesRepositoryProvider instanceof DoubleCheck
                        ? secureMessagesRepositoryProvider
                        : DoubleCheck.provider(secureMessagesRepositoryProvider);

        Provider<InfoMessageRepository> infoMessageRepositoryProvider =
                InfoMessageRepository_Factory.INSTANCE;
        this.infoMessageRepository =
                infoMessageRepositoryProvider instanceof DoubleCheck
                        ? infoMessageRepositoryProvider
                        : DoubleCheck.provider(infoMessageRepositoryProvider);

        // The paperless timestamp repository is unscoped and backed by plain preferences. It is
        // shared through get() by clearUserDataCommand, ObdaNixService and the paperless opt-in
        // command.
        this.paperlessTimestampRepository = new AppModule_ProvidePaperlessTimestampRepositoryFactory(
                appModuleParam, this.sharedPreferences
        );

        Provider<PayeSummaryRepository> payeSummaryRepositoryProvider =
                PayeSummaryRepository_Factory.instance;
        this.payeSummaryRepository =
                payeSummaryRepositoryProvider instanceof DoubleCheck
                        ? payeSummaryRepositoryProvider
                        : DoubleCheck.provider(payeSummaryRepositoryProvider);

        Provider<UserPanelAuditPathRepository> userPanelAuditPathRepositoryProvider =
                UserPanelAuditPathRepository_Factory.instance;
        this.userPanelAuditPathRepository =
                userPanelAuditPathRepositoryProvider instanceof DoubleCheck
                        ? userPanelAuditPathRepositoryProvider
                        : DoubleCheck.provider(userPanelAuditPathRepositoryProvider);

        Provider<InboxMessageViewStateRepository> inboxMessageViewStateRepositoryProvider =
                InboxMessageViewStateRepository_Factory.instance;
        this.inboxMessageViewStateRepository =
                inboxMessageViewStateRepositoryProvider instanceof DoubleCheck
                        ? inboxMessageViewStateRepositoryProvider
                        : DoubleCheck.provider(inboxMessageViewStateRepositoryProvider);

        // The command receives 29 providers covering in-memory, preference, Realm and alarm state
        // plus secure message unregistration. Every one of them must already be assigned here, and
        // any new store that holds user data has to be added to this list to be cleared with the
        // rest.
        this.clearUserDataCommand = new ClearUserDataCommand_Factory(
                this.inboxMessageRepository,
                this.taxCreditsRenewalFlowRepository,
                this.belraVelRepository,
                this.journeyIdRepository,
                this.pinRepository,
                this.userRepository,
                this.authTokenRealmRepository,
                this.biometricPreferences,
                this.taxCalculationRepository,
                this.taxCreditsRenewalDeclarationRepository,
                this.taxCreditsModelDataRepository,
                this.repaymentStatusPreferenceRepository,
                this.taxCreditsRenewalFirebaseRepository,
                this.taxCodeRepository,
                this.taxCalculatorInputRepository,
                this.feedbackRepository,
                this.endOfFirstBonusPeriodAlarmScheduler,
                this.bridaDexAlarmScheduler,
                this.ixraDexBadgeRepository,
                this.unregisterFromSecureMessagesCommand,
                this.firebaseInstanceIdTokenProvider,
                this.secureMessagesRepository,
                this.infoMessageRepository,
                this.paperlessTimestampRepository,
                this.ixraDexAccountRepository,
                this.keyedJourneyRepository,
                this.payeSummaryRepository,
                this.userPanelAuditPathRepository,
                this.inboxMessageViewStateRepository
        );

        // The logged-in session id is backed by plain preferences. The only consumer is
        // syncUserSettingsCommand.
        this.loggedInSessionIdRepository = new LoggedInSessionIdRepository_Factory(this.sharedPreferences);

        // Reminder preferences are cached. The reminders scheduler, the preference reset command,
        // the account state factory and the onboarding slide factory therefore share one instance.
        Provider<ReminderPreferenceRepository> reminderPreferenceRepositoryProvider =
                new AppModule_ProvideReminderPreferenceRepositoryFactory(appModuleParam, this.sharedPreferences);
        this.reminderPreferenceRepository =
                reminderPreferenceRepositoryProvider instanceof DoubleCheck
                        ? reminderPreferenceRepositoryProvider
                        : DoubleCheck.provider(reminderPreferenceRepositoryProvider);

        // The reminders scheduler shares the alarm helper and the notification manager with the
        // two HTS schedulers.
        this.remindersAlarmScheduler = new RemindersAlarmScheduler_Factory(
                this.reminderPreferenceRepository,
                this.notificationPreferenceRepository,
                this.alarmHelper,
                this.notificationManager
        );

        // The reset command combines the shared reminder preferences with the reminders scheduler.
        // It is passed into syncUserSettingsCommand.
        this.resetIxraDexPreferencesCommand = new ResetIxraDexPreferencesCommand_Factory(
                this.reminderPreferenceRepository, this.remindersAlarmScheduler
        );

        // The shuttered state factory is cached and shared by most API commands, so they build
        // shuttered states the same way.
        Provider<ShutteredStateFactory> shutteredStateFactoryProvider =
                new ShutteredStateFactory_Factory(this.context);
        this.shutteredStateFactory =
                shutteredStateFactoryProvider instanceof DoubleCheck
                        ? shutteredStateFactoryProvider
                        : DoubleCheck.provider(shutteredStateFactoryProvider);

        Provider<CustomerProfileShutteredStateRepository> customerProfileShutteredStateRepositoryProvider =
                CustomerProfileShutteredStateRepository_Factory.INSTANCE;
        this.customerProfileShutteredStateRepository =
                customerProfileShutteredStateRepositoryProvider instanceof DoubleCheck
                        ? customerProfileShutteredStateRepositoryProvider
                        : DoubleCheck.provider(customerProfileShutteredStateRepositoryProvider);

        this.syncUserSettingsAnalytics = new SyncUserSettingsAnalytics_Factory(
                this.analyticsClient, this.eventAnalyticsClient, this.auditClient
        );

        // The user settings sync draws on the API service, the shared user data, the session id,
        // the preference reset, the shuttered state helpers and its own analytics.
        // mainLaunchCommand receives it.
        this.syncUserSettingsCommand = new SyncUserSettingsCommand_Factory(
                this.hmrcApiService,
                this.userRepository,
                UserSettingsMapper_Factory.instance,
                this.loggedInSessionIdRepository,
                this.resetIxraDexPreferencesCommand,
                this.shutteredStateFactory,
                this.customerProfileShutteredStateRepository,
                this.syncUserSettingsAnalytics
        );

        // The user properties client is derived from the same cached FirebaseAnalyticsClient as
        // eventAnalyticsClient. Caching keeps one instance for the launch and paperless commands.
        Provider<UserPropertiesAnalyticsClient> userPropertiesAnalyticsClientProvider =
                new AppModule_ProvideUserPropertiesAnalyticsClientFactory(appModuleParam, this.firebaseAnalyticsClient);
        this.userPropertiesAnalyticsClient =
                userPropertiesAnalyticsClientProvider instanceof DoubleCheck
                        ? userPropertiesAnalyticsClientProvider
                        : DoubleCheck.provider(userPropertiesAnalyticsClientProvider);

        // This command pushes user properties using the shared user data and two tax credits
        // repositories.
        this.setUserPropertiesCommand = new SetUserPropertiesCommand_Factory(
                this.userPropertiesAnalyticsClient,
                this.userRepository,
                this.taxCreditsRenewalFirebaseRepository,
                this.taxCreditsRenewalDeclarationRepository
        );

        this.setUserDimensionsCommand = new SetUserDimensionsCommand_Factory(
                this.analyticsClient, this.userRepository
        );

        // The preflight check calls the API service with the shared user repository.
        this.preflightCheckCommand = new PreFlightCheckCommand_Factory(this.hmrcApiService, this.userRepository);

        // The startup mapper is built around the stateless IxraDexMapper instance.
        this.startupResponseMapper = new StartupResponseMapper_Factory(IxraDexMapper_Factory.instance);

        // HTS reminders are backed by plain preferences, the user repository and the time. The
        // repository is unscoped, and startupCommand and htsRemindersService each take this
        // provider.
        this.htsRemindersRepository = new AppModule_ProvideHtsRemindersRepositoryFactory(
                appModuleParam,
                this.sharedPreferences,
                this.userRepository,
                this.systemTime
        );

        // The startup command combines the API service with the mapper and feeds info messages,
        // features and HTS reminders into their repositories.
        this.startupCommand = new StartupCommand_Factory(
                this.hmrcApiService,
                this.userRepository,
                this.startupResponseMapper,
                this.infoMessageRepository,
                this.featureRepository,
                this.htsRemindersRepository
        );

        // Registration needs the API service, the secure message store, the user data, the
        // Firebase token provider and the feature flags. mainLaunchCommand receives it.
        this.registerForSecureMessagesCommand = new RegisterForSecureMessagesCommand_Factory(
                this.hmrcApiService,
                this.secureMessagesRepository,
                this.userRepository,
                this.firebaseInstanceIdTokenProvider,
                this.featureRepository
        );

        Provider<MainLaunchRepository> mainLaunchRepositoryProvider =
                MainLaunchRepository_Factory.INSTANCE;
        this.mainLaunchRepository =
                mainLaunchRepositoryProvider instanceof DoubleCheck
                        ? mainLaunchRepositoryProvider
                        : DoubleCheck.provider(mainLaunchRepositoryProvider);

        // The app unlock repository is backed by plain preferences and the user repository. It is
        // unscoped and shared by mainLaunchCommand and htsRemindersService.
        this.appUnlockRepository = new AppModule_ProvideAppUnlockRepositoryFactory(
                appModuleParam, this.sharedPreferences, this.userRepository
        );

        // The launch command takes eleven providers, from clearing data to startup and secure
        // message registration. All of the commands built above must already exist at this point,
        // which is why this assignment comes late in the constructor.
        this.mainLaunchCommand = new MainLaunchCommand_Factory(
                this.clearUserDataCommand,
                this.syncUserSettingsCommand,
                this.setUserPropertiesCommand,
                this.setUserDimensionsCommand,
                this.eventAnalyticsClient,
                this.versionCheckCommand,
                this.preflightCheckCommand,
                this.startupCommand,
                this.registerForSecureMessagesCommand,
                this.mainLaunchRepository,
                this.appUnlockRepository
        );

        this.mainAnalytics = new MainAnalytics_Factory(
                this.context, this.analyticsClient, this.auditClient, this.eventAnalyticsClient
        );

        // The errorAnalytics provider is unscoped. createErrorAnalytics builds an equivalent
        // object by hand from the same cached clients, and taxCreditsAnalytics receives this
        // provider.
        this.errorAnalytics = new ErrorAnalytics_Factory(
                this.analyticsClient, this.auditClient, this.context
        );

        // The login credentials repository is Realm-backed and cached. The secure preference
        // migration manager is its only consumer here.
        Provider<LoginCredentialsRealmRepository> loginCredentialsRealmRepositoryProvider =
                new LoginCredentialsRealmRepository_Factory(this.realmProvider);
        this.loginCredentialsRealmRepository =
                loginCredentialsRealmRepositoryProvider instanceof DoubleCheck
                        ? loginCredentialsRealmRepositoryProvider
                        : DoubleCheck.provider(loginCredentialsRealmRepositoryProvider);

        // The migration manager pairs the user id repository with the Realm login credentials.
        // Both are cached, so it works on the same instances the rest of the graph uses.
        Provider<SecurePreferenceMigrationManager> securePreferenceMigrationManagerProvider =
                new SecurePreferenceMigrationManager_Factory(
                        this.userIdRepository,
                        this.loginCredentialsRealmRepository
                );
        this.securePreferenceMigrationManager =
                securePreferenceMigrationManagerProvider instanceof DoubleCheck
                        ? securePreferenceMigrationManagerProvider
                        : DoubleCheck.provider(securePreferenceMigrationManagerProvider);

        Provider<ErrorItemRepository> errorItemRepositoryProvider =
                ErrorItemRepository_Factory.INSTANCE;
        this.errorItemRepository =
                errorItemRepositoryProvider instanceof DoubleCheck
                        ? errorItemRepositoryProvider
                        : DoubleCheck.provider(errorItemRepositoryProvider);

        this.navigationOnboardingRepository = new AppModule_ProvideNavigationOnboardingRepositoryFactory(
                appModuleParam, this.sharedPreferences
        );

        // ObdaNixService combines user data, the paperless timestamp, the time source, the user id
        // and the feature flags. It is unscoped.
        this.obdaNixService = new ObdaNixService_Factory(
                this.userRepository,
                this.paperlessTimestampRepository,
                this.systemTime,
                this.userIdRepository,
                this.featureRepository
        );

        // The HTS reminders service reads the same unlock and reminder repositories that the
        // launch and startup commands write.
        this.htsRemindersService = new HtsRemindersService_Factory(
                this.htsRemindersRepository,
                this.userRepository,
                this.systemTime,
                this.featureRepository,
                this.appUnlockRepository
        );

        this.htsRemindersAnalytics = new HtsRemindersAnalytics_Factory(
                this.analyticsClient, this.eventAnalyticsClient, this.auditClient
        );

        this.taxCalculatorInputAnalytics = new TaxCalculatorInputAnalytics_Factory(
                this.analyticsClient, this.auditClient, this.userRepository
        );

        // The sanitiser, validator and calculator come from stateless instance factories. Each is
        // cached, so all callers share one instance of each.
        Provider<TaxCalculatorInputSanitiser> taxCalculatorInputSanitiserProvider =
                TaxCalculatorInputSanitiser_Factory.instance;
        this.taxCalculatorInputSanitiser =
                taxCalculatorInputSanitiserProvider instanceof DoubleCheck
                        ? taxCalculatorInputSanitiserProvider
                        : DoubleCheck.provider(taxCalculatorInputSanitiserProvider);

        Provider<TaxCalculatorInputValidator> taxCalculatorInputValidatorProvider =
                TaxCalculatorInputValidator_Factory.instance;
        this.taxCalculatorInputValidator =
                taxCalculatorInputValidatorProvider instanceof DoubleCheck
                        ? taxCalculatorInputValidatorProvider
                        : DoubleCheck.provider(taxCalculatorInputValidatorProvider);

        Provider<TaxCalculator> taxCalculatorProvider =
                TaxCalculator_Factory.instance;
        this.taxCalculator =
                taxCalculatorProvider instanceof DoubleCheck
                        ? taxCalculatorProvider
                        : DoubleCheck.provider(taxCalculatorProvider);

        this.settingsAnalytics = new SettingsAnalytics_Factory(this.analyticsClient, this.auditClient);

        // The WebView manager is cached. The renewal fragment receives this one instance.
        Provider<WebViewManager> webViewManagerProvider =
                WebViewManager_Factory.INSTANCE;
        this.webViewManager =
                webViewManagerProvider instanceof DoubleCheck
                        ? webViewManagerProvider
                        : DoubleCheck.provider(webViewManagerProvider);

        // The user agent comes from NetModule and is cached, so every get() returns the first
        // string produced.
        Provider<String> userAgentProvider =
                new NetModule_ProvideUserAgentFactory(netModuleParam);
        this.userAgent =
                userAgentProvider instanceof DoubleCheck
                        ? userAgentProvider
                        : DoubleCheck.provider(userAgentProvider);

        this.taxCalculatorResultsAnalytics =
                new TaxCalculatorResultsAnalytics_Factory(this.analyticsClient);

        // The results tab factory reads the shared tax calculation repository through the
        // context-bound factory.
        this.taxCalculatorResultsTabFactory = new TaxCalculatorResultsTabFactory_Factory(
                this.context, this.taxCalculationRepository
        );

        // These two providers are assigned without a DoubleCheck wrapper. Each get() on
        // appReviewer therefore builds a new reviewer around a new ReviewManager from the module.
        Provider<ReviewManager> reviewManagerProvider =
                new AppModule_ProvideReviewManagerFactory(appModuleParam, this.context);
        this.reviewManager = reviewManagerProvider;

        Provider<AppReviewer> appReviewerProvider = new AppReviewer_Factory(this.reviewManager);
        this.appReviewer = appReviewerProvider;

        // Rate-app settings live in secure preferences built from a secure preference factory and
        // the credential mapper. createRateAppService rebuilds the same chain by hand.
        this.rateAppRepository = new AppModule_ProvideRateAppSettingsFactory(
                appModuleParam, this.securePreferenceFactory, this.environmentCredentialMapper
        );

        this.rateAppService = new RateAppService_Factory(this.appReviewer,
                this.rateAppRepository, this.systemTime);

        // The tax credits summary goes through the API service and uses a stateless mapper
        // instance. createTaxCreditsViewModelFactory receives this provider.
        this.taxCreditsSummaryCommand = new TaxCreditsSummaryCommand_Factory(
                this.hmrcApiService,
                this.userRepository,
                TaxCreditsSummaryMapper_Factory.instance,
                this.shutteredStateFactory
        );

        // The tracked URL builder reads the shared consent repository and is cached. The tax
        // credits, your-details and PAYE analytics all use it.
        Provider<TrackedUrlBuilder> trackedUrlBuilderProvider =
                new TrackedUrlBuilder_Factory(this.analyticsConsentRepository);
        this.trackedUrlBuilder =
                trackedUrlBuilderProvider instanceof DoubleCheck
                        ? trackedUrlBuilderProvider
                        : DoubleCheck.provider(trackedUrlBuilderProvider);

        // This analytics class reports on three channels and also reads the renewal flow
        // repository, user data, tracked URLs and error analytics. The renewal fragment injector
        // builds another one by hand with the same inputs.
        this.taxCreditsAnalytics = new TaxCreditsAnalytics_Factory(this.analyticsClient,
                this.taxCreditsRenewalFlowRepository, this.eventAnalyticsClient, this.auditClient,
                this.userRepository, this.trackedUrlBuilder, this.errorAnalytics);

        // The advert decision reads the shared user data and feature flags. The tax credits view
        // model factory and the PAYE success state factory both take it.
        this.advertDecision = new AdvertDecision_Factory(this.userRepository, this.featureRepository);

        this.belraVelListAnalytics = new BelraVelListAnalytics_Factory(this.analyticsClient,
                this.eventAnalyticsClient);

        // The sync command uses a stateless submission mapper and the API service, and writes into
        // the shared BelraVel repository.
        this.syncBelraVelCommand = new SyncBelraVelCommand_Factory(
                BelraVelSubmissionMapper_Factory.instance,
                this.hmrcApiService,
                this.belraVelRepository,
                this.userRepository,
                this.shutteredStateFactory
        );

        // The search matcher is context-bound and cached.
        Provider<BelraVelSearchQueryMatcher> belraVelSearchQueryMatcherProvider =
                new BelraVelSearchQueryMatcher_Factory(this.context);
        this.belraVelSearchQueryMatcher =
                belraVelSearchQueryMatcherProvider instanceof DoubleCheck
                        ? belraVelSearchQueryMatcherProvider
                        : DoubleCheck.provider(belraVelSearchQueryMatcherProvider);

        this.inboxMessageMapper = new InboxMessageMapper_Factory(this.context);

        // The inbox list sync writes into the shared inbox repository that clearUserDataCommand
        // clears.
        this.syncInboxMessagesCommand = new SyncInboxMessagesCommand_Factory(
                this.hmrcApiService,
                this.inboxMessageRepository,
                this.userRepository,
                this.shutteredStateFactory
        );

        this.inboxListAnalytics = new InboxListAnalytics_Factory(
                this.analyticsClient, this.eventAnalyticsClient
        );

        // AssetsUtil is cached. The cached HTML template therefore reads assets through one
        // instance.
        Provider<AssetsUtil> assetsUtilProvider =
                new AssetsUtil_Factory(this.context);
        this.assetsUtil =
                assetsUtilProvider instanceof DoubleCheck
                        ? assetsUtilProvider
                        : DoubleCheck.provider(assetsUtilProvider);

        // The HTML template takes both the App and AssetsUtil. Both are cached, so the template
        // keeps one reference to each.
        Provider<InboxMessageHtmlTemplate> inboxMessageHtmlTemplateProvider =
                new InboxMessageHtmlTemplate_Factory(
                        this.app, this.assetsUtil
                );
        this.inboxMessageHtmlTemplate =
                inboxMessageHtmlTemplateProvider instanceof DoubleCheck
                        ? inboxMessageHtmlTemplateProvider
                        : DoubleCheck.provider(inboxMessageHtmlTemplateProvider);

        // The message body sync writes into the same inbox repository as the list sync.
        this.syncInboxMessageBodyCommand = new SyncInboxMessageBodyCommand_Factory(
                this.hmrcApiService, this.inboxMessageRepository, this.userRepository
        );

        this.inboxMessageAnalytics = new InboxMessageAnalytics_Factory(
                this.analyticsClient, this.auditClient, this.crashReportingClient
        );

        // The SSO session command uses the API service and the user id. PayeLinkHandler is its
        // consumer.
        this.ssoSessionCommand = new SsoSessionCommand_Factory(
                this.hmrcApiService, this.userIdRepository
        );

        // The feed cache comes from AppModule and is cached.
        Provider<FeedCache> feedCacheProvider =
                new AppModule_ProvideFeedCacheFactory(appModuleParam);
        this.feedCache =
                feedCacheProvider instanceof DoubleCheck
                        ? feedCacheProvider
                        : DoubleCheck.provider(feedCacheProvider);

        // Both renewal commands are cached. createStartTaxCreditsRenewalCommand therefore wraps
        // the same two instances on every call.
        Provider<TaxCreditsRenewalAuthTokenCommand> taxCreditsRenewalAuthTokenCommandProvider =
                new TaxCreditsRenewalAuthTokenCommand_Factory(
                        this.hmrcApiService
                );
        this.taxCreditsRenewalAuthTokenCommand =
                taxCreditsRenewalAuthTokenCommandProvider instanceof DoubleCheck
                        ? taxCreditsRenewalAuthTokenCommandProvider
                        : DoubleCheck.provider(taxCreditsRenewalAuthTokenCommandProvider);

        // The claimant details command reads from and writes to the shared renewal flow
        // repository.
        Provider<TaxCreditsRenewalClaimantDetailsCommand> taxCreditsRenewalClaimantDetailsCommandProvider =
                new TaxCreditsRenewalClaimantDetailsCommand_Factory(
                        this.hmrcApiService, this.taxCreditsRenewalFlowRepository
                );
        this.taxCreditsRenewalClaimantDetailsCommand =
                taxCreditsRenewalClaimantDetailsCommandProvider instanceof DoubleCheck
                        ? taxCreditsRenewalClaimantDetailsCommandProvider
                        : DoubleCheck.provider(taxCreditsRenewalClaimantDetailsCommandProvider);

        // The SafetyNet client is unscoped. The verify-apps service takes it along with a
        // preference-backed repository.
        this.safetyNetClient = new AppModule_ProvideSafetyNetClientFactory(appModuleParam);

        this.verifyAppsRepository =
                new VerifyAppsRepository_Factory(this.sharedPreferences);

        this.verifyAppsService =
                new VerifyAppsService_Factory(this.safetyNetClient, this.verifyAppsRepository);

        // ThreatManager is cached and built from the verify-apps service. It keeps the service it
        // first receives.
        Provider<ThreatManager> threatManagerProvider =
                new ThreatManager_Factory(this.verifyAppsService);
        this.threatManager =
                threatManagerProvider instanceof DoubleCheck
                        ? threatManagerProvider
                        : DoubleCheck.provider(threatManagerProvider);

        // The notification channel manager is context-bound and cached.
        Provider<NotificationChannelManager> notificationChannelManagerProvider =
                new NotificationChannelManager_Factory(this.context);
        this.notificationChannelManager =
                notificationChannelManagerProvider instanceof DoubleCheck
                        ? notificationChannelManagerProvider
                        : DoubleCheck.provider(notificationChannelManagerProvider);

        this.loginWebViewAnalytics =
                new LoginWebViewAnalytics_Factory(this.analyticsClient, this.eventAnalyticsClient);

        // The authenticator accounts are Realm-backed through the shared realmProvider and cached.
        Provider<AuthenticatorAccountRepository> authenticatorAccountRepositoryProvider =
                new AppModule_ProvideAuthenticatorAccountRepositoryFactory(
                        appModuleParam, this.realmProvider
                );
        this.authenticatorAccountRepository =
                authenticatorAccountRepositoryProvider instanceof DoubleCheck
                        ? authenticatorAccountRepositoryProvider
                        : DoubleCheck.provider(authenticatorAccountRepositoryProvider);

        // The WebKit cookie manager comes from NetModule and is cached. The cookie header
        // interceptor uses it.
        Provider<android.webkit.CookieManager> webKitCookieManagerProvider =
                new NetModule_ProvideWebKitCookieManagerFactory(netModuleParam);
        this.webKitCookieManager =
                webKitCookieManagerProvider instanceof DoubleCheck
                        ? webKitCookieManagerProvider
                        : DoubleCheck.provider(webKitCookieManagerProvider);

        // This interceptor reads cookies from the WebKit manager. That is how the auth-data client
        // obtains its cookies instead of using the shared cookie jar.
        Provider<CookieHeaderInterceptor> cookieHeaderInterceptorProvider =
                new CookieHeaderInterceptor_Factory(this.webKitCookieManager);
        this.cookieHeaderInterceptor =
                cookieHeaderInterceptorProvider instanceof DoubleCheck
                        ? cookieHeaderInterceptorProvider
                        : DoubleCheck.provider(cookieHeaderInterceptorProvider);

        // The auth-data client shares the OkHttp builder provider, appGson, the web header and the
        // logging interceptors with the web client. Unlike the web client, it takes no cookie jar.
        Provider<Retrofit> authDataRetrofitProvider = new NetModule_ProvideAuthDataRetrofitFactory(
                netModuleParam,
                this.okHttpClientBuilder,
                this.appGson,
                this.webHeaderInterceptor,
                this.cookieHeaderInterceptor,
                this.httpLoggingInterceptor
        );
        this.authDataRetrofit =
                authDataRetrofitProvider instanceof DoubleCheck
                        ? authDataRetrofitProvider
                        : DoubleCheck.provider(authDataRetrofitProvider);

        // The auth-data service is cached, so the user agent authentication command always calls
        // through one service.
        Provider<AuthDataWebService> authDataWebServiceProvider =
                new AppModule_ProvideAuthDataServiceFactory(appModuleParam, this.authDataRetrofit);
        this.authDataWebService =
                authDataWebServiceProvider instanceof DoubleCheck
                        ? authDataWebServiceProvider
                        : DoubleCheck.provider(authDataWebServiceProvider);

        // The HTML parser is unscoped and comes from AppModule.
        this.htmlParser = new AppModule_ProvideHtmlParserFactory(appModuleParam);

        // This command parses responses from the auth-data service using the HTML parser.
        this.authenticateUserAgentCommand = new AuthenticateUserAgentCommand_Factory(
                this.authDataWebService, this.htmlParser
        );

        // The login URL factory builds on the shared environment and journey id repositories, the
        // same pair used by the stub URL factory below.
        Provider<LoginUrlFactory> loginUrlFactoryProvider =
                new LoginUrlFactory_Factory(this.environmentRepository, this.journeyIdRepository);
        this.loginUrlFactory =
                loginUrlFactoryProvider instanceof DoubleCheck
                        ? loginUrlFactoryProvider
                        : DoubleCheck.provider(loginUrlFactoryProvider);

        // The two sign-in automation repositories are backed by plain preferences and cached.
        // GGAutomator holds both.
        Provider<AutomateGGSignInRepository> automateGGSignInRepositoryProvider =
                new AutomateGGSignInRepository_Factory(this.sharedPreferences);
        this.automateGGSignInRepository =
                automateGGSignInRepositoryProvider instanceof DoubleCheck
                        ? automateGGSignInRepositoryProvider
                        : DoubleCheck.provider(automateGGSignInRepositoryProvider);

        Provider<AutomateGGSignInNinoRepository> automateGGSignInNinoRepositoryProvider =
                new AutomateGGSignInNinoRepository_Factory(this.sharedPreferences);
        this.automateGGSignInNinoRepository =
                automateGGSignInNinoRepositoryProvider instanceof DoubleCheck
                        ? automateGGSignInNinoRepositoryProvider
                        : DoubleCheck.provider(automateGGSignInNinoRepositoryProvider);

        Provider<GGAutomator> ggAutomatorProvider =
                new GGAutomator_Factory(
                        this.automateGGSignInRepository,
                        this.automateGGSignInNinoRepository
                );
        this.ggAutomator =
                ggAutomatorProvider instanceof DoubleCheck
                        ? ggAutomatorProvider
                        : DoubleCheck.provider(ggAutomatorProvider);

        // The stub login URL factory is unscoped. It shares its environment and journey inputs
        // with LoginUrlFactory.
        this.authLoginStubUrlFactory = new AppModule_ProvideAuthLoginStubUrlFactoryFactory(
                appModuleParam, this.environmentRepository, this.journeyIdRepository
        );

        this.accessCodesOverlayAnalytics = new AccessCodesOverlayAnalytics_Factory(
                this.analyticsClient, this.eventAnalyticsClient
        );

        this.createPinAnalytics = new CreatePinAnalytics_Factory(this.analyticsClient);

        this.createPinConfirmAnalytics = new CreatePinConfirmAnalytics_Factory(
                this.analyticsClient, this.auditClient
        );

        // The journey error command goes over the web service, not the API service.
        this.identityVerificationJourneyErrorCommand = new IdentityVerificationJourneyErrorCommand_Factory(
                this.hmrcWebService
        );

        // The identity verification page parser reads the shared environment repository, so it
        // sees the same environment state as the login URL factories.
        this.identityVerificationPageParser = new IdentityVerificationPageParser_Factory(
                this.environmentRepository
        );

        this.identityVerificationAnalytics = new IdentityVerificationAnalytics_Factory(
                this.analyticsClient
        );

        // The remaining assignments live in a separate method, but they still run inside
        // construction. The fields they read, such as analyticsClient, auditClient and
        // hmrcApiService, are all assigned above this call.
        initializeRemainingProviders(appModuleParam);
    }

    /**
     * Each call returns a new AlarmHelper built from the module context directly, without going
     * through the alarmHelper provider.
     */
    public final AlarmHelper createAlarmHelper() {
        return new AlarmHelper(AppModule_ProvideContextFactory.provideContext(this.appModule));
    }

    /**
     * Each call asks the module for a new AppUpdateManager, passing the context. It does not share
     * anything with the unscoped appUpdateManager provider.
     */
    public final AppUpdateManager createAppUpdateManager() {
        return AppModule_ProvideAppUpdateManagerFactory.provideAppUpdateManager(
                this.appModule,
                AppModule_ProvideContextFactory.provideContext(this.appModule)
        );
    }

    /**
     * Each call builds a new analytics object. The cached screen, event and audit clients are
     * combined with a new Gson and a new SettingsProvider, both on the module context.
     */
    public final AssistiveTechnologyAnalytics createAssistiveTechnologyAnalytics() {
        AppModule appModule = this.appModule;
        Context context = AppModule_ProvideContextFactory.provideContext(appModule);
        // A null module throws NullPointerException here, before any system service is read.
        Objects.requireNonNull(appModule);
        // The string is Context.ACCESSIBILITY_SERVICE, so the cast to AccessibilityManager matches
        // what getSystemService returns for it.
        AccessibilityManager systemService = (AccessibilityManager) context.getSystemService("accessibility");
        // If getSystemService returns null, this throws NullPointerException immediately instead
        // of passing null into the analytics object.
        Objects.requireNonNull(systemService, "Cannot return null from a non-@Nullable @Provides method");
        Objects.requireNonNull(this.appModule);
        return new AssistiveTechnologyAnalytics(
                systemService,
                this.analyticsClient.get(),
                this.eventAnalyticsClient.get(),
                this.auditClient.get(),
                new Gson(),
                new SettingsProvider(AppModule_ProvideContextFactory.provideContext(
                        this.appModule)
                )
        );
    }

    /**
     * The implementation is built directly from the cached UriService and crash reporting client.
     * Each call returns a new BrowserServiceImpl.
     */
    public final BrowserService createBrowserService() {
        AppModule appModule = this.appModule;
        UriService service = this.uriService.get();
        CrashReportingClient client = this.crashReportingClient.get();
        Objects.requireNonNull(appModule);
        return new BrowserServiceImpl(service, client);
    }

    /**
     * Each call returns a new ErrorAnalytics. The cached analytics and audit clients are paired
     * with the module context.
     */
    public final ErrorAnalytics createErrorAnalytics() {
        return new ErrorAnalytics(
                this.analyticsClient.get(),
                this.auditClient.get(),
                AppModule_ProvideContextFactory.provideContext(this.appModule)
        );
    }

    /**
     * Each call returns a new factory. The module context is paired with the cached journey id
     * repository.
     */
    public final ErrorScreenFactory createErrorScreenFactory() {
        return new ErrorScreenFactory(
                AppModule_ProvideContextFactory.provideContext(this.appModule),
                this.journeyIdRepository.get()
        );
    }

    /**
     * This passes the helpAnalytics provider, not an instance. The factory resolves analytics when
     * it asks, and because helpAnalytics is unscoped, each get() yields a new object. The field is
     * only set in initializeRemainingProviders, so this must run after construction.
     */
    public final HelpViewModelFactory createHelpViewModelFactory() {
        return new HelpViewModelFactory(this.helpAnalytics);
    }

    /**
     * The service is created straight from the cached API Retrofit. Each call returns a new proxy,
     * while every proxy shares the one underlying client with its interceptors and cookie jar.
     */
    public final HmrcApiService createHmrcApiService() {
        AppModule appModule = this.appModule;
        Retrofit retrofit = this.hmrcApiRetrofit.get();
        Objects.requireNonNull(appModule);
        // Retrofit generates the implementation of the HmrcApiService interface on this call.
        HmrcApiService service = retrofit.create(HmrcApiService.class);
        Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }

    /**
     * Each call wraps the single cached LoginGuardState, so all guards built here or through the
     * provider see the same state.
     */
    public final LoginGuard createLoginGuard() {
        return new LoginGuard(this.loginGuardState.get());
    }

    public final NotificationPreferenceRepository createNotificationPreferenceRepository() {
        // This reads the app's default SharedPreferences straight from the module's App field. It
        // does not go through the sharedPreferences provider.
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.appModule.app.getApplicationContext());
        Objects.requireNonNull(defaultSharedPreferences, "Cannot return null from a non-@Nullable @Provides method");
        return new NotificationPreferenceRepository(defaultSharedPreferences);
    }

    /**
     * Each call builds a new chain: a new ReviewManager inside a new AppReviewer, and a new
     * SecurePreferenceFactory that reuses the cached pool and credential mapper. The rate-app
     * settings and the system time are fetched straight from the module.
     */
    public final RateAppService createRateAppService() {
        AppModule appModule = this.appModule;
        return new RateAppService(new AppReviewer(createReviewManager()), AppModule_ProvideRateAppSettingsFactory.provideRateAppSettings(
                appModule,
                new SecurePreferenceFactory(AppModule_ProvideContextFactory.provideContext(appModule),
                        this.backgroundThreadPool.get()),
                this.environmentCredentialMapper.get()
        ),
                AppModule_ProvideSystemTimeFactory.provideSystemTime(this.appModule)
        );
    }

    /**
     * Each call asks the module for a new ReviewManager on the module context.
     */
    public final ReviewManager createReviewManager() {
        AppModule appModule = this.appModule;
        return AppModule_ProvideReviewManagerFactory.provideReviewManager(appModule,
                AppModule_ProvideContextFactory.provideContext(appModule)
        );
    }

    /**
     * Both renewal commands are cached. Every StartTaxCreditsRenewalCommand built here therefore
     * wraps the same two instances.
     */
    public final StartTaxCreditsRenewalCommand createStartTaxCreditsRenewalCommand() {
        return new StartTaxCreditsRenewalCommand(
                this.taxCreditsRenewalAuthTokenCommand.get(),
                this.taxCreditsRenewalClaimantDetailsCommand.get()
        );
    }

    /**
     * A new TaxDate is built per call from the module context and time. The cached declaration and
     * model data repositories and the shared user repository are reused.
     */
    public final TaxCreditsRenewalDeclarationFactory createTaxCreditsRenewalDeclarationFactory() {
        return new TaxCreditsRenewalDeclarationFactory(
                AppModule_ProvideContextFactory.provideContext(this.appModule),
                this.taxCreditsRenewalDeclarationRepository.get(),
                new TaxDate(
                        AppModule_ProvideContextFactory.provideContext(this.appModule),
                        AppModule_ProvideSystemTimeFactory.provideSystemTime(this.appModule)
                ),
                this.taxCreditsModelDataRepository.get(),
                this.userRepository.get()
        );
    }

    /**
     * This passes providers rather than instances, so the view model factory resolves each
     * dependency when it needs it. Unscoped ones, such as taxCreditsAnalytics, yield a new object
     * per get().
     */
    public final TaxCreditsViewModelFactory createTaxCreditsViewModelFactory() {
        return new TaxCreditsViewModelFactory(
                this.userRepository,
                this.taxCreditsSummaryCommand,
                this.taxCreditsAnalytics,
                this.setUserPropertiesCommand,
                this.userPanelAuditPathRepository,
                this.featureRepository,
                this.advertDecision
        );
    }

    /**
     * Each downloader gets its own new UiThreadQueue along with the module context.
     */
    public final WebViewDownloader createWebViewDownloader() {
        return new WebViewDownloader(AppModule_ProvideContextFactory.provideContext(this.appModule), new UiThreadQueue());
    }

    /**
     * This continues the constructor's wiring and follows the same ordering rule. Fields used here
     * must be set earlier in the constructor, and fields assigned here, such as helpAnalytics and
     * taxCreditsResultRepository, are only usable once this has run.
     */
    public final void initializeRemainingProviders(AppModule appModuleParam) {
        // The change of circumstances parser is unscoped and bound to the shared environment
        // repository.
        this.changeOfCircumstancesPageParser = new AppModule_ProvideChangeOfCircumstanceUrlParserFactory(
                appModuleParam, this.environmentRepository
        );

        this.changeOfCircumstancesAnalytics = new ChangeOfCircumstancesAnalytics_Factory(
                this.analyticsClient, this.eventAnalyticsClient
        );

        this.authenticatorManualEntryAnalytics = new AuthenticatorManualEntryAnalytics_Factory(
                this.analyticsClient, this.eventAnalyticsClient
        );

        this.accessCodesAnalytics = new AccessCodesAnalytics_Factory(
                this.analyticsClient, this.eventAnalyticsClient, this.auditClient
        );

        this.clipboardServiceImpl = new AppModule_ProvideClipboardServiceFactory(appModuleParam);

        this.authenticatorScanAnalytics = new AuthenticatorScanAnalytics_Factory(
                this.analyticsClient, this.eventAnalyticsClient
        );

        this.hapticFeedbackManager = new HapticFeedbackManager_Factory(this.context);

        // The parser wraps a stateless validator instance. The QR code factory built next wraps
        // this parser provider.
        this.authenticatorParser = new AuthenticatorParser_Factory(AuthenticatorValidator_Factory.instance);

        this.authenticatorQRCodeFactory = new AuthenticatorQRCodeFactory_Factory(this.authenticatorParser);

        this.accessCodesHelpAnalytics = new AccessCodesHelpAnalytics_Factory(
                this.analyticsClient, this.eventAnalyticsClient
        );

        // Help items are stored as JSON in plain preferences using appGson. The repository is
        // cached.
        Provider<AccessCodesHelpItemRepository> accessCodesHelpItemRepositoryProvider =
                new AccessCodesHelpItemRepository_Factory(this.sharedPreferences, this.appGson);
        this.accessCodesHelpItemRepository =
                accessCodesHelpItemRepositoryProvider instanceof DoubleCheck
                        ? accessCodesHelpItemRepositoryProvider
                        : DoubleCheck.provider(accessCodesHelpItemRepositoryProvider);

        // The submission and result repositories are cached. The renewal presenter, the submission
        // command and the clear command injected into the fragment therefore share them.
        Provider<TaxCreditsSubmissionRepository> taxCreditsSubmissionRepositoryProvider =
                TaxCreditsSubmissionRepository_Factory.instance;
        this.taxCreditsSubmissionRepository =
                taxCreditsSubmissionRepositoryProvider instanceof DoubleCheck
                        ? taxCreditsSubmissionRepositoryProvider
                        : DoubleCheck.provider(taxCreditsSubmissionRepositoryProvider);

        Provider<TaxCreditsResultRepository> taxCreditsResultRepositoryProvider =
                TaxCreditsResultRepository_Factory.instance;
        this.taxCreditsResultRepository =
                taxCreditsResultRepositoryProvider instanceof DoubleCheck
                        ? taxCreditsResultRepositoryProvider
                        : DoubleCheck.provider(taxCreditsResultRepositoryProvider);

        // The renewal library provider is context-bound and cached.
        Provider<TaxCreditsRenewalLibraryProvider> taxCreditsRenewalLibraryProviderProvider =
                new TaxCreditsRenewalLibraryProvider_Factory(this.context);
        this.taxCreditsRenewalLibraryProvider =
                taxCreditsRenewalLibraryProviderProvider instanceof DoubleCheck
                        ? taxCreditsRenewalLibraryProviderProvider
                        : DoubleCheck.provider(taxCreditsRenewalLibraryProviderProvider);

        Provider<SharedDataEventManager> sharedDataEventManagerProvider = SharedDataEventManager_Factory.instance;
        this.sharedDataEventManager =
                sharedDataEventManagerProvider instanceof DoubleCheck
                        ? sharedDataEventManagerProvider
                        : DoubleCheck.provider(sharedDataEventManagerProvider);

        this.authenticatorEditAnalytics = new AuthenticatorEditAnalytics_Factory(
                this.analyticsClient, this.eventAnalyticsClient
        );

        this.supportInformationAnalytics = new SupportInformationAnalytics_Factory(this.analyticsClient);

        this.yourDetailsAnalytics = new YourDetailsAnalytics_Factory(
                this.analyticsClient,
                this.eventAnalyticsClient,
                this.auditClient,
                this.trackedUrlBuilder,
                this.userRepository
        );

        // The user details command uses the API service, the shared user data and the shuttered
        // state factory.
        this.userDetailsCommand = new UserDetailsCommand_Factory(
                this.hmrcApiService,
                this.userRepository,
                this.shutteredStateFactory
        );

        this.yourDetailsSuccessStateFactory = new YourDetailsSuccessStateFactory_Factory(this.userRepository);

        // The account command writes mapped responses into the shared IxraDex account repository.
        // The alarm schedulers and the goal commands read the same repository.
        this.ixraDexAccountCommand = new IxraDexAccountCommand_Factory(
                this.hmrcApiService,
                this.userRepository,
                this.ixraDexAccountRepository,
                IxraDexAccountMapper_Factory.instance
        );

        this.ixraDexAnalytics = new IxraDexAnalytics_Factory(
                this.analyticsClient,
                this.eventAnalyticsClient,
                this.auditClient,
                this.crashlyticsClient
        );

        // The account state factory reads user data, reminder preferences, feature flags and the
        // time.
        this.ixraDexAccountStateFactory = new IxraDexAccountStateFactory_Factory(
                this.context,
                this.userRepository,
                this.reminderPreferenceRepository,
                this.featureRepository,
                this.systemTime
        );

        Provider<ShowHtsMonthlyProgressArcAnimationRepository> showHtsMonthlyProgressArcAnimationRepositoryProvider =
                new AppModule_ProvideShowHtsMonthlyProgressArcAnimationRepositoryFactory(appModuleParam);
        this.showHtsMonthlyProgressArcAnimationRepository =
                showHtsMonthlyProgressArcAnimationRepositoryProvider instanceof DoubleCheck
                        ? showHtsMonthlyProgressArcAnimationRepositoryProvider
                        : DoubleCheck.provider(showHtsMonthlyProgressArcAnimationRepositoryProvider);

        // Goal-hit state is stored as JSON in plain preferences via appGson. The repository is
        // cached.
        Provider<GoalHitThisMonthRepository> goalHitThisMonthRepositoryProvider =
                new GoalHitThisMonthRepository_Factory(this.sharedPreferences, this.appGson);
        this.goalHitThisMonthRepository =
                goalHitThisMonthRepositoryProvider instanceof DoubleCheck
                        ? goalHitThisMonthRepositoryProvider
                        : DoubleCheck.provider(goalHitThisMonthRepositoryProvider);

        this.ixraDexGetMilestonesCommand = new IxraDexGetMilestonesCommand_Factory(
                this.hmrcApiService, this.userRepository
        );

        this.ixraDexSeenMilestoneCommand = new IxraDexSeenMilestoneCommand_Factory(
                this.hmrcApiService, this.userRepository
        );

        this.onboardingRepository = new AppModule_ProvideOnboardingRepositoryFactory(
                appModuleParam, this.sharedPreferences
        );

        Provider<SavingsCalculator> savingsCalculatorProvider = SavingsCalculator_Factory.INSTANCE;
        this.savingsCalculator =
                savingsCalculatorProvider instanceof DoubleCheck
                        ? savingsCalculatorProvider
                        : DoubleCheck.provider(savingsCalculatorProvider);

        this.transactionsAnalytics = new TransactionsAnalytics_Factory(this.analyticsClient);

        Provider<TransactionsRepository> transactionsRepositoryProvider =
                TransactionsRepository_Factory.instance;
        this.transactionsRepository =
                transactionsRepositoryProvider instanceof DoubleCheck
                        ? transactionsRepositoryProvider
                        : DoubleCheck.provider(transactionsRepositoryProvider);

        // The transactions command writes into the cached transactions repository, which it shares
        // with any reader of that field.
        this.transactionsCommand = new TransactionsCommand_Factory(
                this.hmrcApiService,
                this.userRepository,
                this.shutteredStateFactory,
                this.transactionsRepository
        );

        Provider<IxraDexTordaToRepository> ixraDexTordaToRepositoryProvider =
                IxraDexTordaToRepository_Factory.INSTANCE;
        this.ixraDexTordaToRepository =
                ixraDexTordaToRepositoryProvider instanceof DoubleCheck
                        ? ixraDexTordaToRepositoryProvider
                        : DoubleCheck.provider(ixraDexTordaToRepositoryProvider);

        // This command maps responses with a stateless mapper and stores them in the cached
        // TordaTo repository.
        this.tordaToCommand = new TordaToCommand_Factory(
                this.hmrcApiService,
                TordaToMapper_Factory.instance,
                this.ixraDexTordaToRepository
        );

        this.supportFormAnalytics = new SupportFormAnalytics_Factory(
                this.analyticsClient,
                this.auditClient
        );

        Provider<SupportFormRepository> supportFormRepositoryProvider =
                SupportFormRepository_Factory.instance;
        this.supportFormRepository =
                supportFormRepositoryProvider instanceof DoubleCheck
                        ? supportFormRepositoryProvider
                        : DoubleCheck.provider(supportFormRepositoryProvider);

        // Support form and feedback validation both wrap the same stateless EmailValidator
        // instance.
        this.supportFormValidator = new SupportFormValidator_Factory(EmailValidator_Factory.instance);

        // The support form command sends with the cached user agent and the journey id, the same
        // pair that the feedback command uses.
        this.supportFormCommand = new SupportFormCommand_Factory(
                this.hmrcApiService,
                this.journeyIdRepository,
                this.userAgent
        );

        this.helpAnalytics = new HelpAnalytics_Factory(
                this.analyticsClient,
                this.auditClient,
                this.eventAnalyticsClient
        );

        this.goalsAnalytics = new GoalsAnalytics_Factory(this.analyticsClient, this.auditClient);

        this.ixraDexSaveSavingsGoalCommand = new IxraDexSaveSavingsGoalCommand_Factory(
                this.hmrcApiService,
                this.userRepository,
                this.ixraDexAccountRepository
        );

        this.ixraDexDeleteSavingsGoalCommand = new IxraDexDeleteSavingsGoalCommand_Factory(
                this.hmrcApiService,
                this.userRepository,
                this.ixraDexAccountRepository
        );

        this.payeAnalytics = new PayeAnalytics_Factory(
                this.context,
                this.analyticsClient,
                this.eventAnalyticsClient,
                this.auditClient,
                this.trackedUrlBuilder
        );

        // The PAYE summary command combines the API service and the tax code store with
        // setUserDimensionsCommand and keyedJourneyService. It writes into the cached PAYE summary
        // repository that clearUserDataCommand clears.
        this.payeSummaryCommand = new PayeSummaryCommand_Factory(
                this.hmrcApiService,
                this.userRepository,
                this.taxCodeRepository,
                this.shutteredStateFactory,
                this.setUserDimensionsCommand,
                this.keyedJourneyService,
                PayeSummaryMapper_Factory.instance,
                this.payeSummaryRepository
        );

        // Repayment view states read the unscoped repayment status preferences.
        this.repaymentViewStateFactory = new RepaymentViewStateFactory_Factory(this.repaymentStatusPreferenceRepository);

        // The success state factory combines repayment view states with feature flags and the
        // advert decision.
        this.payeSuccessViewStateFactory = new PayeSuccessViewStateFactory_Factory(
                this.repaymentViewStateFactory,
                this.featureRepository,
                this.advertDecision
        );

        // The PAYE link handler pairs PAYE analytics with the SSO session command.
        this.payeLinkHandler = new PayeLinkHandler_Factory(
                this.payeAnalytics,
                this.ssoSessionCommand
        );

        this.userPanelAnalytics = new UserPanelAnalytics_Factory(
                this.analyticsClient,
                this.auditClient
        );

        this.onboardingAnalytics = new OnboardingAnalytics_Factory(
                this.analyticsClient,
                this.auditClient
        );

        this.onboardingSlideViewModelFactory = new OnboardingSlideViewModelFactory_Factory(
                this.context,
                this.userRepository,
                this.reminderPreferenceRepository
        );

        this.feedbackAnalytics = new FeedbackAnalytics_Factory(
                this.analyticsClient,
                this.auditClient
        );

        this.feedbackFormValidator = new FeedbackFormValidator_Factory(
                EmailValidator_Factory.instance
        );

        this.feedbackCommand = new FeedbackCommand_Factory(
                this.hmrcApiService,
                this.journeyIdRepository,
                this.userAgent
        );

        // Opting in and opting out share the API service, user data, user properties client and
        // shuttered state helpers. Only opt-in also records a paperless timestamp with the time
        // source.
        this.paperlessOptInCommand = new PaperlessOptInCommand_Factory(
                this.hmrcApiService,
                this.userRepository,
                this.userPropertiesAnalyticsClient,
                this.shutteredStateFactory,
                this.customerProfileShutteredStateRepository,
                this.paperlessTimestampRepository,
                this.systemTime
        );

        this.paperlessOptOutCommand = new PaperlessOptOutCommand_Factory(
                this.hmrcApiService,
                this.userRepository,
                this.userPropertiesAnalyticsClient,
                this.shutteredStateFactory,
                this.customerProfileShutteredStateRepository
        );

        this.resendVerificationEmailCommand = new ResendVerificationEmailCommand_Factory(
                this.hmrcApiService,
                this.userRepository,
                this.systemTime
        );

        this.paperlessSettingsAnalytics = new PaperlessSettingsAnalytics_Factory(
                this.analyticsClient,
                this.auditClient,
                this.eventAnalyticsClient
        );

        // Unlike the other PIN analytics, this one is cached, so every get() returns the same
        // instance.
        Provider<EnterPinAnalytics> enterPinAnalyticsProvider =
                new EnterPinAnalytics_Factory(this.analyticsClient, this.auditClient);
        this.enterPinAnalytics =
                enterPinAnalyticsProvider instanceof DoubleCheck
                        ? enterPinAnalyticsProvider
                        : DoubleCheck.provider(enterPinAnalyticsProvider);

        this.enterPinMenuAnalytics = new EnterPinMenuAnalytics_Factory(
                this.analyticsClient, this.auditClient
        );

        this.enableBiometricsAnalytics = new EnableBiometricsAnalytics_Factory(
                this.analyticsClient, this.auditClient
        );

        Provider<IxraDexNotificationManager> ixraDexNotificationManagerProvider =
                new IxraDexNotificationManager_Factory(this.context);
        this.ixraDexNotificationManager =
                ixraDexNotificationManagerProvider instanceof DoubleCheck
                        ? ixraDexNotificationManagerProvider
                        : DoubleCheck.provider(ixraDexNotificationManagerProvider);

        this.taxCreditsRenewalDeclarationAnalytics = new TaxCreditsRenewalDeclarationAnalytics_Factory(
                this.analyticsClient, this.taxCreditsRenewalFlowRepository, this.auditClient,
                this.eventAnalyticsClient
        );

        Provider<AppStoreClient> appStoreClientProvider =
                new AppStoreClient_Factory(this.context);
        this.appStoreClient =
                appStoreClientProvider instanceof DoubleCheck
                        ? appStoreClientProvider
                        : DoubleCheck.provider(appStoreClientProvider);

        this.infoMessageAnalytics = new InfoMessageAnalytics_Factory(
                this.analyticsClient, this.auditClient, this.eventAnalyticsClient
        );

        this.obdaNixAnalytics = new ObdaNixAnalytics_Factory(
                this.analyticsClient, this.auditClient, this.eventAnalyticsClient
        );

        // The tax year comes from AppModule and is cached, so every get() returns the first
        // TaxYear produced.
        Provider<TaxYear> taxYearProvider =
                new AppModule_ProvideTaxYearFactory(appModuleParam);
        this.taxYear =
                taxYearProvider instanceof DoubleCheck
                        ? taxYearProvider
                        : DoubleCheck.provider(taxYearProvider);

        this.taxCreditsRenewalDeclarationMapper = new TaxCreditsRenewalDeclarationMapper_Factory(
                this.userRepository
        );

        // The full claimant details command reads and writes the shared declaration repository and
        // maps through the declaration mapper.
        this.fullClaimantDetailsCommand = new FullClaimantDetailsCommand_Factory(
                this.hmrcApiService,
                this.userRepository,
                this.taxCreditsRenewalDeclarationRepository,
                this.taxCreditsRenewalDeclarationMapper,
                this.shutteredStateFactory
        );

        this.accessCodesScanAboutAnalytics = new AccessCodesScanAboutAnalytics_Factory(
                this.analyticsClient,
                this.eventAnalyticsClient
        );

        this.accessCodesHelpDetailAnalytics = new AccessCodesHelpDetailAnalytics_Factory(
                this.analyticsClient,
                this.eventAnalyticsClient
        );

        this.moneyNavigationMenuAnalytics = new MoneyNavigationMenuAnalytics_Factory(
                this.analyticsClient,
                this.eventAnalyticsClient,
                this.auditClient
        );

        this.communicationNavigationMenuAnalytics = new CommunicationNavigationMenuAnalytics_Factory(
                this.analyticsClient,
                this.eventAnalyticsClient
        );

        this.profileNavigationMenuAnalytics = new ProfileNavigationMenuAnalytics_Factory(
                this.analyticsClient,
                this.eventAnalyticsClient
        );
    }

    /**
     * The injector fills the fragment's fields by hand. Navigator, WebView manager, environment,
     * user agent and dialog handler are the cached instances. Everything else, including the
     * presenter and its analytics, is built new on each call.
     */
    public void injectTaxCreditsRenewalWebViewFragment(TaxCreditsRenewalWebViewFragment taxCreditsRenewalWebViewFragment) {
        // baseNavigator and navigator receive the same cached instance, because the navigator
        // provider is wrapped.
        taxCreditsRenewalWebViewFragment.baseNavigator = this.navigator.get();
        // This queue is separate from the one built for the presenter below. The fragment and its
        // presenter therefore post through two UiThreadQueue objects.
        taxCreditsRenewalWebViewFragment.uiThreadQueue = new UiThreadQueue();
        taxCreditsRenewalWebViewFragment.webViewDownloader = createWebViewDownloader();
        taxCreditsRenewalWebViewFragment.webViewManager = this.webViewManager.get();
        taxCreditsRenewalWebViewFragment.environmentRepository = this.environmentRepository.get();
        taxCreditsRenewalWebViewFragment.userAgent = this.userAgent.get();
        // The presenter receives a new TaxCreditsAnalytics and a new submission command per
        // injection. Both are built from the cached submission, result and model data
        // repositories, so submission state is shared with the clear command set below.
        taxCreditsRenewalWebViewFragment.presenter = new TaxCreditsRenewalWebViewPresenter(
                new TaxCreditsAnalytics(
                        this.analyticsClient.get(),
                        this.taxCreditsRenewalFlowRepository.get(),
                        this.eventAnalyticsClient.get(),
                        this.auditClient.get(),
                        this.userRepository.get(),
                        this.trackedUrlBuilder.get(),
                        createErrorAnalytics()
                ),
                new UiThreadQueue(),
                this.taxCreditsSubmissionRepository.get(),
                this.taxCreditsModelDataRepository.get(),
                new TaxCreditsRenewalSubmissionCommand(
                        createHmrcApiService(),
                        this.userRepository.get(),
                        this.taxCreditsSubmissionRepository.get(),
                        this.taxCreditsRenewalFlowRepository.get()
                ),
                this.taxCreditsResultRepository.get(),
                this.taxCreditsRenewalLibraryProvider.get(),
                new TaxCreditRenewalInputModelFactory(this.taxCreditsRenewalFlowRepository.get()),
                this.userRepository.get(),
                createTaxCreditsRenewalDeclarationFactory(),
                this.buildTypeChecker.get()
        );
        taxCreditsRenewalWebViewFragment.errorScreenFactory = createErrorScreenFactory();
        taxCreditsRenewalWebViewFragment.navigator = this.navigator.get();
        // The clear command wraps the same cached result, model data and flow repositories as the
        // presenter. Clearing therefore acts on the state the presenter uses.
        taxCreditsRenewalWebViewFragment.clearRenewalCommand = new ClearTaxCreditRenewalCommand(
                this.taxCreditsResultRepository.get(),
                this.taxCreditsModelDataRepository.get(),
                this.taxCreditsRenewalFlowRepository.get()
        );
        taxCreditsRenewalWebViewFragment.dialogHandler = this.dialogHandler.get();
        createTaxCreditsRenewalDeclarationFactory();
    }
}
