/*
 * Calls NationalInsuranceAtPercentages again for a fixed list of aggregations, so the list can be
 * recomposed later with the items and flags captured at creation.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import brisadex.Aggregation

/**
 * Composable lambda function for rendering the National Insurance at percentages list.
 */
private class NationalInsuranceAtPercentagesLambda(
    private val items: List<Aggregation>,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // The captured flags, with their lowest bit set, go through updateChangedFlags; the value
        // given to invoke plays no part.
        val integer = updateChangedFlags(this.changed or 1)
        NationalInsuranceAtPercentages(
            items = this.items,
            scope = composer,
            flags = integer
        )
    }
}
