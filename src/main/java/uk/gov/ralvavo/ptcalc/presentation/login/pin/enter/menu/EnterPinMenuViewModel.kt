/*
 * Holds the PIN entry menu's screen state: a navigation target, a clear-data signal and a logout
 * signal. Each is kept in a private MutableLiveData that only this class can write, and is exposed
 * as read-only LiveData wrapped in UiEvent. The view model is built with a user-data clearing
 * command and the menu analytics.
 */
package uk.gov.ralvavo.ptcalc.presentation.login.pin.enter.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import uk.gov.ralvavo.ptcalc.app.data.ClearUserDataCommand
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent

class EnterPinMenuViewModel(
    private val clearUserDataCommand: ClearUserDataCommand,
    private val analytics: EnterPinMenuAnalytics,
) : ViewModel() {

    /**
     * The three targets the menu can send the user to, published through destination.
     */
    enum class Destination {
        HOME, LOGIN, ACCESS_CODES
    }

    private val mutableDestination = MutableLiveData<UiEvent<Destination>>()
    val destination: LiveData<UiEvent<Destination>> = mutableDestination

    private val mutableClearDataEvent = MutableLiveData<UiEvent<Unit>>()
    val clearDataEvent: LiveData<UiEvent<Unit>> = mutableClearDataEvent

    private val mutableLogoutEvent = MutableLiveData<UiEvent<Unit>>()
    val logoutEvent: LiveData<UiEvent<Unit>> = mutableLogoutEvent
}
