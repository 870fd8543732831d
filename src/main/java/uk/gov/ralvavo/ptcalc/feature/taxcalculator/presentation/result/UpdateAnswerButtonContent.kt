/*
 * Composable lambda that draws UpdateAnswerButton with the captured click callback. It passes the
 * stored flags with bit 0 set through updateChangedFlags and ignores its changed argument.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.updateChangedFlags

class UpdateAnswerButtonContent(
    private val onClick: () -> Unit,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, changed: Int) {
        UpdateAnswerButton(onClick, composer, updateChangedFlags(changedFlags or 1))
    }
}
