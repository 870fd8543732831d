/*
 * Copies the breakdown list it receives into a mutable Compose state each time it runs, and
 * ignores the composer and change flags.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class ChartValuesSetter(
    private val valuesState: MutableState<List<ResultBreakdownUiState>>
) : (List<ResultBreakdownUiState>, Composer, Int) -> Unit {
    override fun invoke(values: List<ResultBreakdownUiState>, composer: Composer, changed: Int) {
        valuesState.value = values
    }
}
