/*
 * Has the same shape as ChangeAnswerRowSemantics1: on every call, the string given at construction
 * is passed with the receiver to e_2.f.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers

import androidx.compose.ui.semantics.e_2
import semantics.SemanticsReceiver

internal class ChangeAnswerRowSemantics2(
    private val contentDescription: String,
) : (SemanticsReceiver) -> Unit {
    override fun invoke(semantics: SemanticsReceiver) {
        e_2.f(semantics, contentDescription)
    }
}
