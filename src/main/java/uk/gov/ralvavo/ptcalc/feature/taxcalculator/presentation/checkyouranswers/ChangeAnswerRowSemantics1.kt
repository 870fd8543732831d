/*
 * On each invocation, hands the semantics receiver and the content description fixed at
 * construction to e_2.f. It keeps no other state.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers

import androidx.compose.ui.semantics.e_2
import semantics.SemanticsReceiver

internal class ChangeAnswerRowSemantics1(
    private val contentDescription: String,
) : (SemanticsReceiver) -> Unit {
    override fun invoke(semantics: SemanticsReceiver) {
        e_2.f(semantics, contentDescription)
    }
}
