/*
 * Holds the arguments for a WideScreenDonutChart call as a two-argument function, so the chart can
 * be drawn again with a fresh composer and flags; arity 2 matches Function2.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result

import T.i_2
import T.n_2
import kotlin.jvm.internal.Lambda
import ui.strings.StringResource
import brisadex.PagerUiState

internal class WideScreenDonutChartLambda(
    private val state: PagerUiState,
    private val message: StringResource,
    private val title: String,
    private val changed: Int,
) : Lambda<Unit>(2), Function2<i_2, Int, Unit> {
    override fun invoke(composer: i_2, changedFlags: Int) {
        WideScreenDonutChart(
            state,
            message,
            title,
            composer,
            n_2.o(changed or 1),
        )
    }
}
