/*
 * Backs the main screen: it keeps its dependencies and exposes its output as LiveData, most of it
 * in pairs where the Live field is the very same object as its writable twin, so a write through
 * either reaches every observer. Construction puts NoPopUpPaymentStatus in the startup state and
 * starts awaitLaunch in viewModelScope. Later launches go through startMainLaunch, which asks for
 * the loading dialog before runMainLaunch. Most outputs are wrapped in OneShot.
 * handleNotificationAndDeepLink clears the pending notification and link holders as it reads them,
 * so each tap or link is handled once. Every coroutine runs in viewModelScope and is cancelled
 * when the view model is cleared.
 */
package uk.gov.ralvavo.ptcalc.presentation.main;

import app.prisatra.AccountLoadingDialog;
import app.prisatra.ErrorEventReporter;
import app.prisatra.MobilePaymentTaxTypeSwitchMap;
import app.prisatra.NoPopUpPaymentStatus;
import app.prisatra.PaymentStatusWithPopUpDestination;

import app.storage.IdentityVerificationStore;
import app.storage.JourneyIdRepository;
import app.storage.StatusFlowHolder;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import java.util.Map;

import app.data.ScreenStateViewModel;

import app.data.StateHolder;

import kotlin.Pair;

import app.account.model.User;
import app.account.model.Utr;

import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.app.data.AppDataStore;
import uk.gov.ralvavo.ptcalc.app.data.feature.Feature;
import uk.gov.ralvavo.ptcalc.app.ngcservice.inbox.MessageCountCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand;
import uk.gov.ralvavo.ptcalc.common.domain.MobilePaymentTaxType;
import uk.gov.ralvavo.ptcalc.domain.launch.MainLaunchCommand;
import uk.gov.ralvavo.ptcalc.domain.launch.PaymentSessionLaunchCommand;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorScreenAnalytics;
import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.paymentstatus.PaymentStatus;
import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.paymentstatus.SessionStatus;

import startup.ConsentState;
import uk.gov.ralvavo.ptcalc.domain.launch.MainLaunchRepository;
import outcome.SessionLaunchDetails;

import navigation.PaymentNavigator;

import app.session.SessionState;

import app.holder.SharedStateHolder;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import networkerrors.ErrorInterceptor;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorItem;
import app.notification.NotificationHelper;
import uk.gov.ralvavo.ptcalc.app.data.feature.FeatureRepository;
import app.events2.OneShot;
import uk.gov.ralvavo.ptcalc.app.data.navigation.NavigationOnboardingRepository;
import localisation.LocalisationPreferences;

public final class MainViewModel extends ViewModel {
    public final ConsentState analytics;
    public final PaymentNavigator launchSettings;
    public final MainLaunchCommand launchStatusRepository;
    /**
     * The ErrorEventReporter: its context resolves the notification channel ids, and its
     * analyticsClient, eventAnalyticsClient and auditClient receive every event this class logs.
     */
    public final ErrorEventReporter eventTracker;
    public final ErrorScreenAnalytics errorHandler;
    public final ScreenStateViewModel taxAccountRepository;
    /**
     * The SessionState whose token holds a link waiting to be opened;
     * handleNotificationAndDeepLink takes it once and nulls it.
     */
    public final SessionState deepLinkHolder;
    public final AppDataStore preferencesStore;
    /**
     * Holds the tapped notification's channel id as its state, read as a String; it is cleared
     * only once the tap has been logged against a user's UTR.
     */
    public final StateHolder pendingNotification;
    /**
     * Receives the error that showError stores, both in its plain state and in its stateFlow.
     */
    public final SharedStateHolder errorStore;
    public final MainLaunchRepository mainLaunchRepository;
    public final PaymentSessionLaunchCommand sessionLauncher;
    public final LocalisationPreferences localisationRepository;
    public final StatusFlowHolder navigationRepository;
    public final MessageCountCommand inboxRepository;
    public final ErrorInterceptor sessionStore;
    public final NotificationHelper notificationHelper;
    public final FeatureRepository featureRepository;
    /** Whether the navigation onboarding was shown: a successful launch opens it until it has been. */
    public final NavigationOnboardingRepository navigationOnboardingRepository;
    public final SsoSessionCommand ssoSessionCommand;
    /**
     * The preferences where handleConfidenceLevel records that identity verification opens in the
     * external browser.
     */
    public final IdentityVerificationStore openIvPreferences;

    /**
     * Each of these fields and its Live twin on the next line are one object, assigned together in
     * the constructor.
     */
    public final MutableLiveData startupState;
    public final MutableLiveData startupStateLive;
    public final MutableLiveData webViewState;
    public final MutableLiveData webViewStateLive;
    public final MutableLiveData navigationState;
    public final MutableLiveData navigationStateLive;
    public final MutableLiveData paymentStatusState;
    public final MutableLiveData paymentStatusStateLive;
    public final MutableLiveData ivResultState;
    public final MutableLiveData ivResultStateLive;
    public final MutableLiveData deepLinkState;
    public final MutableLiveData deepLinkStateLive;
    public final MutableLiveData launchCommandState;
    public final MutableLiveData launchCommandStateLive;
    public final MutableLiveData uriState;
    public final MutableLiveData uriStateLive;
    public final MutableLiveData loadingState;
    public final MutableLiveData loadingStateLive;
    public final MutableLiveData sessionState;
    public final MutableLiveData sessionStateLive;
    public final MutableLiveData errorState;
    public final MutableLiveData errorStateLive;

    /**
     * Gates the link step of handleNotificationAndDeepLink: while this is false, a stored link
     * token stays in deepLinkHolder untouched.
     */
    public boolean hasPendingUri;

    /** Where MainActivity navigates when the view model asks it to (its navigationState). */
    public enum Destination { ONBOARDING, SELF_ASSESSMENT, PAYE_SUMMARY, PROFILE, UNAUTHORIZED, FORBIDDEN, ERROR }

    /** What MainActivity reads and no state above carries: its content or embedded error, and one-shot events. */
    public final MutableLiveData<mainui.MainViewState> viewState = new MutableLiveData<>();
    public final MutableLiveData openUrlEvent = new MutableLiveData();
    public final MutableLiveData ninoEnrolmentEvent = new MutableLiveData();
    public final MutableLiveData accessibilityCheckEvent = new MutableLiveData();

    /**
     * With the legacy web view feature on, the flag goes to the UI as a OneShot on ivResultState,
     * whether it is true or false. Otherwise only a too-low level acts: it logs the tap and the
     * audit, stores OPEN_IV_ON_EXTERNAL_BROWSER as true, then opens the uplift path in the
     * external browser from a coroutine. A false flag with the feature off does nothing.
     */
    public static final void handleConfidenceLevel(MainViewModel viewModel, boolean confidenceLevelTooLow) {
        // Throws NullPointerException at once when viewModel is null.
        viewModel.getClass();
        Feature feature = Feature.USE_LEGACY_WEB_VIEW_FOR_IV;
        if (viewModel.featureRepository.hasFeature(feature)) {
            viewModel.ivResultState.setValue(new OneShot(confidenceLevelTooLow));
        } else if (confidenceLevelTooLow) {
            ErrorEventReporter errorEventReporter = viewModel.eventTracker;
            errorEventReporter.eventAnalyticsClient.logButtonTap("confidence level too low launch iv journey in external web browser", "iv check confidence level", null);
            errorEventReporter.auditClient.logShow("confidenceLevelTooLowLaunchIvJourneyInExternalWebBrowser", "ivCheckConfidenceLevel", null);
            SharedPreferences.Editor editor = viewModel.openIvPreferences.preferences.edit();
            editor.putBoolean("OPEN_IV_ON_EXTERNAL_BROWSER", true);
            // apply updates the in-memory preferences at once and writes to disk later, so any
            // read after this line already sees true.
            editor.apply();
            // Identity verification uplift journey, opened in the external browser
            String ivUrl = "/mdtp/uplift?origin=ngc&completionURL=/mobile-redirect-frontend/android/iv-success&confidenceLevel=200&failureURL=/mobile-redirect-frontend/android/iv-failure";
            // The coroutine is tied to viewModelScope, so clearing the view model before it
            // finishes cancels the browser launch.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> MainViewModelLaunchKt.showIdentityVerificationOnExternalBrowser(viewModel, ivUrl, continuation));
        }
    }

    /**
     * Drops the interceptor's view reference so it is not kept past this view model, and marks the
     * main launch as not launched.
     */
    @Override
    public final void onCleared() {
        this.sessionStore.view = null;
        this.mainLaunchRepository.getMutableLaunched().setValue(Boolean.FALSE);
    }

    /**
     * Most dependencies are kept under field names that differ from their parameter names. The
     * journey id repository is taken but not stored.
     */
    public MainViewModel(ConsentState consentState, PaymentNavigator launchSettings, MainLaunchCommand mainLaunchCommand, ErrorEventReporter errorEventReporter, ErrorScreenAnalytics errorHandler, ScreenStateViewModel taxAccountRepository, SessionState sessionState, AppDataStore appDataStore, StateHolder pendingNotification, SharedStateHolder sharedStateHolder, JourneyIdRepository journeyIdRepository, MainLaunchRepository mainLaunchRepository, NavigationOnboardingRepository preferenceInitializer, PaymentSessionLaunchCommand paymentSessionLaunchCommand, LocalisationPreferences localisationRepository, StatusFlowHolder statusFlowHolder, MessageCountCommand messageCountCommand, ErrorInterceptor sessionStore, NotificationHelper notificationHelper, FeatureRepository selectedFeatures, SsoSessionCommand ssoSessionCommand, IdentityVerificationStore identityVerificationStore) {
        this.analytics = consentState;
        this.launchSettings = launchSettings;
        this.launchStatusRepository = mainLaunchCommand;
        this.eventTracker = errorEventReporter;
        this.errorHandler = errorHandler;
        this.taxAccountRepository = taxAccountRepository;
        this.deepLinkHolder = sessionState;
        this.preferencesStore = appDataStore;
        this.pendingNotification = pendingNotification;
        this.errorStore = sharedStateHolder;
        this.mainLaunchRepository = mainLaunchRepository;
        this.sessionLauncher = paymentSessionLaunchCommand;
        this.localisationRepository = localisationRepository;
        this.navigationRepository = statusFlowHolder;
        this.inboxRepository = messageCountCommand;
        this.sessionStore = sessionStore;
        this.notificationHelper = notificationHelper;
        this.featureRepository = selectedFeatures;
        this.navigationOnboardingRepository = preferenceInitializer;
        this.ssoSessionCommand = ssoSessionCommand;
        this.openIvPreferences = identityVerificationStore;
        this.startupState = new MutableLiveData();
        this.startupStateLive = this.startupState;
        this.webViewState = new MutableLiveData();
        this.webViewStateLive = this.webViewState;
        this.navigationState = new MutableLiveData();
        this.navigationStateLive = this.navigationState;
        this.paymentStatusState = new MutableLiveData();
        this.paymentStatusStateLive = this.paymentStatusState;
        this.ivResultState = new MutableLiveData();
        this.ivResultStateLive = this.ivResultState;
        this.deepLinkState = new MutableLiveData();
        this.deepLinkStateLive = this.deepLinkState;
        this.launchCommandState = new MutableLiveData();
        this.launchCommandStateLive = this.launchCommandState;
        this.uriState = new MutableLiveData();
        this.uriStateLive = this.uriState;
        this.loadingState = new MutableLiveData();
        this.loadingStateLive = this.loadingState;
        this.sessionState = new MutableLiveData();
        this.sessionStateLive = this.sessionState;
        this.errorState = new MutableLiveData();
        this.errorStateLive = this.errorState;
        // setValue needs the main thread, so the view model must be built there. The state is set
        // before awaitLaunch starts because viewModelScope's main-immediate dispatcher may run the
        // coroutine's first steps inside this constructor.
        this.startupStateLive.setValue(NoPopUpPaymentStatus.instance);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> MainViewModelLaunchKt.awaitLaunch(this, continuation));
    }

    /**
     * Two independent steps: log a pending notification tap, then hand over a pending link. The
     * first step needs a channel id, a loaded user, a UTR and its saUtr. When any of these is
     * missing, nothing is logged and the channel id stays for a later call.
     */
    public final void handleNotificationAndDeepLink() {
        StateHolder notificationHolder = this.pendingNotification;
        String channelId = (String) notificationHolder.state;
        if (channelId != null) {
            User user = (User) this.taxAccountRepository.state;
            if (user != null) {
                Utr res = user.utr;
                if (res != null) {
                    String str = res.saUtr;
                    if (str != null) {
                        ErrorEventReporter errorEventReporter = this.eventTracker;
                        errorEventReporter.getClass();
                        int i = uk.gov.ralvavo.ptcalc.common.R.string.notification_channel_id_messages;
                        Context context = errorEventReporter.context;
                        // Channel ids are compared with string resources. A messages tap logs the
                        // action "message", the event pushnotification_message and a
                        // PushNotification audit. A help to save tap logs only the action "savings
                        // reminder". Any other channel logs nothing, yet its id is still cleared
                        // below.
                        boolean isMessageChannel = Intrinsics.areEqual(channelId, context.getString(i));
                        String auditName = "message";
                        String tapLabel;
                        if (isMessageChannel) {
                            tapLabel = "message";
                        } else if (Intrinsics.areEqual(channelId, context.getString(uk.gov.ralvavo.ptcalc.common.R.string.notification_channel_id_help_to_save))) {
                            tapLabel = "savings reminder";
                        } else {
                            tapLabel = null;
                        }
                        if (tapLabel != null) {
                            errorEventReporter.analyticsClient.logAction("notification", "tap", tapLabel);
                        }
                        String eventName;
                        if (Intrinsics.areEqual(channelId, context.getString(uk.gov.ralvavo.ptcalc.common.R.string.notification_channel_id_messages))) {
                            eventName = "pushnotification_message";
                        } else {
                            eventName = null;
                        }
                        if (eventName != null) {
                            errorEventReporter.eventAnalyticsClient.logParamEvent(eventName, null);
                        }
                        // The audit details, status tapped plus the saUtr, are built for every
                        // channel but sent only for the messages channel.
                        Map auditData = kotlin.collections.MapsKt.mutableMapOf(new Pair<>("status", "tapped"));
                        auditData.put("utr", str);
                        if (!Intrinsics.areEqual(channelId, context.getString(uk.gov.ralvavo.ptcalc.common.R.string.notification_channel_id_messages))) {
                            auditName = null;
                        }
                        if (auditName != null) {
                            errorEventReporter.auditClient.logEventWithDetails(auditData, "PushNotification", auditName);
                        }
                        notificationHolder.state = null;
                    }
                }
            }
        }
        if (this.hasPendingUri) {
            SessionState deepLinkHolder = this.deepLinkHolder;
            String token = deepLinkHolder.token;
            if (token != null) {
                String link = token == null ? "" : token;
                // Nulled before parsing and posting, so the same link is never delivered twice,
                // even if this method runs again.
                deepLinkHolder.token = null;
                // The link the splash stored: a destination's own deep link, or an outside link naming a destination.
                Uri uri = deepLinkHolder.cache.parse(link);
                this.uriState.setValue(new OneShot(uri));
            }
        }
    }

    /**
     * The error is stored in both places before navigation is posted, so whatever shows the ERROR
     * destination can read it. postValue may be called from any thread and delivers later on the
     * main thread; two posts before delivery leave only the last.
     */
    public final void showError(ErrorItem errorItem) {
        Intrinsics.checkNotNullParameter(errorItem, "error");
        SharedStateHolder errorStore = this.errorStore;
        errorStore.getClass();
        errorStore.state = errorItem;
        errorStore.stateFlow.setValue(errorItem);
        this.navigationState.postValue(new OneShot(Destination.ERROR));
    }

    // Restarts the payment journey or reports its status, per tax type
    public final void handlePaymentStatus(SessionLaunchDetails paymentSessionResult) {
        // A null result is ignored. The switch map turns the tax type into a case: 1 leads to self
        // assessment, 2 to the PAYE summary, and anything else does nothing, including the -1 kept
        // for a null tax type. For example, a REQUIRES_RESTART result with case 2 posts
        // PAYE_SUMMARY on navigationState. A result with a payment status and case 1 posts that
        // status with R.id.selfAssessmentFragment as the pop-up destination.
        if (paymentSessionResult != null) {
            SessionStatus sessionStatus = SessionStatus.REQUIRES_RESTART;
            int i = -1;
            MobilePaymentTaxType mobilePaymentTaxType = paymentSessionResult.taxType;
            if (paymentSessionResult.sessionStatus == sessionStatus) {
                if (mobilePaymentTaxType != null) {
                    i = MobilePaymentTaxTypeSwitchMap.$SwitchMap$uk$gov$hmrc$ptcalc$common$domain$MobilePaymentTaxType[mobilePaymentTaxType.ordinal()];
                }
                MutableLiveData navigationState = this.navigationState;
                if (i != 1) {
                    if (i == 2) {
                        navigationState.setValue(new OneShot(Destination.PAYE_SUMMARY));
                    }
                } else {
                    navigationState.setValue(new OneShot(Destination.SELF_ASSESSMENT));
                }
            } else {
                PaymentStatus paymentStatus = paymentSessionResult.paymentStatus;
                // With no restart and no payment status, nothing is emitted.
                if (paymentStatus != null) {
                    if (mobilePaymentTaxType != null) {
                        i = MobilePaymentTaxTypeSwitchMap.$SwitchMap$uk$gov$hmrc$ptcalc$common$domain$MobilePaymentTaxType[mobilePaymentTaxType.ordinal()];
                    }
                    int popUpDestination;
                    if (i != 1) {
                        if (i != 2) {
                            return;
                        }
                        popUpDestination = R.id.payeFragment;
                    } else {
                        popUpDestination = R.id.selfAssessmentFragment;
                    }
                    this.paymentStatusState.setValue(new OneShot(new PaymentStatusWithPopUpDestination(paymentStatus, popUpDestination)));
                }
            }
        }
    }

    /**
     * The loading dialog is requested before the launch coroutine starts. z goes to runMainLaunch
     * unchanged; onVerificationCompleted passes its fromNinoEnrolment flag here.
     */
    public final void startMainLaunch(boolean z) {
        this.loadingState.setValue(new OneShot(AccountLoadingDialog.instance));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> MainViewModelLaunchKt.runMainLaunch(this, z, continuation));
    }

    /** Each screen MainActivity's navigation shows (but its first) is reported by its label. */
    public final void logScreenView(String screenName) {
        this.eventTracker.eventAnalyticsClient.logCallOutsideUkAction(screenName);
    }

    /** The user came back from the bank (open banking): the payment session's status decides where they go. */
    public final void handleIntent(android.app.Activity activity) {
        this.loadingState.setValue(new OneShot(app.prisatra.CheckingStatusDialog.instance));
        checkPaymentSessionStatus();
    }

    /**
     * Starts the status check without any dialog; handleIntent is the path that first asks for the
     * checking-status dialog.
     */
    public final void checkPaymentSessionStatus() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> MainViewModelLaunchKt.checkPaymentSession(this, continuation));
    }

    /** Fetches the unread message count; the count lands in the message count holder. */
    public final void executeMessageCountCommand() {
        // The command runs as a suspend call inside viewModelScope, so clearing the view model
        // cancels it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> this.inboxRepository.execute((kotlin.coroutines.Continuation) continuation));
    }

    /** Shows the messages badge while the stored unread count is above zero. */
    public final void checkUnreadMessageCount() {
        // collect keeps this coroutine alive for as long as the flow runs, until viewModelScope is
        // cancelled. Each call adds another collector, so calling this twice handles every value
        // twice.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> this.navigationRepository.statusState.collect(new MainViewModelCollector(this, 2), continuation));
    }

    /** After identity verification or NINO enrolment completes, the main launch runs again. */
    public final void onVerificationCompleted(boolean fromNinoEnrolment) {
        startMainLaunch(fromNinoEnrolment);
    }
}
