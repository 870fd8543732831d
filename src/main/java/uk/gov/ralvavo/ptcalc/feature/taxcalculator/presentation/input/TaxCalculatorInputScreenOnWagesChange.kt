/*
 * Validates a new wages string, publishes the resulting error and stores the raw text. The text
 * becomes a Double or null, a when picks an AccessibleErrorMessage or null, the error goes to the
 * view model in a coroutine, and the unparsed string is written to the repository.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.input

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.taxcalc.input.AccessibleErrorMessage
import uk.gov.ralvavo.ptcalc.common.R
import validation.isValidWages
import uk.gov.ralvavo.ptcalc.feature.taxcalculator.R as TaxCalculatorR

internal class TaxCalculatorInputScreenOnWagesChange(
    private val viewModel: TaxCalculatorInputViewModel
) : Function1<String, Unit> {

    override fun invoke(newInput: String) {
        // Empty input, or input not ending in a digit, is treated as zero
        val wagesInput = if (newInput.length == 0 || !newInput.last().isDigit()) {
            0.0
        } else {
            newInput.toDoubleOrNull()
        }
        // Branches are checked in order: unparsable text gives not-valid, values isValidWages
        // accepts give null, rejected positives up to 9,999,999.99 give not-valid, larger ones
        // give above-max, and anything else gives below-min. Example: "12345678" parses to
        // 12345678.0 and, if rejected, lands on above-max, while "1,000" fails to parse and gives
        // not-valid.
        val error = when {
            wagesInput == null -> AccessibleErrorMessage(
                R.string.tax_calculator2_input_gross_salary_error_not_valid,
                TaxCalculatorR.string.tax_calculator2_input_gross_salary_error_not_valid_content_description
            )

            isValidWages(wagesInput) -> null

            wagesInput > 0.0 -> when {
                wagesInput <= 9_999_999.99 -> AccessibleErrorMessage(
                    R.string.tax_calculator2_input_gross_salary_error_not_valid,
                    TaxCalculatorR.string.tax_calculator2_input_gross_salary_error_not_valid_content_description
                )

                else -> AccessibleErrorMessage(
                    R.string.tax_calculator2_input_gross_salary_error_above_max_number,
                    TaxCalculatorR.string.tax_calculator2_input_gross_salary_error_above_max_number_content_description
                )
            }

            else -> AccessibleErrorMessage(
                R.string.tax_calculator2_input_gross_salary_error_below_min_number,
                TaxCalculatorR.string.tax_calculator2_input_gross_salary_error_below_min_number_content_description
            )
        }
        // The error update is launched on viewModelScope and not awaited, so its timing is not
        // tied to the repository write below.
        viewModel.viewModelScope.launch {
            viewModel.updateWagesInput(wagesError = error)
        }
        val repository = viewModel.taxCalculatorInputRepository
        // The original newInput is stored, not the parsed number, so "12." is kept as typed even
        // though it was validated as 0.0.
        repository.updateInput(repository.inputData.value.copy(wages = newInput))
    }
}
