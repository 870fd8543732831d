/*
 * Builds the hours worked row in the same way as the gross income row content. It emits one layout
 * node whose modifier comes from d_2.k applied to cardModifier and "hoursWorked", with the same
 * measure-policy, locals, key-hash and modifier steps, and places a ChangeAnswerRow inside. Unlike
 * the gross income version, hoursWorked is already a String and reaches the row with no formatting
 * call.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers

import B.k_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.c_2
import androidx.compose.ui.platform.d_2
import uk.gov.ralvavo.ptcalc.common.R

/**
 * Content of the hours worked row: a column tagged "hoursWorked" that holds the answer row
 * showing [hoursWorked].
 *
 * @see HoursWorkedRow
 */
internal class HoursWorkedRowContent(
    private val hoursWorked: String) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {

        val composerImpl: c_2

        // Nothing changed and the composer may skip this group
        if ((changed and 0xb) == 2 && (composer as c_2).A()) {
            (composer as c_2).P()
        } else {
            val modifier = d_2.k(cardModifier(composer), "hoursWorked")
            val measurePolicy = k_2.a(androidx.compose.foundation.layout.a_2.c, e0.b_2.J, composer, 0)
            composerImpl = composer as c_2
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.n()
            val materializedModifier = androidx.compose.ui.b_2.c(composer, modifier)
            val constructor = androidx.compose.ui.node.d_2.b
            // The column node can only be emitted through the expected applier
            if (composerImpl.a !is T.d_2) {
                // If the applier check fails, the method returns before Y(), so nothing is emitted
                // and r(true) is skipped.
                z8.x_2.l()
                return
            }
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(constructor)
            } else {
                composerImpl.h0()
            }
            z8.x_2.p(composer, measurePolicy, androidx.compose.ui.node.d_2.f)
            z8.x_2.p(composer, localMap, androidx.compose.ui.node.d_2.e)
            val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
            // The key-hash step runs when O is true or when K differs from compositeKeyHash, so an
            // unchanged hash skips it.
            if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                l6.b_2.p(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            z8.x_2.p(composer, materializedModifier, androidx.compose.ui.node.d_2.d)
            // The row shows hoursWorked exactly as given; an empty string gives a row with an
            // empty value, and onClick is null.
            ChangeAnswerRow(
                labelRes = R.string.tax_calculator2_hours_worked_label,
                value = hoursWorked,
                onClick = null,
                composer,
                0,
                4
            )
            // r(true) follows the row and closes the node that was begun after Y().
            composerImpl.r(true)
        }
    }
}
