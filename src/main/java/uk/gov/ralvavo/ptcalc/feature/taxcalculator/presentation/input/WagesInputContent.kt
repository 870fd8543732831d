/*
 * Calls WagesInput again with the value, error, focus manager, BringIntoViewRequester and callback
 * captured at construction, so it re-renders that captured text and error. The stored changed
 * flags are passed through updateChangedFlags with the lowest bit set; the argument given to
 * invoke is ignored.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.input

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.focus.FocusManager
import app.taxcalc.input.AccessibleErrorMessage

internal class WagesInputContent(
    private val value: String,
    private val error: AccessibleErrorMessage?,
    private val focusManager: FocusManager,
    private val validator: BringIntoViewRequester,
    private val onValueChange: (String) -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) { WagesInput(value, error, focusManager, validator, onValueChange, composer, updateChangedFlags(this.changed or 1)) }
}
