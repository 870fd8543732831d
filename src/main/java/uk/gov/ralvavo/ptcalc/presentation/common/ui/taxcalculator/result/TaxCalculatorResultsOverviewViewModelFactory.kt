/*
 * Creates the results overview ViewModel for ViewModelProvider, taking each dependency from its
 * Provider when create runs rather than when the factory is built.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.taxcalculator.result

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import uk.gov.ralvavo.ptcalc.presentation.feedback.rating.RateAppService

class TaxCalculatorResultsOverviewViewModelFactory(
    private val analytics: Provider<TaxCalculatorResultsAnalytics>,
    private val taxCalculatorResultsTabFactory: Provider<TaxCalculatorResultsTabFactory>,
    private val rateAppService: Provider<RateAppService>,
) : ViewModelProvider.Factory {

    /**
     * modelClass is not consulted: every request builds this same ViewModel type and casts it to
     * T.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return TaxCalculatorResultsOverviewViewModel(
            analytics.get(),
            taxCalculatorResultsTabFactory.get(),
            rateAppService.get(),
        ) as T
    }
}
