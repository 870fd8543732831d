/*
 * Draws the postgraduate loan row of the breakdown card, pairing a localized label with
 * breakdown.postgraduateLoan.label.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result

import androidx.compose.runtime.c_2
import base.UnitValue
import functions.Function2
import kotlin.jvm.internal.Lambda
import resources.SnapshotVersion
import runtime.ComposeScope
import brisadex.PagerUiState
import uk.gov.ralvavo.ptcalc.common.R

internal class PostgraduateLoanRowContent(val breakdown: PagerUiState) : Lambda<Any?>(2), Function2 {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val composeScope = o as ComposeScope
        // Skips the row when the composer reports nothing changed
        if (((o1 as Number).toInt() and 0xb) == 2 && (composeScope as c_2).A()) {
            (composeScope as c_2).P()
        } else {
            // HowCalculatedResultCardContent adds this row only for an amount above 0.0. Once it
            // is added, whatever text the label field holds is shown, even an empty string.
            AmountMultiColumnRowView(SnapshotVersion.stringResource(R.string.tax_calculator2_postgraduate_loan_label, composeScope), breakdown.postgraduateLoan.label, null, null, composeScope, 0, 12)
        }
        return UnitValue.INSTANCE
    }
}
