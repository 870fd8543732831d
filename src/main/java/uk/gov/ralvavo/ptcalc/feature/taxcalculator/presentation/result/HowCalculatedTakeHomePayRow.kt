/*
 * Renders the take-home pay row: a label from g_2.q, the state's take-home pay amount, the h6
 * style and the fixed description "takeHomePay". The mask test on p2 and A() choose between
 * rendering and P().
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result

import T.i_2
import androidx.compose.runtime.c_2
import j8.g_2
import brisadex.PagerUiState
import uk.gov.ralvavo.components.compose.ui.theme.HmrcTheme
import uk.gov.ralvavo.ptcalc.common.R

internal class HowCalculatedTakeHomePayRow(
    private val state: PagerUiState,
) : Function2<i_2, Int, Unit> {
    override fun invoke(p1: i_2, p2: Int): Unit {
        // Skipped when nothing changed and the composer allows skipping
        if (((p2 and 11) != 2) || !(p1 as c_2).A()) {
            AmountMultiColumnRowView(
                label = g_2.q(R.string.tax_calculator2_result_take_home_pay, p1),
                value = state.takeHomePayAmount.amount,
                style = HmrcTheme.typography.h6,
                description = "takeHomePay",
                composer = p1,
                `$changed` = 0b110000000000,
                `$default` = 0,
            )
        } else {
            (p1 as c_2).P()
        }
        return Unit
    }
}
