/*
 * Decides where the splash screen leads. onScreenView sets loading, waits one second in
 * viewModelScope, then picks a destination from the stored consent keys and clears loading.
 * Results reach the fragment through LiveData. screenEvent carries a blocking signal that the
 * fragment itself sets through the public mutableScreenEvent.
 */
package uk.gov.ralvavo.ptcalc.presentation.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsConsentRepository
import uk.gov.ralvavo.ptcalc.app.device.infrastructure.AndroidDevice
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent

internal class SplashViewModel(
    val analytics: SplashAnalytics,
    val device: AndroidDevice,
    private val analyticsConsentRepository: AnalyticsConsentRepository
) : ViewModel() {

    private val mutableLoading = MutableLiveData<Boolean>()
    private val mutableDestination = MutableLiveData<UiEvent<Destination>>()

    val loading: LiveData<Boolean> = mutableLoading
    val destination: LiveData<UiEvent<Destination>> = mutableDestination
    /**
     * Left public so the fragment's device check can post to it directly.
     */
    val mutableScreenEvent = MutableLiveData<UiEvent<Unit>>()
    val screenEvent: LiveData<UiEvent<Unit>> = mutableScreenEvent

    fun onScreenView() {
        mutableLoading.value = true

        // viewModelScope cancels the wait if the view model is cleared, so in that case no
        // destination or loading change is posted.
        viewModelScope.launch {

            // keep the splash screen shown for a second
            delay(1000)

            // The presence of this single key picks PUBLIC_HOME; an empty key set leads to
            // ANALYTICS_CONSENT.
            val destination = if (analyticsConsentRepository.consentKeys.contains("analytics_consent_1")) {
                Destination.PUBLIC_HOME
            } else {
                Destination.ANALYTICS_CONSENT
            }
            // The destination is posted before loading is cleared.
            mutableDestination.value = UiEvent(destination)
            mutableLoading.value = false
        }
    }

    enum class Destination {
        PUBLIC_HOME, ANALYTICS_CONSENT
    }
}
