/*
 * Backs the PIN-entry screen. It holds a pinDigits list and publishes Destination events, a
 * message resource ID, a biometric status number and error events, each through a read-only
 * LiveData over a private MutableLiveData. completeSignIn records the sign-in audit, calls unlock
 * on LoginGuard, resets failed biometric attempts and then emits ENTER_APP.
 */
package uk.gov.ralvavo.ptcalc.presentation.login.pin.enter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import org.joda.time.format.ISODateTimeFormat
import uk.gov.ralvavo.ptcalc.app.biometrics.BiometricPreferences
import uk.gov.ralvavo.ptcalc.app.biometrics.BiometricServiceImpl
import uk.gov.ralvavo.ptcalc.app.data.ClearUserDataCommand
import uk.gov.ralvavo.ptcalc.app.data.PinRepository
import uk.gov.ralvavo.ptcalc.app.device.infrastructure.AndroidDevice
import uk.gov.ralvavo.ptcalc.app.ngcservice.info.blocking.TaldaVexMessageCommand
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent
import uk.gov.ralvavo.ptcalc.presentation.login.LoginGuard

class EnterPinViewModel(
    val device: AndroidDevice,
    val pinRepository: PinRepository,
    private val biometricService: BiometricServiceImpl,
    private val biometricPreferences: BiometricPreferences,
    private val clearUserDataCommand: ClearUserDataCommand,
    private val loginGuard: LoginGuard,
    private val analytics: EnterPinAnalytics,
    private val taldaVexMessageCommand: TaldaVexMessageCommand
) : ViewModel() {

    private val destinationEvents = MutableLiveData<UiEvent<Destination>>()
    val destinationEventsData: LiveData<UiEvent<Destination>>
        get() = destinationEvents

    private val messageResId = MutableLiveData<Int>()
    val messageResIdData: LiveData<Int>
        get() = messageResId

    private val biometricStatus = MutableLiveData<Int>()
    val biometricStatusData: LiveData<Int>
        get() = biometricStatus

    private val errorEvents = MutableLiveData<UiEvent<Int>>()
    val errorEventsData: LiveData<UiEvent<Int>>
        get() = errorEvents

    var pinDigits: List<Int> = ArrayList()

    val emptyEvent = UiEvent(Unit)

    enum class Destination {
        ENTER_APP,
        FORBIDDEN,
        MORE_OPTIONS,
        BLOCKING_INFO_MESSAGE
    }

    /**
     * At construction, the remaining-attempt count read from biometricPreferences is passed to
     * biometricStatus through g.
     */
    init {
        biometricStatus.g(biometricPreferences.getRemainingAttempts())
    }

    /**
     * Emits ENTER_APP only after the unlock and the reset of failed attempts. Anything that reacts
     * to that event by entering the app therefore finds the guard already unlocked and the attempt
     * count cleared.
     */
    fun completeSignIn() {
        // Audits the sign-in event with default arguments
        ISODateTimeFormat.R(analytics.auditClient, "UserSignedIn", null, null, 6, null)
        loginGuard.unlock()
        biometricPreferences.resetFailedAttempts()
        destinationEvents.g(UiEvent(Destination.ENTER_APP))
    }

}
