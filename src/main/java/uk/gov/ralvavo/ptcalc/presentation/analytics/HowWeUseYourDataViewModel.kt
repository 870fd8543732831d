/*
 * Holds the LiveData state for the screen that explains data use. It exposes a completion event,
 * plus a biometricEnabled flag worked out once from the biometric status at construction.
 */
package uk.gov.ralvavo.ptcalc.presentation.analytics

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient
import uk.gov.ralvavo.ptcalc.app.biometrics.BiometricService.BiometricStatus
import uk.gov.ralvavo.ptcalc.app.biometrics.BiometricServiceImpl
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent

class HowWeUseYourDataViewModel(
    private val analyticsClient: AnalyticsClient,
    biometricService: BiometricServiceImpl
) : ViewModel() {

    val mutableBiometricEnabled = MutableLiveData<Boolean>()
    val biometricEnabled: LiveData<Boolean> = mutableBiometricEnabled

    /**
     * UiEvent<Unit> carries no data; it only signals that the screen's work is done.
     */
    val mutableCompletion = MutableLiveData<UiEvent<Unit>>()
    val completion: LiveData<UiEvent<Unit>> = mutableCompletion

    init {
        // Only SUCCESS maps to true, and any other status maps to false. Setting .value means
        // construction has to happen on the main thread.
        mutableBiometricEnabled.value = when (biometricService.biometricStatus) {
            BiometricStatus.SUCCESS -> {
                true
            }
            else -> {
                false
            }
        }
    }
}
