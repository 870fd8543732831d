/*
 * Backs the create-PIN screen. It holds a mutable pinDigits list and publishes a message resource
 * ID and Destination events (confirm PIN or login) through read-only LiveData views of private
 * MutableLiveData fields, so only this ViewModel can set them. CreatePinViewModelFactory supplies
 * its analytics and repositories.
 */
package uk.gov.ralvavo.ptcalc.presentation.login.pin.create

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import uk.gov.ralvavo.ptcalc.app.data.PinRepository
import uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.AuthTokenRealmRepository
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent

class CreatePinViewModel(
    val analytics: CreatePinAnalytics,
    val pinRepository: PinRepository,
    val authTokenRepository: AuthTokenRealmRepository
) : ViewModel() {

    private val messageResId = MutableLiveData<Int>()
    val messageResIdData: LiveData<Int>
        get() = messageResId

    private val destinationEvents = MutableLiveData<UiEvent<Destination>>()
    val destinationEventsData: LiveData<UiEvent<Destination>>
        get() = destinationEvents

    var pinDigits: List<Int> = ArrayList()

    enum class Destination {
        CONFIRM_PIN,
        LOGIN
    }

}
