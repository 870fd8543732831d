/*
 * Passes the description of the take-home pay amount to e_2.f together with the o_2 receiver. The
 * description is read from the stored state at the moment of each call.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result

import I0.o_2
import androidx.compose.ui.semantics.e_2
import brisadex.PagerUiState

internal class CompactScreenDonutChartSemantics(
    private val state: PagerUiState,
) : Function1<o_2, Unit> {
    override fun invoke(p1: o_2) {
        e_2.f(p1, state.takeHomePayAmount.description)
    }
}
