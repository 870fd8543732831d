/*
 * Clears focus, then launches a coroutine in the given scope that scrolls the target into view.
 * invoke returns without waiting for the scroll to finish.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.taxcode

import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import scroll.ScrollTarget

class ScrollToFirstErrorAction(
    private val focusManager: FocusManager,
    private val scope: CoroutineScope,
    private val scrollState: ScrollTarget
) : Function0<Unit> {
    override fun invoke() {
        focusManager.clearFocus()
        scope.launch {
            scrollState.scrollIntoView()
        }
    }
}
