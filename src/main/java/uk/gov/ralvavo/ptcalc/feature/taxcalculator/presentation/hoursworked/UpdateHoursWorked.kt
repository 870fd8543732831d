/*
 * Publishes the new error to selectedOption, then the raw text to hoursWorkedText, in that order.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.hoursworked

import app.taxcalc.input.AccessibleErrorMessage

internal suspend fun HoursWorkedInputViewModel.updateHoursWorked(
    hoursWorked: AccessibleErrorMessage?,
    input: String
) {
    selectedOption.emit(hoursWorked)
    hoursWorkedText.emit(input)
}
