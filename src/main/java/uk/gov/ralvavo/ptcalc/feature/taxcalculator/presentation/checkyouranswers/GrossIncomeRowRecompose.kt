/*
 * Holds the value, onClick and flags of one GrossIncomeRow call and replays that call when
 * invoked. Before the flags are passed through n_2.o, their lowest bit is set, so stored flags of
 * 0 become 1.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers

import T.n_2
import androidx.compose.runtime.Composer
import income.Value

/**
 * Recomposes [GrossIncomeRow] with the arguments it was first called with.
 *
 * @see GrossIncomeRow
 */
internal class GrossIncomeRowRecompose(
    private val value: Value,
    private val onClick: Function0<Any?>,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {

        val updatedFlags = n_2.o(changedFlags or 1)

        GrossIncomeRow(
            value = value,
            onClick = onClick,
            composer,
            updatedFlags
        )
    }
}
