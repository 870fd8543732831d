/*
 * Builds a ClearUserDataCommand from 29 injected providers, one for each repository, scheduler,
 * command or token source the command takes. The constructor only stores the providers, and
 * nothing is resolved until get(), which calls every provider once and passes the results by
 * position. Fields are declared in a different order from the constructor parameters and the get()
 * arguments. Adding or moving a dependency therefore means changing the parameter, the assignment
 * and the argument position in get() together.
 */
package uk.gov.ralvavo.ptcalc.app.data;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.biometrics.BiometricPreferences;
import uk.gov.ralvavo.ptcalc.app.data.hts.IxraDexAccountRepository;
import uk.gov.ralvavo.ptcalc.app.data.hts.IxraDexBadgeRepository;
import uk.gov.ralvavo.ptcalc.app.data.info.InfoMessageRepository;
import uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.AuthTokenRealmRepository;
import uk.gov.ralvavo.ptcalc.app.data.paperless.PaperlessTimestampRepository;
import uk.gov.ralvavo.ptcalc.app.data.taxcalculator.TaxCalculationRepository;
import uk.gov.ralvavo.ptcalc.app.data.taxcalculator.TaxCalculatorInputRepository;
import uk.gov.ralvavo.ptcalc.app.data.taxcode.TaxCodeRepository;
import uk.gov.ralvavo.ptcalc.app.notification.infrastructure.FirebaseInstanceIdTokenProvider;
import uk.gov.ralvavo.ptcalc.domain.messages.SecureMessagesRepository;
import uk.gov.ralvavo.ptcalc.domain.messages.UnregisterFromSecureMessagesCommand;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.notifications.BridaDexAlarmScheduler;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.notifications.EndOfFirstBonusPeriodAlarmScheduler;
import uk.gov.ralvavo.ptcalc.presentation.main.inbox.InboxMessageViewStateRepository;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.PayeSummaryRepository;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration.TaxCreditsRenewalDeclarationRepository;
import uk.gov.ralvavo.ptcalc.presentation.userpanel.UserPanelAuditPathRepository;

public final class ClearUserDataCommand_Factory implements Provider {
    /**
     * Resolved into argument 7 of the command in get().
     */
    public final Provider<AuthTokenRealmRepository> authTokenRealmRepositoryProvider;
    /**
     * Resolved into argument 8 in get().
     */
    public final Provider<BiometricPreferences> biometricPreferencesProvider;
    /**
     * Resolved into argument 18 in get(), just after the bonus period scheduler.
     */
    public final Provider<BridaDexAlarmScheduler> bridaDexAlarmSchedulerProvider;
    /**
     * Resolved into argument 17 in get().
     */
    public final Provider<EndOfFirstBonusPeriodAlarmScheduler> endOfFirstBonusPeriodAlarmSchedulerProvider;
    /**
     * Resolved into argument 16 in get().
     */
    public final Provider<FeedbackRepository> feedbackRepositoryProvider;
    /**
     * Name kept as declared; resolved into argument 21 in get().
     */
    public final Provider<FirebaseInstanceIdTokenProvider> firebaseInstanceIdTokenProviderProvider;
    /**
     * Resolved into argument 3 in get(), after the renewal flow repository.
     */
    public final Provider<BelraVelRepository> belraVelRepositoryProvider;
    /**
     * Resolved into argument 25 in get().
     */
    public final Provider<IxraDexAccountRepository> ixraDexAccountRepositoryProvider;

    /**
     * Resolved into argument 19 in get().
     */
    public final Provider<IxraDexBadgeRepository> ixraDexBadgeRepositoryProvider;
    /**
     * Resolved into argument 1 in get(), the first provider called.
     */
    public final Provider<InboxMessageRepository> inboxMessageRepositoryProvider;
    /**
     * Resolved into argument 29 in get(), the last provider called.
     */
    public final Provider<InboxMessageViewStateRepository> inboxMessageViewStateRepositoryProvider;
    /**
     * Resolved into argument 23 in get().
     */
    public final Provider<InfoMessageRepository> infoMessageRepositoryProvider;
    /**
     * Resolved into argument 4 in get().
     */
    public final Provider<JourneyIdRepository> journeyIdRepositoryProvider;
    /**
     * Resolved into argument 26 in get().
     */
    public final Provider<KeyedJourneyRepository> keyedJourneyRepositoryProvider;
    /**
     * Resolved into argument 24 in get().
     */
    public final Provider<PaperlessTimestampRepository> paperlessTimestampRepositoryProvider;

    /**
     * Resolved into argument 27 in get().
     */
    public final Provider<PayeSummaryRepository> payeSummaryRepositoryProvider;
    /**
     * Resolved into argument 5 in get().
     */
    public final Provider<PinRepository> pinRepositoryProvider;
    /**
     * Resolved into argument 12 in get().
     */
    public final Provider<RepaymentStatusPreferenceRepository> repaymentStatusPreferenceRepositoryProvider;
    /**
     * Resolved into argument 22 in get().
     */
    public final Provider<SecureMessagesRepository> secureMessagesRepositoryProvider;
    /**
     * Resolved into argument 9 in get().
     */
    public final Provider<TaxCalculationRepository> taxCalculationRepositoryProvider;
    /**
     * Resolved into argument 15 in get().
     */
    public final Provider<TaxCalculatorInputRepository> taxCalculatorInputRepositoryProvider;
    /**
     * Resolved into argument 14 in get().
     */
    public final Provider<TaxCodeRepository> taxCodeRepositoryProvider;
    /**
     * Resolved into argument 10 in get().
     */
    public final Provider<TaxCreditsRenewalDeclarationRepository> taxCreditsRenewalDeclarationRepositoryProvider;

    /**
     * Resolved into argument 13 in get().
     */
    public final Provider<TaxCreditsRenewalFirebaseRepository> taxCreditsRenewalFirebaseRepositoryProvider;
    /**
     * Resolved into argument 2 in get().
     */
    public final Provider<TaxCreditsRenewalFlowRepository> taxCreditsRenewalFlowRepositoryProvider;
    /**
     * Resolved into argument 11 in get().
     */
    public final Provider<TaxCreditsRenewalModelDataRepository> taxCreditsRenewalModelDataRepositoryProvider;
    /**
     * A command rather than a repository; resolved into argument 20 in get().
     */
    public final Provider<UnregisterFromSecureMessagesCommand> unregisterFromSecureMessagesCommandProvider;
    /**
     * Resolved into argument 28 in get().
     */
    public final Provider<UserPanelAuditPathRepository> userPanelAuditPathRepositoryProvider;
    /**
     * Resolved into argument 6 in get().
     */
    public final Provider<UserRepository> userRepositoryProvider;

    /**
     * Parameters come in the order get() uses for the command, not the field order. A null
     * provider is stored as it is and only fails, with a NullPointerException, when get() calls
     * it.
     */
    public ClearUserDataCommand_Factory(final Provider<InboxMessageRepository> inboxMessageRepositoryProvider, final Provider<TaxCreditsRenewalFlowRepository> taxCreditsRenewalFlowRepositoryProvider, final Provider<BelraVelRepository> belraVelRepositoryProvider, final Provider<JourneyIdRepository> journeyIdRepositoryProvider, final Provider<PinRepository> pinRepositoryProvider, final Provider<UserRepository> userRepositoryProvider, final Provider<AuthTokenRealmRepository> authTokenRealmRepositoryProvider, final Provider<BiometricPreferences> biometricPreferencesProvider, final Provider<TaxCalculationRepository> taxCalculationRepositoryProvider, final Provider<TaxCreditsRenewalDeclarationRepository> taxCreditsRenewalDeclarationRepositoryProvider, final Provider<TaxCreditsRenewalModelDataRepository> taxCreditsRenewalModelDataRepositoryProvider, final Provider<RepaymentStatusPreferenceRepository> repaymentStatusPreferenceRepositoryProvider, final Provider<TaxCreditsRenewalFirebaseRepository> taxCreditsRenewalFirebaseRepositoryProvider, final Provider<TaxCodeRepository> taxCodeRepositoryProvider, final Provider<TaxCalculatorInputRepository> taxCalculatorInputRepositoryProvider, final Provider<FeedbackRepository> feedbackRepositoryProvider, final Provider<EndOfFirstBonusPeriodAlarmScheduler> endOfFirstBonusPeriodAlarmSchedulerProvider, final Provider<BridaDexAlarmScheduler> bridaDexAlarmSchedulerProvider, final Provider<IxraDexBadgeRepository> ixraDexBadgeRepositoryProvider, final Provider<UnregisterFromSecureMessagesCommand> unregisterFromSecureMessagesCommandProvider, final Provider<FirebaseInstanceIdTokenProvider> firebaseInstanceIdTokenProviderProvider, final Provider<SecureMessagesRepository> secureMessagesRepositoryProvider, final Provider<InfoMessageRepository> infoMessageRepositoryProvider, final Provider<PaperlessTimestampRepository> paperlessTimestampRepositoryProvider, final Provider<IxraDexAccountRepository> ixraDexAccountRepositoryProvider, final Provider<KeyedJourneyRepository> keyedJourneyRepositoryProvider, final Provider<PayeSummaryRepository> payeSummaryRepositoryProvider, final Provider<UserPanelAuditPathRepository> userPanelAuditPathRepositoryProvider, final Provider<InboxMessageViewStateRepository> inboxMessageViewStateRepositoryProvider) {
        this.inboxMessageRepositoryProvider = inboxMessageRepositoryProvider;
        this.taxCreditsRenewalFlowRepositoryProvider = taxCreditsRenewalFlowRepositoryProvider;
        this.belraVelRepositoryProvider = belraVelRepositoryProvider;
        this.journeyIdRepositoryProvider = journeyIdRepositoryProvider;
        this.pinRepositoryProvider = pinRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.authTokenRealmRepositoryProvider = authTokenRealmRepositoryProvider;
        this.biometricPreferencesProvider = biometricPreferencesProvider;
        this.taxCalculationRepositoryProvider = taxCalculationRepositoryProvider;
        this.taxCreditsRenewalDeclarationRepositoryProvider = taxCreditsRenewalDeclarationRepositoryProvider;
        this.taxCreditsRenewalModelDataRepositoryProvider = taxCreditsRenewalModelDataRepositoryProvider;
        this.repaymentStatusPreferenceRepositoryProvider = repaymentStatusPreferenceRepositoryProvider;
        this.taxCreditsRenewalFirebaseRepositoryProvider = taxCreditsRenewalFirebaseRepositoryProvider;
        this.taxCodeRepositoryProvider = taxCodeRepositoryProvider;
        this.taxCalculatorInputRepositoryProvider = taxCalculatorInputRepositoryProvider;
        this.feedbackRepositoryProvider = feedbackRepositoryProvider;
        this.endOfFirstBonusPeriodAlarmSchedulerProvider = endOfFirstBonusPeriodAlarmSchedulerProvider;
        this.bridaDexAlarmSchedulerProvider = bridaDexAlarmSchedulerProvider;
        this.ixraDexBadgeRepositoryProvider = ixraDexBadgeRepositoryProvider;
        this.unregisterFromSecureMessagesCommandProvider = unregisterFromSecureMessagesCommandProvider;
        this.firebaseInstanceIdTokenProviderProvider = firebaseInstanceIdTokenProviderProvider;
        this.secureMessagesRepositoryProvider = secureMessagesRepositoryProvider;
        this.infoMessageRepositoryProvider = infoMessageRepositoryProvider;
        this.paperlessTimestampRepositoryProvider = paperlessTimestampRepositoryProvider;
        this.ixraDexAccountRepositoryProvider = ixraDexAccountRepositoryProvider;
        this.keyedJourneyRepositoryProvider = keyedJourneyRepositoryProvider;
        this.payeSummaryRepositoryProvider = payeSummaryRepositoryProvider;
        this.userPanelAuditPathRepositoryProvider = userPanelAuditPathRepositoryProvider;
        this.inboxMessageViewStateRepositoryProvider = inboxMessageViewStateRepositoryProvider;
    }

    @Override
    public Object get() {
        // Java evaluates these arguments left to right, so providers are called in parameter
        // order, from inboxMessageRepositoryProvider to inboxMessageViewStateRepositoryProvider.
        // Whether each call yields a shared or a new instance depends on how that provider is
        // bound. Each get() returns a new command.
        return new ClearUserDataCommand(this.inboxMessageRepositoryProvider.get(), this.taxCreditsRenewalFlowRepositoryProvider.get(), this.belraVelRepositoryProvider.get(), this.journeyIdRepositoryProvider.get(), this.pinRepositoryProvider.get(), this.userRepositoryProvider.get(), this.authTokenRealmRepositoryProvider.get(), this.biometricPreferencesProvider.get(), this.taxCalculationRepositoryProvider.get(), this.taxCreditsRenewalDeclarationRepositoryProvider.get(), this.taxCreditsRenewalModelDataRepositoryProvider.get(), this.repaymentStatusPreferenceRepositoryProvider.get(), this.taxCreditsRenewalFirebaseRepositoryProvider.get(), this.taxCodeRepositoryProvider.get(), this.taxCalculatorInputRepositoryProvider.get(), this.feedbackRepositoryProvider.get(), this.endOfFirstBonusPeriodAlarmSchedulerProvider.get(), this.bridaDexAlarmSchedulerProvider.get(), this.ixraDexBadgeRepositoryProvider.get(), this.unregisterFromSecureMessagesCommandProvider.get(), this.firebaseInstanceIdTokenProviderProvider.get(), this.secureMessagesRepositoryProvider.get(), this.infoMessageRepositoryProvider.get(), this.paperlessTimestampRepositoryProvider.get(), this.ixraDexAccountRepositoryProvider.get(), this.keyedJourneyRepositoryProvider.get(), this.payeSummaryRepositoryProvider.get(), this.userPanelAuditPathRepositoryProvider.get(), this.inboxMessageViewStateRepositoryProvider.get());
    }
}
