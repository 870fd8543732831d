package brisadex

import app.taxcalc.input.TaxCalculatorInputData
import uk.gov.ralvavo.ptcalc.app.data.taxcalculator.TaxCalculation

/**
 * The result screen's state once both sources have a value: the latest calculation (null until
 * one is made) and the input it was made from.
 */
data class TaxCalculatorResultUiState(
    val calculation: TaxCalculation?,
    val input: TaxCalculatorInputData,
) : ResultsState
