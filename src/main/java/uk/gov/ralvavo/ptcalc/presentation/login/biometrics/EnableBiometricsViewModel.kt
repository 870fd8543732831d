/*
 * View model for enabling biometrics that holds its dependencies and exposes an event stream.
 */
package uk.gov.ralvavo.ptcalc.presentation.login.biometrics

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import uk.gov.ralvavo.ptcalc.app.biometrics.BiometricPreferences
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent
import uk.gov.ralvavo.ptcalc.presentation.login.LoginGuard

class EnableBiometricsViewModel(
    val analytics: EnableBiometricsAnalytics,
    val biometricPreferences: BiometricPreferences,
    val loginGuard: LoginGuard
): ViewModel() {

    /**
     * Only this class can post to the mutable source; observers receive the read-only LiveData
     * view of it.
     */
    private val mutableEvent = MutableLiveData<UiEvent<Unit>>()
    val event: LiveData<UiEvent<Unit>> = mutableEvent

}
