/*
 * Back handler that clears the tax code flag and resets the input state to new input data, then
 * calls onBack.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result

import app.taxcalc.input.TaxCalculatorInputData

class TaxCalculatorResultBackAction(
    private val viewModel: TaxCalculatorResultViewModel,
    private val onBack: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // Clear the stored answers before leaving the result screen
        val repo = viewModel.taxCalculatorInputRepository
        repo.taxCodePopulated = false
        val taxCalculatorInputData = TaxCalculatorInputData()
        repo.inputState.value = taxCalculatorInputData
        // onBack is called only after the repository has been reset.
        onBack()
    }
}
