/*
 * Calls AboutThisCalculatorDialog again with the showDialog value and onDismiss captured at
 * construction, so a later run uses that snapshot; the changed argument given to invoke is
 * ignored.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.input

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class AboutThisCalculatorDialogContent(
    private val showDialog: Boolean,
    private val onDismiss: () -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        AboutThisCalculatorDialog(showDialog, onDismiss, composer, updateChangedFlags(this.changed or 1))
    }
}
