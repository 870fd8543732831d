/*
 * Backs the settings screen. On construction it reads the auth token, analytics consent, biometric
 * status and preference, the user's paperless settings and their IxraDex enrolment. It publishes
 * these through read-only LiveData views of private mutable fields. The two refresh methods can be
 * called again later to re-read biometrics and paperless state, and onBiometricDialogResult turns
 * biometrics off in both preferences and the published value. The nested enums carry the
 * navigation targets and dialog contents.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject

import uk.gov.ralvavo.components.R
import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClientManager
import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsConsentRepository
import uk.gov.ralvavo.ptcalc.app.biometrics.BiometricPreferences
import uk.gov.ralvavo.ptcalc.app.biometrics.BiometricService
import uk.gov.ralvavo.ptcalc.app.biometrics.BiometricServiceImpl
import uk.gov.ralvavo.ptcalc.app.data.ClearUserDataCommand
import uk.gov.ralvavo.ptcalc.app.data.ReminderPreferenceRepository
import uk.gov.ralvavo.ptcalc.app.data.UserRepository
import uk.gov.ralvavo.ptcalc.app.data.feature.FeatureRepository
import uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.AuthTokenRealmRepository
import uk.gov.ralvavo.ptcalc.app.data.shuttering.CustomerProfileShutteredStateRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.userpreference.UserPreferenceEmailStatus
import uk.gov.ralvavo.ptcalc.domain.user.IxraDexAccount
import uk.gov.ralvavo.ptcalc.domain.user.IxraDexState
import uk.gov.ralvavo.ptcalc.domain.user.User
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent

/**
 * featureRepository is a plain constructor parameter and is not kept in any field; the other
 * collaborators are stored, some as public vals that callers can reach directly.
 */
internal class SettingsViewModel @Inject constructor(
        private val userRepository: UserRepository,
        val biometricService: BiometricServiceImpl,
        val biometricPreferences: BiometricPreferences,
        val reminderPreferenceRepository: ReminderPreferenceRepository,
        private val analytics: SettingsAnalytics,
        val clearUserDataCommand: ClearUserDataCommand,
        val authTokenRepository: AuthTokenRealmRepository,
        val analyticsConsentRepository: AnalyticsConsentRepository,
        val analyticsClientManager: AnalyticsClientManager,
        private val customerProfileShutteredStateRepository: CustomerProfileShutteredStateRepository,
        featureRepository: FeatureRepository
) : ViewModel() {

    /**
     * Set by refreshBiometrics and true only when the biometric service reports SUCCESS; it is not
     * published through LiveData, so readers must read it directly.
     */
    var isBiometricsAvailable = false

    private val _navigation = MutableLiveData<UiEvent<Destination>>()
    val navigation: LiveData<UiEvent<Destination>> = _navigation

    private val _isLoggedIn = MutableLiveData<Boolean>()
    val isLoggedIn: LiveData<Boolean> = _isLoggedIn

    private val _dialog = MutableLiveData<UiEvent<Dialog>>()
    val dialog: LiveData<UiEvent<Dialog>> = _dialog

    private val _biometricsEnabled = MutableLiveData<UiEvent<Boolean>>()
    val biometricsEnabled: LiveData<UiEvent<Boolean>> = _biometricsEnabled

    private val _analyticsConsent = MutableLiveData<UiEvent<Boolean>>()
    val analyticsConsent: LiveData<UiEvent<Boolean>> = _analyticsConsent

    /**
     * A pair of a text value and an optional email, or null when the customer profile is
     * shuttered; it is published as plain state, not wrapped in UiEvent like navigation, dialog,
     * biometrics and consent.
     */
    private val _paperlessStatus = MutableLiveData<Pair<Int, String?>?>()
    val paperlessStatus: LiveData<Pair<Int, String?>?> = _paperlessStatus

    private val _paperlessStatusStyle = MutableLiveData<Int>()
    val paperlessStatusStyle: LiveData<Int> = _paperlessStatusStyle

    /**
     * Computed once in init and not recalculated by any method here, so later changes to the user
     * or to reminders are not reflected.
     */
    var showIxraDex: Boolean

    /**
     * LiveData.setValue must run on the main thread, so this ViewModel has to be created there.
     */
    init {
        _isLoggedIn.value = authTokenRepository.getAuthToken() != null
        _analyticsConsent.value = UiEvent(analyticsConsentRepository.hasAnalyticsConsent())
        refreshBiometrics()
        refreshPaperlessStatus()

        // A null user makes isEnrolled false, so showIxraDex ends false regardless of reminders.
        val user = userRepository.user as User?
        val isEnrolled = user?.ixraDex?.state == IxraDexState.ENROLLED
        val isAccountClosed = user?.ixraDexAccount?.isClosed == true
        val isPaymentsBlocked =
                user?.ixraDexAccount?.isBlocked(IxraDexAccount.AccountBlock.PAYMENTS) == true
        // An enabled reminder or a scheduled one both count; for example, enrolled, open, payments
        // blocked and only a scheduled reminder gives showIxraDex true.
        val hasReminder = reminderPreferenceRepository.isReminderEnabled() ||
                reminderPreferenceRepository.isReminderScheduled()
        // An enrolled, open account is shown unless payments are blocked without any reminder set
        showIxraDex = isEnrolled && !isAccountClosed && (!isPaymentsBlocked || hasReminder)
    }

    /**
     * Acts only when result is 1; any other value leaves both the preferences and the published
     * flag unchanged.
     */
    fun onBiometricDialogResult(result: Int) {
        if (result == 1) {
            biometricPreferences.setBiometricsEnabled(false)
            _biometricsEnabled.value = UiEvent(false)
        }
    }

    /**
     * Also called from init, so the first published biometricsEnabled value comes from here.
     */
    fun refreshBiometrics() {
        isBiometricsAvailable =
                biometricService.checkBiometricStatus() == BiometricService.BiometricStatus.SUCCESS
        // Reads the stored flag under the fingerprint_id_enabled key straight from the preferences
        // and defaults to false when the key is absent; biometric availability does not affect
        // this value.
        _biometricsEnabled.value =
                UiEvent(biometricPreferences.preferences.getBoolean("fingerprint_id_enabled", false))
    }

    /**
     * Chooses one of five fixed pairs from the paperless flag and the email status and marks three
     * of them as errors; the first matching branch wins.
     */
    fun refreshPaperlessStatus() {
        val user = userRepository.user as User?
        val emailStatus = user?.settings?.emailStatus
        val email = user?.settings?.email
        var isError = false
        val isPaperless = user?.settings?.isPaperless == true
        var status: Pair<Int, String?>? = null
        // When any shuttered state is present, status stays null and isError stays false, so a
        // null status is published with the non-error style.
        if (customerProfileShutteredStateRepository.shutteredState == null) {
            if (isPaperless && emailStatus == UserPreferenceEmailStatus.BOUNCED) {
                status = Pair(2131889942, null)
                isError = true
            } else if (isPaperless && emailStatus == UserPreferenceEmailStatus.VERIFIED) {
                status = Pair(2131889944, email)
            } else if (isPaperless && emailStatus == UserPreferenceEmailStatus.PENDING) {
                status = Pair(2131889947, null)
                isError = true
            } else if (emailStatus != UserPreferenceEmailStatus.RE_OPT_IN) {
                status = Pair(2131889943, null)
            } else {
                status = Pair(2131889945, null)
                isError = true
            }
        }
        _paperlessStatus.value = status
        // The error style applies to the bounced, pending and re-opt-in cases; every other case,
        // including shuttered, gets the fixed other value.
        _paperlessStatusStyle.value = if (isError) R.style.Text_Error else 2131952004
    }

    /**
     * HOME takes the default null actionId; every other entry carries a fixed Int.
     */
    enum class Destination(val actionId: Int? = null) {
        HOME,
        HELP_TO_SAVE(2131296451),
        PAPERLESS_SETTINGS(2131296452),
        SUPPORT_INFORMATION(2131296454),
        ACKNOWLEDGEMENTS(2131296448),
        CONFIRM_PIN(2131296449),
        HOW_WE_USE_YOUR_DATA(2131296450),
        PRIVACY(2131296453),
        TERMS(2131296455)
    }

    /**
     * Each entry supplies four Int values in the order title, message, positive button, negative
     * button.
     */
    enum class Dialog(
            val title: Int,
            val message: Int,
            val positiveButton: Int,
            val negativeButton: Int
    ) {
        SIGN_OUT(2131889957, 2131889956, 2131889955, 2131889954),
        BIOMETRIC(2131886281, 2131886278, 2131886280, 2131886279)
    }
}
