/*
 * Defers a call to AboutPersonalAllowanceButton until a Composer is supplied, keeping the label
 * and flags to pass along.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.taxcode

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class AboutPersonalAllowanceButtonContent(
    private val label: String,
    private val changedFlags: Int
) : Function2<Composer?, Int?, Unit> {
    override fun invoke(composer: Composer?, unused: Int?) {
        // The Int argument is ignored, and the stored flags are passed on with their lowest bit
        // set.
        AboutPersonalAllowanceButton(
            updateChangedFlags(changedFlags or 1),
            composer,
            label
        )
    }
}
