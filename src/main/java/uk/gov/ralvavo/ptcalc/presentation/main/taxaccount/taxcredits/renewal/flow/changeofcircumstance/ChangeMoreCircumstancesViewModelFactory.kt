/*
 * Builds ChangeMoreCircumstancesViewModel for the fragment's viewModels delegate, calling get() on
 * both providers each time create runs.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.flow.changeofcircumstance

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

import uk.gov.ralvavo.ptcalc.app.data.TaxCreditsRenewalFlowRepository

class ChangeMoreCircumstancesViewModelFactory @Inject constructor(
    private val analytics: Provider<ChangeOfCircumstancesAnalytics>,
    private val taxCreditsRenewalFlowRepository: Provider<TaxCreditsRenewalFlowRepository>
) : ViewModelProvider.Factory {
    /**
     * modelClass is never checked, so this factory must only be asked for
     * ChangeMoreCircumstancesViewModel. The unchecked cast lets a mismatch surface only where the
     * result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ChangeMoreCircumstancesViewModel(analytics.get(), taxCreditsRenewalFlowRepository.get()) as T
    }
}
