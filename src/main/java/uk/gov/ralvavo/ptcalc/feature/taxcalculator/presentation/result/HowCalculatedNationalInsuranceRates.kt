/*
 * Renders NationalInsuranceAtPercentages from the state's aggregations with 8 as its last
 * argument. When p2 masked with 11 equals 2 and A() returns true, P() runs instead.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result

import T.i_2
import androidx.compose.runtime.c_2
import brisadex.PagerUiState

internal class HowCalculatedNationalInsuranceRates(
    private val state: PagerUiState,
) : Function2<i_2, Int, Unit> {
    override fun invoke(p1: i_2, p2: Int): Unit {
        // Skipped when nothing changed and the composer allows skipping
        if (((p2 and 11) != 2) || !(p1 as c_2).A()) {
            NationalInsuranceAtPercentages(
                state.aggregations,
                p1,
                8,
            )
        } else {
            (p1 as c_2).P()
        }
        return Unit
    }
}
