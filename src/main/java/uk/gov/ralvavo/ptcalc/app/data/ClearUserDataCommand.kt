/*
 * Resets the signed-in user's state across many repositories, preferences and alarm schedulers,
 * then unregisters from secure messages and deletes the Firebase instance token. execute first
 * reads the nino, access token and registered messaging token, because later steps delete or null
 * them. It then clears the stores one after another on the calling thread, and no clearing step
 * uses another's result. Last, it launches a coroutine on the main dispatcher for the unregister
 * and token deletion, and execute does not wait for it.
 */
package uk.gov.ralvavo.ptcalc.app.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import uk.gov.ralvavo.ptcalc.app.biometrics.BiometricPreferences
import uk.gov.ralvavo.ptcalc.app.data.hts.IxraDexAccountRepository
import uk.gov.ralvavo.ptcalc.app.data.hts.IxraDexBadgeRepository
import uk.gov.ralvavo.ptcalc.app.data.info.InfoMessageRepository
import uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.AuthTokenRealmRepository
import uk.gov.ralvavo.ptcalc.app.data.paperless.PaperlessTimestampRepository
import uk.gov.ralvavo.ptcalc.app.data.taxcalculator.TaxCalculationRepository
import uk.gov.ralvavo.ptcalc.app.data.taxcalculator.TaxCalculatorInputRepository
import uk.gov.ralvavo.ptcalc.app.data.taxcode.TaxCodeRepository
import uk.gov.ralvavo.ptcalc.app.notification.infrastructure.FirebaseInstanceIdTokenProvider
import uk.gov.ralvavo.ptcalc.domain.messages.SecureMessagesRepository
import uk.gov.ralvavo.ptcalc.domain.messages.UnregisterFromSecureMessagesCommand
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.notifications.BridaDexAlarmScheduler
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.notifications.EndOfFirstBonusPeriodAlarmScheduler
import uk.gov.ralvavo.ptcalc.presentation.main.inbox.InboxMessageViewStateRepository
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.PayeSummaryRepository
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration.TaxCreditsRenewalDeclarationRepository
import uk.gov.ralvavo.ptcalc.presentation.userpanel.UserPanelAuditPathRepository

/**
 * Each constructor parameter is used only inside execute, where it is read, cleared or called.
 */
class ClearUserDataCommand(
    private val inboxMessageRepository: InboxMessageRepository,
    private val taxCreditsRenewalFlowRepository: TaxCreditsRenewalFlowRepository,
    private val belraVelRepository: BelraVelRepository,
    private val journeyIdRepository: JourneyIdRepository,
    private val pinRepository: PinRepository,
    private val userRepository: UserRepository,
    private val authTokenRepository: AuthTokenRealmRepository,
    private val biometricPreferences: BiometricPreferences,
    private val taxCalculationRepository: TaxCalculationRepository,
    private val taxCreditsRenewalDeclarationRepository: TaxCreditsRenewalDeclarationRepository,
    private val taxCreditsRenewalModelDataRepository: TaxCreditsRenewalModelDataRepository,
    private val repaymentStatusPreferenceRepository: RepaymentStatusPreferenceRepository,
    private val taxCreditsRenewalFirebaseRepository: TaxCreditsRenewalFirebaseRepository,
    private val taxCodeRepository: TaxCodeRepository,
    private val taxCalculatorInputRepository: TaxCalculatorInputRepository,
    private val feedbackRepository: FeedbackRepository,
    private val endOfFirstBonusPeriodAlarmScheduler: EndOfFirstBonusPeriodAlarmScheduler,
    private val bridaDexAlarmScheduler: BridaDexAlarmScheduler,
    private val ixraDexBadgeRepository: IxraDexBadgeRepository,
    private val unregisterFromSecureMessagesCommand: UnregisterFromSecureMessagesCommand,
    private val firebaseInstanceIdTokenProvider: FirebaseInstanceIdTokenProvider,
    private val secureMessagesRepository: SecureMessagesRepository,
    private val infoMessageRepository: InfoMessageRepository,
    private val paperlessTimestampRepository: PaperlessTimestampRepository,
    private val ixraDexAccountRepository: IxraDexAccountRepository,
    private val keyedJourneyRepository: KeyedJourneyRepository,
    private val payeSummaryRepository: PayeSummaryRepository,
    private val userPanelAuditPathRepository: UserPanelAuditPathRepository,
    private val inboxMessageViewStateRepository: InboxMessageViewStateRepository
) {
    // Local stores are cleared by the time this returns; only the work inside the launch below
    // finishes later.
    fun execute() {
        // Captured before the stored data is cleared below
        val nino = userRepository.user?.nino
        // Safe calls give null when no user or token is stored, and a null later makes the
        // unregister step skip rather than fail.
        val accessToken = authTokenRepository.get()?.accessToken
        val registeredToken = secureMessagesRepository.getRegisteredToken()

        // Both deletions come after the capture above, so the access token is still available for
        // the unregister call.
        authTokenRepository.delete()
        pinRepository.delete()

        // Assigning null empties the single-value stores; the others are emptied through their own
        // clear or delete calls.
        userRepository.user = null
        journeyIdRepository.value = null
        belraVelRepository.value = null
        taxCreditsRenewalFlowRepository.value = null
        inboxMessageRepository.clear()
        // Fingerprint login is switched off and its failed-attempt count reset, so no biometric
        // state carries over to the next sign-in.
        biometricPreferences.isFingerprintEnabled = false
        biometricPreferences.resetFailedAttempts()

        taxCalculationRepository.value = null
        taxCreditsRenewalDeclarationRepository.clear()
        taxCreditsRenewalModelDataRepository.deleteAll()

        // clear all repayment status
        repaymentStatusPreferenceRepository.clearAll()

        // clear tax credits
        taxCreditsRenewalFirebaseRepository.clearAll()

        taxCodeRepository.clearTaxCode()
        taxCalculatorInputRepository.value = null
        feedbackRepository.value = null
        endOfFirstBonusPeriodAlarmScheduler.disable()
        bridaDexAlarmScheduler.disable()

        ixraDexBadgeRepository.clear()

        // Overwrites the stored registered token with null, which is why it was read before any
        // clearing.
        secureMessagesRepository.setRegisteredToken(null)

        infoMessageRepository.value = null

        paperlessTimestampRepository.clear()

        ixraDexAccountRepository.clear()

        keyedJourneyRepository.clear()

        payeSummaryRepository.value = null

        userPanelAuditPathRepository.value = null
        inboxMessageViewStateRepository.value = null

        // This is a fresh scope that nothing holds or cancels, so the block can outlive the
        // caller, and execute does not wait for it.
        CoroutineScope(Dispatchers.Main).launch {
            // Unregistering needs all three captured values; for example, if no user was signed
            // in, nino is null, the call is skipped, and the Firebase token is still deleted.
            if (nino != null && accessToken != null && registeredToken != null) {
                unregisterFromSecureMessagesCommand.execute(registeredToken, nino, accessToken)
            }
            firebaseInstanceIdTokenProvider.deleteToken()
        }
    }
}
