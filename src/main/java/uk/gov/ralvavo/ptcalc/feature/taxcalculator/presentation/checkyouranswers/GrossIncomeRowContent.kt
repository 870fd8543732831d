/*
 * Emits one layout node for the gross income row and places a ChangeAnswerRow inside it. The
 * node's modifier comes from d_2.k applied to cardModifier and "grossIncome", and its measure
 * policy comes from k_2.a. The measure policy, the result of n(), the composer's P hash and the
 * materialized modifier are each handed to z8.x_2.p or l6.b_2.p together with a node.d_2 member.
 * The row shows the gross income label and the text P3.e_2.d makes from value.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers

import B.k_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.c_2
import androidx.compose.ui.platform.d_2
import income.Value
import uk.gov.ralvavo.ptcalc.common.R

/**
 * Content of the gross income row: a column tagged "grossIncome" that holds the answer row
 * showing [value].
 *
 * @see GrossIncomeRow
 */
internal class GrossIncomeRowContent(
    private val value: Value
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {

        val composerImpl: c_2
        // Nothing changed and the composer may skip this group
        if ((changed and 0xb) == 2 && (composer as c_2).A()) {
            (composer as c_2).P()
        } else {
            val modifier = d_2.k(cardModifier(composer), "grossIncome")
            val measurePolicy = k_2.a(androidx.compose.foundation.layout.a_2.c, e0.b_2.J, composer, 0)
            composerImpl = composer as c_2
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.n()
            val materializedModifier = androidx.compose.ui.b_2.c(composer, modifier)
            val constructor = androidx.compose.ui.node.d_2.b
            // The column node can only be emitted through the expected applier
            if (composerImpl.a !is T.d_2) {
                // When the applier check fails, z8.x_2.l() runs and the method returns before Y(),
                // so neither the node nor the row is emitted and r(true) is never reached.
                z8.x_2.l()
                return
            }
            composerImpl.Y()
            // O decides whether constructor is passed to m or h0() is called, and the same O also
            // forces the key-hash step below.
            if (composerImpl.O) {
                composerImpl.m(constructor)
            } else {
                composerImpl.h0()
            }
            z8.x_2.p(
                composer,
                measurePolicy,
                androidx.compose.ui.node.d_2.f
            )
            z8.x_2.p(
                composer,
                localMap,
                androidx.compose.ui.node.d_2.e
            )
            val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
            // l6.b_2.p runs when O is true or when K returns something other than
            // compositeKeyHash, so an unchanged hash on a later run skips it.
            if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                l6.b_2.p(compositeKeyHash,
                    composerImpl,
                    compositeKeyHash,
                    setCompositeKeyHash)
            }
            z8.x_2.p(
                composer,
                materializedModifier,
                androidx.compose.ui.node.d_2.d
            )
            // ChangeAnswerRow gets the label resource, the string P3.e_2.d returns for value and a
            // null onClick, so no click handler is attached here.
            ChangeAnswerRow(
                labelRes = R.string.tax_calculator2_gross_income,
                value = P3.e_2.d(
                    value,
                    composer
                ),
                onClick = null,
                composer,
                0,
                4
            )
            // r(true) comes after ChangeAnswerRow, closing the node begun after Y(), and it runs
            // only on the path that called Y().
            composerImpl.r(true)
        }
    }
}
