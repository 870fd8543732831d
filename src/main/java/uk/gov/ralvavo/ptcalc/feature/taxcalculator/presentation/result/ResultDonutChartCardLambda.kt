/*
 * Calls ResultDonutChartCard again with the donut pager state, content resource and title captured
 * when the lambda was made, giving Compose a function it can rerun to recompose the card.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import ui.strings.StringResource
import brisadex.PagerUiState

/**
 * Composable lambda function for rendering the result donut chart card.
 */
private class ResultDonutChartCardLambda(
    private val donut: PagerUiState,
    private val content: StringResource,
    private val title: String,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // The captured flags, with the lowest bit set, are passed through updateChangedFlags; the
        // invoke argument is not consulted.
        val integer = updateChangedFlags(changed or 1)
        ResultDonutChartCard(
            donut = this.donut,
            content = this.content,
            title = this.title,
            scope = composer,
            flags = integer
        )
    }
}
