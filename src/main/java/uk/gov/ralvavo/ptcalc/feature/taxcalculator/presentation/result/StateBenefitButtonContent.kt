/*
 * Composable lambda that draws StateBenefitButton with the captured text. The stored flags get
 * their lowest bit set and pass through updateChangedFlags; the changed argument is ignored.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.updateChangedFlags

class StateBenefitButtonContent(
    private val text: String,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, changed: Int) {
        StateBenefitButton(updateChangedFlags(changedFlags or 1), composer, text)
    }
}
