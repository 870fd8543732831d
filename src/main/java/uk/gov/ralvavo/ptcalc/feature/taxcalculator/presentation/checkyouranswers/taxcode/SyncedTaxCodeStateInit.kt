/*
 * A single shared factory that returns a new MutableState holding false each time it is invoked.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.taxcode

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object SyncedTaxCodeStateInit : Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
