/*
 * Holds the observable state of a PIN confirmation screen: a navigation destination, an integer
 * title, a biometric attempt count, integer messages and the digits entered so far. Each LiveData
 * is exposed read-only over a private mutable field. Only the biometric state gets a value here,
 * set once from the biometric preferences when the ViewModel is built.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.pin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import uk.gov.ralvavo.ptcalc.app.biometrics.BiometricPreferences
import uk.gov.ralvavo.ptcalc.app.data.ClearUserDataCommand
import uk.gov.ralvavo.ptcalc.app.data.PinRepository
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent

class ConfirmPinViewModel(
    private val pinRepository: PinRepository,
    private val biometricPreferences: BiometricPreferences,
    private val clearUserDataCommand: ClearUserDataCommand,
) : ViewModel() {

    enum class Destination {
        BACK, FORBIDDEN
    }
    private val mutableDestination = MutableLiveData<UiEvent<Destination>>()
    val destination: LiveData<UiEvent<Destination>> = mutableDestination

    private val mutableTitle = MutableLiveData<Int>()
    val title: LiveData<Int> = mutableTitle

    private val mutableBiometricState = MutableLiveData<Int>()
    val biometricState: LiveData<Int> = mutableBiometricState

    private val mutableMessage = MutableLiveData<UiEvent<Int>>()
    val message: LiveData<UiEvent<Int>> = mutableMessage

    /**
     * Public and mutable, so callers may edit the list in place or replace it entirely.
     */
    var enteredDigits: MutableList<Int> = mutableListOf()

    init {
        // Read only once per instance, so later changes to the stored attempts are not reflected
        // unless something sets the value again.
        mutableBiometricState.value = biometricPreferences.getRemainingAttempts()
    }
}
