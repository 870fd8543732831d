/*
 * Builds TaxCalculatorInputViewModel for ViewModelProvider from seven injected Provider instances.
 * Nothing is resolved when the factory is constructed. Each create call asks every provider for
 * its value and passes the values in the constructor's order, so the factory can be kept while its
 * dependencies are produced on demand.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.taxcalculator.input

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import uk.gov.ralvavo.ptcalc.app.data.taxcalculator.TaxCalculationRepository
import uk.gov.ralvavo.ptcalc.app.data.taxcalculator.TaxCalculatorInputRepository
import uk.gov.ralvavo.ptcalc.app.data.taxcode.TaxCodeRepository
import uk.gov.ralvavo.ptcalc.domain.taxcalculator.TaxCalculator
import uk.gov.ralvavo.ptcalc.domain.taxcalculator.TaxCalculatorInputSanitiser
import uk.gov.ralvavo.ptcalc.domain.taxcalculator.TaxCalculatorInputValidator

class TaxCalculatorInputViewModelFactory(
        private val analytics: Provider<TaxCalculatorInputAnalytics>,
        private val taxCalculationRepository: Provider<TaxCalculationRepository>,
        private val taxCodeRepository: Provider<TaxCodeRepository>,
        private val inputRepository: Provider<TaxCalculatorInputRepository>,
        private val taxCalculatorInputSanitiser: Provider<TaxCalculatorInputSanitiser>,
        private val taxCalculatorInputValidator: Provider<TaxCalculatorInputValidator>,
        private val taxCalculator: Provider<TaxCalculator>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return TaxCalculatorInputViewModel(
                analytics.get(),
                taxCalculationRepository.get(),
                taxCodeRepository.get(),
                inputRepository.get(),
                taxCalculatorInputSanitiser.get(),
                taxCalculatorInputValidator.get(),
                taxCalculator.get()
        ) as T
    }
}
