/*
 * Replays one HoursWorkedRow call with the stored hoursWorked and onClick. The flags are
 * changedFlags with the lowest bit set, passed through n_2.o. Here changedFlags is the first
 * constructor parameter, unlike in GrossIncomeRowRecompose.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers

import T.n_2
import androidx.compose.runtime.Composer

/**
 * Recomposes [HoursWorkedRow] with the arguments it was first called with.
 *
 * @see HoursWorkedRow
 */
internal class HoursWorkedRowRecompose(
    private val changedFlags: Int,
    private val hoursWorked: String,
    private val onClick: Function0<Any?> ) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {

        val updatedFlags = n_2.o(changedFlags or 1)

        HoursWorkedRow(
            hoursWorked = hoursWorked,
            onClick = onClick,
            composer,
            updatedFlags
        )
    }
}
