/*
 * Each invocation emits the same error message, captured at construction, into the view model's
 * input flow.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.input

import app.taxcalc.input.AccessibleErrorMessage
import kotlinx.coroutines.CoroutineScope

private class UpdateWagesCollector(private val viewModel: TaxCalculatorInputViewModel,private val collector: AccessibleErrorMessage) {

    suspend operator fun invoke(scope: CoroutineScope) =
        viewModel.inputFlow.emit(collector)

}
