/*
 * Renders the National Insurance label row from the state's National Insurance amount, with style
 * and description both passed as null. P() runs instead only when p2 masked with 11 equals 2 and
 * A() returns true.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result

import T.i_2
import androidx.compose.runtime.c_2
import j8.g_2
import brisadex.PagerUiState
import uk.gov.ralvavo.ptcalc.common.R

internal class HowCalculatedNationalInsuranceLabelRow(
    private val state: PagerUiState,
) : Function2<i_2, Int, Unit> {
    override fun invoke(p1: i_2, p2: Int): Unit {
        // Skipped when nothing changed and the composer allows skipping
        if (((p2 and 11) != 2) || !(p1 as c_2).A()) {
            // $default 12 is 0b1100, which sets bits 2 and 3. Counting label as position 0, these
            // are the positions of style and description, the two arguments passed as null.
            AmountMultiColumnRowView(
                label = g_2.q(R.string.tax_calculator2_result_national_insurance_label, p1),
                value = state.nationalInsuranceAmount.amount,
                style = null,
                description = null,
                composer = p1,
                `$changed` = 0,
                `$default` = 12,
            )
        } else {
            (p1 as c_2).P()
        }
        return Unit
    }
}
