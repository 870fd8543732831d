/*
 * Passes the stored description to e_2.f with the o_2 receiver. A null description is replaced by
 * an empty string, so a non-null String is always passed.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result

import I0.o_2
import androidx.compose.ui.semantics.e_2

internal class CreateKCodeAdjustmentRowSemantics(
    private val description: String?,
) : Function1<o_2, Unit> {
    override fun invoke(p1: o_2) {
        e_2.f(p1, description ?: "")
    }
}
