/*
 * Re-runs HoursWorkedInputRoute with the back callback and modifier it captured, along with both
 * of its flag sets.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.hoursworked

import T.n_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2

/**
 * Restart lambda that recomposes [HoursWorkedInputRoute].
 */
internal class HoursWorkedInputRouteLambda(
    private val onBack: () -> Unit,
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Only changedFlags gets the lowest bit set and goes through n_2.o; defaultFlags is passed
        // on unchanged.
        HoursWorkedInputRoute(
            onBack = onBack,
            modifier = modifier,
            composer = composer,
            changed = n_2.o(changedFlags or 1),
            defaultFlags = defaultFlags,
        )
    }
}
