/*
 * Turns the form's error message and the entered tax input into input UI state wrapped in Success.
 * Wages and the error pass through unchanged. Pay period and pension age become select rows over
 * the view model's fixed item lists.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.input

import app.inputstate.CalculatorInputUiState
import app.inputstate.InputUiState
import app.inputstate.Success
import app.selectrow.SelectRowViewState
import app.taxcalc.input.AccessibleErrorMessage
import app.taxcalc.input.TaxCalculatorInputData

/**
 * Implements a suspend function type, so callers can apply an instance like a function to an error
 * message and input data.
 */
internal class CalculatorInputUiStateMapper(private val viewModel: TaxCalculatorInputViewModel) :
        suspend (AccessibleErrorMessage, TaxCalculatorInputData)-> CalculatorInputUiState{
    override suspend operator fun invoke(
        formState: AccessibleErrorMessage,
        taxInput: TaxCalculatorInputData
    ): CalculatorInputUiState {
        val inputUiState = InputUiState(
            wages = taxInput.wages,
            calculateErrorMessage = formState,
            payPeriod = SelectRowViewState(
                values = TaxCalculatorInputViewModel.SelectRowItems,
                selectedValue = taxInput.payPeriod.selectedItem
            ),
            isOverStatePensionAge = SelectRowViewState(
                values = TaxCalculatorInputViewModel.PensionAgeItems,
                selectedValue = if (taxInput.isOverStatePensionAge) {
                    // The boolean flag becomes one of two fixed items, so the selection is always
                    // a member of the pension age list.
                    TaxCalculatorInputViewModel.overPensionAgeItem
                } else {
                    TaxCalculatorInputViewModel.underPensionAgeItem
                }
            )
        )
        // There is no failure branch, so every call yields Success.
        return Success(result = inputUiState)
    }
}
