/*
 * Creates a new Compose MutableState<Boolean> holding false on every invoke, so each caller gets
 * its own flag instead of a shared one.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.studentloan

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object HasSyncedSelectedItemState : () -> MutableState<Boolean> {

    override fun invoke(): MutableState<Boolean> =
        mutableStateOf(false)
}
