/*
 * Suspend block that sets a Boolean state to true when run; it never sets the state back, and it
 * does not use the scope.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class ChartVisibilitySetter(private val valuesState: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        valuesState.value = true
    }
}
