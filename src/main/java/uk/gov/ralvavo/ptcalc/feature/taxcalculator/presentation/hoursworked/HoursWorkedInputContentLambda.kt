/*
 * Re-runs HoursWorkedInputContent with the modifier, both callbacks and the InputFieldState
 * captured at creation, so a replay uses that same state object.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.hoursworked

import T.n_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import inputstate.InputFieldState
import kotlin.jvm.functions.Function2

/**
 * Restart lambda that recomposes [HoursWorkedInputContent].
 */
internal class HoursWorkedInputContentLambda(
    private val modifier: Modifier,
    private val onValueChange: (String) -> Unit,
    private val onBack: () -> Unit,
    private val state: InputFieldState,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The changed argument passed in is unused; the captured changedFlags, with the lowest bit
        // set, go through n_2.o instead.
        HoursWorkedInputContent(
            modifier = modifier,
            onValueChange = onValueChange,
            onBack = onBack,
            state = state,
            composer = composer,
            changed = n_2.o(changedFlags or 1),
        )
    }
}
