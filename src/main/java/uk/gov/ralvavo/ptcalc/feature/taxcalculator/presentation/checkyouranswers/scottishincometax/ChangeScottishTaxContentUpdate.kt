/*
 * Holds the four arguments for ChangeScottishTaxContent in fields, so a composable function object
 * can draw that content later from exactly those values.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.scottishincometax

import androidx.compose.runtime.Composable
import app.selectrow.SelectRowViewState
import uk.gov.ralvavo.components.compose.molecule.selectrow.SelectRowView

// Re-runs the content with the same arguments on recomposition.
private class ChangeScottishTaxContentUpdate(
    private val selectRowViewState: SelectRowViewState,
    private val onRowSelected: (SelectRowView.SelectRowViewItem) -> Unit,
    private val onContinue: () -> Unit,
    private val title: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The fields are fixed when the object is built, so showing a new select-row state or
        // title needs a new instance.
        ChangeScottishTaxContent(
            selectRowViewState = selectRowViewState,
            onRowSelected = onRowSelected,
            onContinue = onContinue,
            title = title,
        )
    }
}
