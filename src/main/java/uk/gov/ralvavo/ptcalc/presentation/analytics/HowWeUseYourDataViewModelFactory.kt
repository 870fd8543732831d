/*
 * Builds HowWeUseYourDataViewModel, resolving both dependencies from their Providers on each
 * create call.
 */
package uk.gov.ralvavo.ptcalc.presentation.analytics

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient
import uk.gov.ralvavo.ptcalc.app.biometrics.BiometricServiceImpl

class HowWeUseYourDataViewModelFactory(
    private val analyticsClient: Provider<AnalyticsClient>,
    private val biometricService: Provider<BiometricServiceImpl>
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return HowWeUseYourDataViewModel(
            analyticsClient.get(),
            biometricService.get()
        ) as T
    }
}
