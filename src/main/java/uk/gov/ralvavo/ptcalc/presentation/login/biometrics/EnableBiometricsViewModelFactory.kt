/*
 * Builds an EnableBiometricsViewModel from three providers, fetching each dependency only when
 * create is called.
 */
package uk.gov.ralvavo.ptcalc.presentation.login.biometrics

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import uk.gov.ralvavo.ptcalc.app.biometrics.BiometricPreferences
import uk.gov.ralvavo.ptcalc.presentation.login.LoginGuard

class EnableBiometricsViewModelFactory(
    private val analytics: Provider<EnableBiometricsAnalytics>,
    private val biometricPreferences: Provider<BiometricPreferences>,
    private val loginGuard: Provider<LoginGuard>
) : ViewModelProvider.Factory {

    /**
     * modelClass is never checked, so every request yields a new EnableBiometricsViewModel. The
     * factory must therefore only be asked for that class, or the caller gets a
     * ClassCastException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return EnableBiometricsViewModel(
            analytics.get(),
            biometricPreferences.get(),
            loginGuard.get(),
        ) as T
    }

}
