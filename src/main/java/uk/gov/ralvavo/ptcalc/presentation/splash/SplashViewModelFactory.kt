/*
 * Creates SplashViewModel for ViewModelProvider. It resolves the splash analytics, device and
 * consent repository from their Providers only when create runs, so nothing is obtained until the
 * fragment first reads its view model.
 */
package uk.gov.ralvavo.ptcalc.presentation.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsConsentRepository
import uk.gov.ralvavo.ptcalc.app.device.infrastructure.AndroidDevice

internal class SplashViewModelFactory(
    private val analytics: Provider<SplashAnalytics>,
    private val device: Provider<AndroidDevice>,
    private val analyticsConsentRepository: Provider<AnalyticsConsentRepository>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val analytics = analytics.get()
        val device = device.get()
        val consentRepository = analyticsConsentRepository.get()
        // Ignores modelClass and always returns a SplashViewModel, so this factory must only be
        // used for that type.
        return SplashViewModel(analytics, device, consentRepository) as T
    }
}
