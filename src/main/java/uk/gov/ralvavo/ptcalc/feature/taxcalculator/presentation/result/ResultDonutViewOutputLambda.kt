package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result

import androidx.compose.runtime.Composer

/**
 * Composable lambda function for the donut view output in a `ResultDonutView`.
 */
private class ResultDonutViewOutputLambda(
    private val itemsView: Function3<List<*>, Composer, Int, Unit>
) : Function3<List<*>, Composer, Int, Unit> {
    /**
     * Forwards to the items view with a fixed flag of 8 instead of the incoming changed value.
     */
    override fun invoke(output: List<*>, composer: Composer, changed: Int) {
        itemsView.invoke(output, composer, 8)
    }
}
