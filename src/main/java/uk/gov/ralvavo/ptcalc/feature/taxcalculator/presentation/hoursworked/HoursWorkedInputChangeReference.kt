/*
 * Turns each edit of the hours field into a validation result, sends it to the view model's state,
 * and stores the hours as Hourly through the input repository only when the text passes.
 * Validation checks in a fixed order: empty text, then text that will not parse, then numbers
 * accepted by DateUtils.isValidHours. Rejected numbers get a "not valid" message inside 1 to 168
 * and an "out of bounds" message outside that range. The state update runs in viewModelScope,
 * while the save is called directly.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.hoursworked

import app.taxcalc.input.AccessibleErrorMessage
import app.taxcalc.input.Hourly
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function1
import validation.DateUtils

/**
 * Validates the typed hours, updates the view model state and saves valid hours.
 */
internal class HoursWorkedInputChangeReference(
    private val viewModel: HoursWorkedInputViewModel,
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        val input = value
        val validationError: AccessibleErrorMessage? =
            if (input.isEmpty()) {
                AccessibleErrorMessage(
                    errorMessage = uk.gov.ralvavo.ptcalc.common.R.string.tax_calculator2_hours_per_week_empty,
                    errorContentDescription =
                        uk.gov.ralvavo.ptcalc.feature.taxcalculator.R.string.tax_calculator2_hours_per_week_empty_content_description,
                )
            } else {
                // A leading dot is not parsed at all: it becomes 0.0, so ".5" is checked by the
                // rules below as 0.0.
                val parsedInput = if (input.first() == '.') 0.0 else input.toDoubleOrNull()
                when {
                    parsedInput == null ->
                        AccessibleErrorMessage(
                            errorMessage = uk.gov.ralvavo.ptcalc.common.R.string.tax_calculator2_input_hourly_pay_hours_per_week_error_not_valid,
                            errorContentDescription =
                                uk.gov.ralvavo.ptcalc.feature.taxcalculator.R.string.tax_calculator2_input_hourly_pay_hours_per_week_error_not_valid_content_description,
                        )
                    DateUtils.isValidHours(parsedInput) -> null
                    // Reached only after DateUtils has rejected the number. For example, if
                    // DateUtils rejects 40.5, it gets the "not valid" message because it is within
                    // 1 to 168, while a rejected 200 falls through to "out of bounds".
                    parsedInput >= 1.0 && parsedInput <= 168.0 ->
                        AccessibleErrorMessage(
                            errorMessage = uk.gov.ralvavo.ptcalc.common.R.string.tax_calculator2_input_hourly_pay_hours_per_week_error_not_valid,
                            errorContentDescription =
                                uk.gov.ralvavo.ptcalc.feature.taxcalculator.R.string.tax_calculator2_input_hourly_pay_hours_per_week_error_not_valid_content_description,
                        )
                    else ->
                        AccessibleErrorMessage(
                            errorMessage = uk.gov.ralvavo.ptcalc.common.R.string.tax_calculator2_hours_per_week_out_of_bounds,
                            errorContentDescription =
                                uk.gov.ralvavo.ptcalc.feature.taxcalculator.R.string.tax_calculator2_hours_per_week_out_of_bounds_content_description,
                        )
                }
            }
        // launch does not wait for updateHoursWorked to finish, and the save below is issued
        // without waiting for it.
        viewModel.viewModelScope.launch {
            updateHoursWorked(viewModel, validationError, input)
        }
        if (validationError == null) {
            // Parses the raw input again rather than reusing parsedInput; only text that produced
            // a null error gets here.
            val hourly = Hourly(hours = input.toDouble())
            viewModel.taxCalculatorInputRepository.save(hourly)
        }
    }
}
