package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers

import I0.o_2
import androidx.compose.ui.semantics.e_2

/**
 * Semantics block of the pension contribution row that passes [contentDescription] to the
 * semantics receiver.
 *
 * @see PensionContributionRow
 */
internal class PensionContributionRowSemanticsBlock(
    private val contentDescription: String
) : Function1<o_2, Unit> {
    override fun invoke(receiver: o_2) {
        // Only the content description is set; the receiver's other semantics are left as they
        // are.
        e_2.f(receiver, contentDescription)
    }
}
