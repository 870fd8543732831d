/*
 * Calls PayPeriodInput again with the SelectRowViewState and onSelect captured at construction.
 * The changed argument given to invoke is ignored; the stored flags, with the lowest bit set
 * through updateChangedFlags, are used instead.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.input

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.selectrow.SelectRowViewState
import uk.gov.ralvavo.components.compose.molecule.selectrow.SelectRowView.SelectRowViewItem

internal class PayPeriodInputContent(
    private val state: SelectRowViewState,
    private val onSelect: (SelectRowViewItem) -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) { PayPeriodInput(state, onSelect, composer, updateChangedFlags(this.changed or 1)) }
}
