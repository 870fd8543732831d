package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.scottishincometax

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

// Initial state: the selected item has not been synced yet.
private object ChangeScottishIncomeTaxBottomSheetHasSyncedSelectedItem : () -> MutableState<Boolean> {
    /**
     * Each call returns a new state starting at false, so callers never share the flag.
     */
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
