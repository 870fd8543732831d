/*
 * Re-runs HoursWorkedHeading with the composer it is handed, replaying the flags captured when
 * this lambda was built.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.hoursworked

import T.n_2
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

/**
 * Restart lambda that recomposes [HoursWorkedHeading].
 */
internal class HoursWorkedHeadingLambda(
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The incoming changed argument is ignored; the captured flags are reused with their
        // lowest bit set and passed through n_2.o.
        HoursWorkedHeading(
            composer = composer,
            changed = n_2.o(changedFlags or 1),
        )
    }
}
