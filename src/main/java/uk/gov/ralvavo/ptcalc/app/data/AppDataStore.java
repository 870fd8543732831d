/*
 * Gathers the app's data stores, alarm schedulers and message holders into one object whose single
 * operation, clearAll, wipes the signed-in user's data. The constructor only checks and stores the
 * objects it is given; nothing is built or loaded here. clearAll first reads three values that the
 * wipe would destroy: the user's national insurance number, the auth token and the registered push
 * token. It then resets in-memory state, removes persisted preference keys, cancels scheduled
 * alarms and disables their receivers. It ends by passing the captured values, with this store, to
 * AppDataStoreUnregisterKt.unregisterAfterClear.
 */
package uk.gov.ralvavo.ptcalc.app.data;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.account.model.User;

import app.clipboard.AlarmHelper;

import app.pin3.TextPair;

import biometric.BiometricPreferences;

import app.paye.youremployment.YourEmploymentItem;

import paye.history.EmploymentSelection;

import app.notifications.ixradex.BridaDexAlarmScheduler;
import app.notifications.ixradex.EndOfFirstBonusBootComponent;

import startup.ConsentState;

import paye.summary2.PreviousPayeSummaryRepository;

import app.payment.SessionStore;

import app.auth2.ConfirmPinSettings;

import dalretra.PlaceholderBase;

import app.preferences.EncryptedPreferencesHolder;

import app.storage.AuthTokenStore;
import app.storage.DeadlineRepository;
import app.storage.EncryptedPrefsProvider;
import app.storage.EncryptedPrefsStore;
import app.storage.EncryptedSettingsHolder;
import app.storage.ErrorTrackingRepository;
import app.storage.IdentityVerificationStore;
import app.storage.JourneyIdRepository;
import app.storage.KeyedJourneyRepository;
import app.storage.PayableSelector;
import app.storage.PaymentReminderRepository;
import app.storage.PinStore;
import app.storage.PreferenceStorage;
import app.storage.SessionRepository;

import repository.AccountRepository;
import uk.gov.ralvavo.ptcalc.app.data.hts.IxraDexBadgeRepository;
import uk.gov.ralvavo.ptcalc.app.data.taxcalculator.TaxCalculationRepository;
import uk.gov.ralvavo.ptcalc.app.data.taxcalculator.TaxCalculatorInputRepository;

import app.data.MessageFlowsHolder;
import app.data.ScreenStateViewModel;
import app.data.StateHolder;

import uk.gov.ralvavo.ptcalc.presentation.main.inbox.InboxMessageViewStateRepository;
import app.income.view.PayeDefaultState;
import uk.gov.ralvavo.ptcalc.presentation.userpanel.UserPanelAuditPathRepository;

import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import uk.gov.ralvavo.ptcalc.app.notification.infrastructure.FirebaseInstanceIdTokenProvider;
import uk.gov.ralvavo.ptcalc.domain.messages.UnregisterFromSecureMessagesCommand;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.notifications.BridaDexBootReceiver;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.notifications.EndOfFirstBonusPeriodBootReceiver;

public final class AppDataStore {
    /**
     * Every field is final and set once by the constructor. Several field names differ from their
     * types; for example userRepository is a ScreenStateViewModel whose state clearAll reads as
     * the User, so go by the type when tracing a store.
     */
    public final InboxMessageRepository inboxMessageRepository;
    public final PaymentReminderRepository belraVelRepository;
    public final JourneyIdRepository journeyIdRepository;
    public final PinStore pinRepository;
    public final ScreenStateViewModel userRepository;
    public final AuthTokenStore authTokenRepository;
    public final BiometricPreferences biometricPreferences;
    public final ConfirmPinSettings confirmPinPreferences;
    public final TaxCalculationRepository taxCalculationRepository;
    public final PreferenceStorage repaymentStatusPreferenceRepository;
    public final EncryptedPrefsProvider taxCodeRepository;
    public final TaxCalculatorInputRepository taxCalculatorInputRepository;
    public final ErrorTrackingRepository feedbackRepository;
    public final EndOfFirstBonusBootComponent endOfFirstBonusPeriodAlarmScheduler;
    public final BridaDexAlarmScheduler bridaDexAlarmScheduler;
    public final IxraDexBadgeRepository ixraDexBadgeRepository;
    /**
     * clearAll does not clear messageRepository itself; unregisterAfterClear can reach it through
     * the this reference passed at the end.
     */
    public final UnregisterFromSecureMessagesCommand messageRepository;
    public final FirebaseInstanceIdTokenProvider firebaseInstanceIdTokenProvider;
    public final EncryptedPreferencesHolder secureMessagesRepository;
    public final MessageFlowsHolder infoMessageRepository;
    public final LoggedInSessionIdRepository paperlessPreferences;
    public final AccountRepository ixraDexAccountRepository;
    public final KeyedJourneyRepository keyedJourneyRepository;
    public final PayeDefaultState payeSummaryRepository;
    public final UserPanelAuditPathRepository userPanelAuditPathRepository;
    public final InboxMessageViewStateRepository inboxMessageViewStateRepository;
    public final SessionStore paymentsSessionRepository;
    public final IdentityVerificationStore identityVerificationRepository;
    public final SessionRepository reportTechnicalProblemFormRepository;
    public final DeadlineRepository googlePassRepository;
    public final PreviousPayeSummaryRepository historicYearsPayeSummaryRepository;
    public final EmploymentSelection historicPayeYourEmploymentRepository;
    public final PayableSelector pelriZoRepository;
    public final YourEmploymentItem yourEmploymentRepository;
    public final PlaceholderBase dalreTraRepository;
    public final EncryptedPrefsStore userIdRepository;
    public final EncryptedSettingsHolder lastLoginRepository;
    public final ConsentState appLaunchRepository;

    /**
     * Each argument is stored in the field of the same name. The checks below run first, so a null
     * store among the checked parameters fails construction at once rather than later inside
     * clearAll.
     */
    public AppDataStore(InboxMessageRepository inboxMessageRepository, PaymentReminderRepository belraVelRepository, JourneyIdRepository journeyIdRepository, PinStore pinRepository, ScreenStateViewModel userRepository, AuthTokenStore authTokenRepository, BiometricPreferences biometricPreferences, ConfirmPinSettings confirmPinPreferences, TaxCalculationRepository taxCalculationRepository, PreferenceStorage repaymentStatusPreferenceRepository, EncryptedPrefsProvider taxCodeRepository, TaxCalculatorInputRepository taxCalculatorInputRepository, ErrorTrackingRepository feedbackRepository, EndOfFirstBonusBootComponent endOfFirstBonusPeriodAlarmScheduler, BridaDexAlarmScheduler bridaDexAlarmScheduler, IxraDexBadgeRepository ixraDexBadgeRepository, UnregisterFromSecureMessagesCommand messageRepository, FirebaseInstanceIdTokenProvider firebaseInstanceIdTokenProvider, EncryptedPreferencesHolder secureMessagesRepository, MessageFlowsHolder infoMessageRepository, LoggedInSessionIdRepository paperlessPreferences, AccountRepository ixraDexAccountRepository, KeyedJourneyRepository keyedJourneyRepository, PayeDefaultState payeSummaryRepository, UserPanelAuditPathRepository userPanelAuditPathRepository, InboxMessageViewStateRepository inboxMessageViewStateRepository, SessionStore paymentsSessionRepository, IdentityVerificationStore identityVerificationRepository, SessionRepository reportTechnicalProblemFormRepository, DeadlineRepository googlePassRepository, PreviousPayeSummaryRepository historicYearsPayeSummaryRepository, EmploymentSelection historicPayeYourEmploymentRepository, PayableSelector pelriZoRepository, YourEmploymentItem yourEmploymentRepository, PlaceholderBase dalreTraRepository, EncryptedPrefsStore userIdRepository, EncryptedSettingsHolder lastLoginRepository, ConsentState appLaunchRepository) {
        Intrinsics.checkNotNullParameter(inboxMessageRepository, "inboxMessageRepository");
        Intrinsics.checkNotNullParameter(belraVelRepository, "belraVelRepository");
        Intrinsics.checkNotNullParameter(journeyIdRepository, "journeyIdRepository");
        Intrinsics.checkNotNullParameter(pinRepository, "pinRepository");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(authTokenRepository, "authTokenRepository");
        Intrinsics.checkNotNullParameter(biometricPreferences, "biometricPreferences");
        Intrinsics.checkNotNullParameter(confirmPinPreferences, "confirmPinPreferences");
        Intrinsics.checkNotNullParameter(taxCalculationRepository, "taxCalculationRepository");
        Intrinsics.checkNotNullParameter(repaymentStatusPreferenceRepository, "repaymentStatusPreferenceRepository");
        Intrinsics.checkNotNullParameter(taxCodeRepository, "taxCodeRepository");
        Intrinsics.checkNotNullParameter(taxCalculatorInputRepository, "taxCalculatorInputRepository");
        Intrinsics.checkNotNullParameter(feedbackRepository, "feedbackRepository");
        Intrinsics.checkNotNullParameter(endOfFirstBonusPeriodAlarmScheduler, "endOfFirstBonusPeriodAlarmScheduler");
        Intrinsics.checkNotNullParameter(bridaDexAlarmScheduler, "bridaDexAlarmScheduler");
        Intrinsics.checkNotNullParameter(ixraDexBadgeRepository, "ixraDexBadgeRepository");
        Intrinsics.checkNotNullParameter(firebaseInstanceIdTokenProvider, "firebaseInstanceIdTokenProvider");
        Intrinsics.checkNotNullParameter(secureMessagesRepository, "secureMessagesRepository");
        Intrinsics.checkNotNullParameter(infoMessageRepository, "infoMessageRepository");
        Intrinsics.checkNotNullParameter(ixraDexAccountRepository, "ixraDexAccountRepository");
        Intrinsics.checkNotNullParameter(keyedJourneyRepository, "keyedJourneyRepository");
        Intrinsics.checkNotNullParameter(payeSummaryRepository, "payeSummaryRepository");
        Intrinsics.checkNotNullParameter(userPanelAuditPathRepository, "userPanelAuditPathRepository");
        Intrinsics.checkNotNullParameter(inboxMessageViewStateRepository, "inboxMessageViewStateRepository");
        Intrinsics.checkNotNullParameter(paymentsSessionRepository, "paymentsSessionRepository");
        Intrinsics.checkNotNullParameter(identityVerificationRepository, "identityVerificationRepository");
        Intrinsics.checkNotNullParameter(reportTechnicalProblemFormRepository, "reportTechnicalProblemFormRepository");
        Intrinsics.checkNotNullParameter(googlePassRepository, "googlePassRepository");
        Intrinsics.checkNotNullParameter(historicYearsPayeSummaryRepository, "historicYearsPayeSummaryRepository");
        Intrinsics.checkNotNullParameter(historicPayeYourEmploymentRepository, "historicPayeYourEmploymentRepository");
        Intrinsics.checkNotNullParameter(pelriZoRepository, "pelriZoRepository");
        Intrinsics.checkNotNullParameter(yourEmploymentRepository, "yourEmploymentRepository");
        Intrinsics.checkNotNullParameter(dalreTraRepository, "dalreTraRepository");
        Intrinsics.checkNotNullParameter(lastLoginRepository, "lastLoginRepository");
        Intrinsics.checkNotNullParameter(appLaunchRepository, "appLaunchRepository");
        this.inboxMessageRepository = inboxMessageRepository;
        this.belraVelRepository = belraVelRepository;
        this.journeyIdRepository = journeyIdRepository;
        this.pinRepository = pinRepository;
        this.userRepository = userRepository;
        this.authTokenRepository = authTokenRepository;
        this.biometricPreferences = biometricPreferences;
        this.confirmPinPreferences = confirmPinPreferences;
        this.taxCalculationRepository = taxCalculationRepository;
        this.repaymentStatusPreferenceRepository = repaymentStatusPreferenceRepository;
        this.taxCodeRepository = taxCodeRepository;
        this.taxCalculatorInputRepository = taxCalculatorInputRepository;
        this.feedbackRepository = feedbackRepository;
        this.endOfFirstBonusPeriodAlarmScheduler = endOfFirstBonusPeriodAlarmScheduler;
        this.bridaDexAlarmScheduler = bridaDexAlarmScheduler;
        this.ixraDexBadgeRepository = ixraDexBadgeRepository;
        this.messageRepository = messageRepository;
        this.firebaseInstanceIdTokenProvider = firebaseInstanceIdTokenProvider;
        this.secureMessagesRepository = secureMessagesRepository;
        this.infoMessageRepository = infoMessageRepository;
        this.paperlessPreferences = paperlessPreferences;
        this.ixraDexAccountRepository = ixraDexAccountRepository;
        this.keyedJourneyRepository = keyedJourneyRepository;
        this.payeSummaryRepository = payeSummaryRepository;
        this.userPanelAuditPathRepository = userPanelAuditPathRepository;
        this.inboxMessageViewStateRepository = inboxMessageViewStateRepository;
        this.paymentsSessionRepository = paymentsSessionRepository;
        this.identityVerificationRepository = identityVerificationRepository;
        this.reportTechnicalProblemFormRepository = reportTechnicalProblemFormRepository;
        this.googlePassRepository = googlePassRepository;
        this.historicYearsPayeSummaryRepository = historicYearsPayeSummaryRepository;
        this.historicPayeYourEmploymentRepository = historicPayeYourEmploymentRepository;
        this.pelriZoRepository = pelriZoRepository;
        this.yourEmploymentRepository = yourEmploymentRepository;
        this.dalreTraRepository = dalreTraRepository;
        this.userIdRepository = userIdRepository;
        this.lastLoginRepository = lastLoginRepository;
        this.appLaunchRepository = appLaunchRepository;
    }

    /**
     * Runs on the calling thread. The SharedPreferences apply calls update memory at once but
     * write to disk in the background, so a process killed right after clearAll may still have
     * some removed keys on disk. A new per-user store has to be cleared between the captures at
     * the top and the final unregistration call.
     */
    public final void clearAll() {
        // The three reads below must come before the clears. clearAuthToken removes the auth token
        // and the push token key is removed further down, so reading them later would hand null to
        // the unregistration.
        StateHolder userState = this.userRepository;
        // With no signed-in user, state is null and the national insurance number passed on is
        // null; the cast assumes that state holds a User whenever it is set.
        User user = (User) userState.state;
        String nationalInsuranceNumber = user != null ? user.nationalInsuranceNumber : null;
        AuthTokenStore authTokenRepository = this.authTokenRepository;
        // loadAuthToken can return null when no token is stored; only the key of the returned
        // TextPair is kept as the token.
        TextPair loadAuthToken = authTokenRepository.loadAuthToken();
        String authToken = loadAuthToken != null ? loadAuthToken.key : null;
        EncryptedPreferencesHolder encryptedPreferencesHolder = this.secureMessagesRepository;
        // The same holder is reused at the removal step further down, so the read and the removal
        // address one encrypted store.
        String pushToken = encryptedPreferencesHolder.encryptedPreferencesService.getString("key_registered_push_notification_token");
        authTokenRepository.clearAuthToken();
        PinStore pinRepository = this.pinRepository;
        // The PIN is dropped both from encrypted storage and from the in-memory cachedPin;
        // clearing only one would leave the old PIN readable from the other until the process
        // ends.
        pinRepository.encryptedPreferences.remove("key_pin");
        pinRepository.cachedPin = null;
        // userState is the same object as userRepository, so this clears the user that was read at
        // the top.
        userState.state = null;
        this.journeyIdRepository.state = null;
        this.belraVelRepository.state = null;
        this.inboxMessageRepository.messages.clear();
        this.biometricPreferences.setFingerprintEnabled(false);
        // The failed fingerprint attempts counter is written back as 0 instead of being removed,
        // so the key still exists after a clear and the next user starts with no recorded
        // failures.
        SharedPreferences.Editor edit = this.confirmPinPreferences.preferenceStore.encryptedPreferences.edit();
        edit.putInt("key_failed_fingerprint_attempts_counter", 0);
        edit.apply();
        this.taxCalculationRepository.setValue(null);
        PreferenceStorage preferenceStorage = this.repaymentStatusPreferenceRepository;
        SharedPreferences sharedPreferences = preferenceStorage.preferences;
        // Only entries whose key starts with "REPAYMENT_DISMISS" are removed; any other keys in
        // this preference file survive a clear.
        Map<String, ?> all = sharedPreferences.getAll();
        Intrinsics.checkNotNullExpressionValue(all, "getAll(...)");
        // Matching entries are first copied into a separate map and removed in a second loop, so
        // the map returned by getAll is never changed while it is being iterated.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry<String, ?> entry : all.entrySet()) {
            String key = entry.getKey();
            Intrinsics.checkNotNullExpressionValue(key, "<get-key>(...)");
            // The prefix test is case-sensitive because ignoreCase is false: "REPAYMENT_DISMISS_A"
            // is removed, while "repayment_dismiss_a" and "MY_REPAYMENT_DISMISS" are kept.
            if (StringsKt.startsWith(key, "REPAYMENT_DISMISS", false)) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        Iterator it = linkedHashMap.keySet().iterator();
        while (it.hasNext()) {
            // Each key gets its own editor and apply, so three matching keys cause three separate
            // background writes; with no matching keys nothing is written.
            SharedPreferences.Editor edit2 = sharedPreferences.edit();
            edit2.remove((String) it.next());
            edit2.apply();
        }
        EncryptedPrefsProvider encryptedPrefsProvider = this.taxCodeRepository;
        encryptedPrefsProvider.encryptedPreferences.remove("key_tax_code");
        this.taxCalculatorInputRepository.setValue(null);
        this.feedbackRepository.state = null;
        // For each scheduler the receiver is disabled as well as the alarm cancelled, so neither
        // stays active for the signed-out user; this scheduler cancels only alarm id 20.
        AlarmHelper bonusPeriodAlarms = this.endOfFirstBonusPeriodAlarmScheduler.alarmScheduler;
        bonusPeriodAlarms.disableReceiver(EndOfFirstBonusPeriodBootReceiver.class);
        bonusPeriodAlarms.cancelAlarms(20);
        AlarmHelper bridaDexAlarms = this.bridaDexAlarmScheduler.alarmScheduler;
        bridaDexAlarms.disableReceiver(BridaDexBootReceiver.class);
        // Unlike the single bonus-period alarm, the end-of-account schedule has two alarms, ids 21
        // and 55.
        bridaDexAlarms.cancelAlarms(21, 55);
        // The badge entry is removed through the badge repository's own preferences, with a
        // separate editor and apply.
        SharedPreferences.Editor edit3 = this.ixraDexBadgeRepository.getSharedPreferences().edit();
        edit3.remove("ixraDexBadge");
        edit3.apply();
        // This removal comes after the token was captured at the top, so the unregistration still
        // receives it.
        encryptedPreferencesHolder.encryptedPreferencesService.remove("key_registered_push_notification_token");
        MessageFlowsHolder messageFlowsHolder = this.infoMessageRepository;
        // Both the holder's state field and its primaryState value are reset; clearing only one
        // would leave the old info messages in the other.
        messageFlowsHolder.state = null;
        messageFlowsHolder.primaryState.setValue(null);
        // The five paperless timestamps are removed in one editor and written by a single apply,
        // unlike the repayment keys, which get one apply each.
        SharedPreferences.Editor edit4 = this.paperlessPreferences.getPreferences().edit();
        edit4.remove("PaperlessOptInTimestamp");
        edit4.remove("PaperlessVerificationReminderTimestamp");
        edit4.remove("PaperlessBouncedReminderTimestamp");
        edit4.remove("PaperlessOptInPromptTimestamp");
        edit4.remove("PaperlessReOptInReminderTimestamp");
        edit4.apply();
        this.ixraDexAccountRepository.clear();
        this.keyedJourneyRepository.entries.clear();
        this.payeSummaryRepository.state = null;
        this.userPanelAuditPathRepository.setValue(null);
        this.inboxMessageViewStateRepository.setValue(null);
        this.paymentsSessionRepository.clear();
        // clearIdentityVerification is followed by removing OPEN_IV_ON_EXTERNAL_BROWSER from the
        // same preferences, so that flag is reset as well.
        IdentityVerificationStore identityVerificationStore = this.identityVerificationRepository;
        identityVerificationStore.clearIdentityVerification();
        SharedPreferences.Editor edit5 = identityVerificationStore.preferences.edit();
        edit5.remove("OPEN_IV_ON_EXTERNAL_BROWSER");
        edit5.apply();
        this.reportTechnicalProblemFormRepository.supportFormData.clear();
        this.googlePassRepository.state = null;
        this.historicYearsPayeSummaryRepository.state = null;
        this.historicPayeYourEmploymentRepository.state = null;
        this.pelriZoRepository.state = null;
        this.yourEmploymentRepository.state = null;
        this.dalreTraRepository.state = null;
        // The stored user id and the timestamp of when it was last set are removed together, so
        // neither survives without the other.
        this.userIdRepository.encryptedPreferences.remove("key_user_id");
        this.lastLoginRepository.encryptedPreferences.remove("key_user_id_last_set_timestamp");
        // A PIN bypass granted on this launch ends with the signed-in user.
        this.appLaunchRepository.bypassed = false;
        // The last step launches the unregistration with the values captured at the top. The
        // local clears above run before it, so the returned state is empty even if that job is
        // slow or fails.
        AppDataStoreUnregisterKt.unregisterAfterClear(this, nationalInsuranceNumber, authToken, pushToken);
    }
}
