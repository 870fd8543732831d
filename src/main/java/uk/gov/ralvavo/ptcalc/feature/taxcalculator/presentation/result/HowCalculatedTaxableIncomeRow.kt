/*
 * Renders the taxable income row in h6 style with the state's taxable income amount. The label
 * resource is chosen by the adjusted flag, which is fixed when the object is constructed.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result

import T.i_2
import androidx.compose.runtime.c_2
import j8.g_2
import brisadex.PagerUiState
import uk.gov.ralvavo.components.compose.ui.theme.HmrcTheme
import uk.gov.ralvavo.ptcalc.common.R

internal class HowCalculatedTaxableIncomeRow(
    private val state: PagerUiState,
    private val adjusted: Boolean,
) : Function2<i_2, Int, Unit> {
    override fun invoke(p1: i_2, p2: Int): Unit {
        // Skipped when nothing changed and the composer allows skipping
        if (((p2 and 11) != 2) || !(p1 as c_2).A()) {
            // $default 8 is 0b1000, which sets only bit 3. That bit lines up with description, the
            // one argument passed as null, while style is supplied.
            AmountMultiColumnRowView(
                label = g_2.q(if (adjusted) {
                    R.string.tax_calculator2_adjusted_taxable_income
                } else {
                    R.string.tax_calculator2_result_taxable_income
                }, p1),
                value = state.taxableIncome.amount,
                style = HmrcTheme.typography.h6,
                description = null,
                composer = p1,
                `$changed` = 0,
                `$default` = 8,
            )
        } else {
            (p1 as c_2).P()
        }
        return Unit
    }
}
