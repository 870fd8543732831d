/*
 * Holds the LiveData state for an analytics consent screen. Each MutableLiveData field has a
 * paired read-only LiveData that is the same object, so observers see every value set on the
 * mutable side. The biometric status is read once, at construction, and turned into the
 * biometricEnabled flag.
 */
package uk.gov.ralvavo.ptcalc.presentation.analytics

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClientManager
import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsConsentRepository
import uk.gov.ralvavo.ptcalc.app.biometrics.BiometricService.BiometricStatus
import uk.gov.ralvavo.ptcalc.app.biometrics.BiometricServiceImpl
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent

open class AnalyticsConsentViewModel(
        private val analyticsConsentRepository: AnalyticsConsentRepository,
        private val analyticsClientManager: AnalyticsClientManager,
        biometricService: BiometricServiceImpl
) : ViewModel() {
    val mutableMessage = MutableLiveData<UiEvent<String>>()
    val message: LiveData<UiEvent<String>> = mutableMessage

    val mutableTitleRes = MutableLiveData<Int>()
    val titleRes: LiveData<Int> = mutableTitleRes

    val mutableNavigation = MutableLiveData<UiEvent<Destination>>()
    val navigation: LiveData<UiEvent<Destination>> = mutableNavigation

    val mutableBiometricEnabled = MutableLiveData<Boolean>()
    val biometricEnabled: LiveData<Boolean> = mutableBiometricEnabled

    /**
     * PUBLIC_HOME is the only target this model can emit through navigation.
     */
    enum class Destination {
        PUBLIC_HOME
    }

    init {
        // Only SUCCESS gives true, and every other status gives false. Because this sets .value
        // rather than posting, the view model must be built on the main thread.
        mutableBiometricEnabled.value =
                when (biometricService.biometricStatus) {
                    BiometricStatus.SUCCESS -> {
                        true
                    }
                    else -> {
                        false
                    }
                }
    }
}
