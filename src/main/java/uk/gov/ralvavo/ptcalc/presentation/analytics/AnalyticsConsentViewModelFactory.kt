/*
 * Builds AnalyticsConsentViewModel for a ViewModelProvider. It pulls each dependency from its
 * Provider only when create runs, not when the factory is built.
 */
package uk.gov.ralvavo.ptcalc.presentation.analytics

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClientManager
import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsConsentRepository
import uk.gov.ralvavo.ptcalc.app.biometrics.BiometricServiceImpl

open class AnalyticsConsentViewModelFactory(
        private val analyticsConsentRepository: Provider<AnalyticsConsentRepository>,
        private val analyticsClientManager: Provider<AnalyticsClientManager>,
        private val biometricService: Provider<BiometricServiceImpl>
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AnalyticsConsentViewModel(
                analyticsConsentRepository.get(),
                analyticsClientManager.get(),
                biometricService.get()
        ) as T
    }
}
