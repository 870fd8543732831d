/*
 * Wraps the raw field text and its optional error into a Success state; the screen allows Continue
 * only when that error is null.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.hoursworked

import app.taxcalc.input.AccessibleErrorMessage
import state.HoursWorkedInputData
import state.HoursWorkedInputUiState

internal fun HoursWorkedInputViewModel.hoursWorkedInputUiState(
    hoursWorked: AccessibleErrorMessage?,
    input: String
): HoursWorkedInputUiState =
    HoursWorkedInputUiState.Success(HoursWorkedInputData(input, hoursWorked))
