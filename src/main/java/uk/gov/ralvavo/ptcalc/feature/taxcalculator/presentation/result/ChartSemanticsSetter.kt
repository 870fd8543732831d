/*
 * Gives the chart an accessibility content description taken from the description of the take-home
 * pay amount in the pager state; it works as a semantics block.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import brisadex.PagerUiState

internal class ChartSemanticsSetter(
    private val chartState: PagerUiState
) : (SemanticsPropertyReceiver) -> Unit {
    override operator fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = chartState.takeHomePayAmount.description
    }
}
