/*
 * Backs the PIN-confirmation screen. It holds a pinDigits list and publishes a message resource
 * ID, Unit events, Destination events and a Boolean state. Each is a read-only LiveData over a
 * private MutableLiveData, so only this ViewModel writes them. Its repositories, LoginGuard and
 * biometric service come from CreatePinConfirmViewModelFactory.
 */
package uk.gov.ralvavo.ptcalc.presentation.login.pin.create.confirm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import uk.gov.ralvavo.ptcalc.app.biometrics.BiometricServiceImpl
import uk.gov.ralvavo.ptcalc.app.data.PinRepository
import uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.AuthTokenRealmRepository
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent
import uk.gov.ralvavo.ptcalc.presentation.login.LoginGuard

class CreatePinConfirmViewModel(
    val analytics: CreatePinConfirmAnalytics,
    private val pinRepository: PinRepository,
    private val authTokenRepository: AuthTokenRealmRepository,
    private val loginGuard: LoginGuard,
    private val biometricService: BiometricServiceImpl
) : ViewModel() {

    private val messageResId = MutableLiveData<Int>()
    val messageResIdData: LiveData<Int>
        get() = messageResId

    private val unitEvents = MutableLiveData<UiEvent<Unit>>()
    val unitEventsData: LiveData<UiEvent<Unit>>
        get() = unitEvents

    private val destinationEvents = MutableLiveData<UiEvent<Destination>>()
    val destinationEventsData: LiveData<UiEvent<Destination>>
        get() = destinationEvents

    private val booleanState = MutableLiveData<Boolean>()
    val booleanStateData: LiveData<Boolean>
        get() = booleanState

    var pinDigits: List<Int> = ArrayList()

    enum class Destination {
        ENTER_APP,
        ENABLE_BIOMETRICS,
        LOGIN,
        BACK
    }

    /**
     * Gives booleanState the value false at construction. A LiveData that holds no value
     * dispatches nothing, so without this step observers would see no state until something else
     * set it.
     */
    init {
        booleanState.value = false
    }
}
