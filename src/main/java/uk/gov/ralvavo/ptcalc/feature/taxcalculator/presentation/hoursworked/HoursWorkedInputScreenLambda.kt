/*
 * Re-runs HoursWorkedInputScreen with the same modifier, back callback and view model instance it
 * captured, plus its flag sets.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.hoursworked

import T.n_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2

/**
 * Restart lambda that recomposes [HoursWorkedInputScreen].
 */
internal class HoursWorkedInputScreenLambda(
    private val modifier: Modifier,
    private val onBack: () -> Unit,
    private val viewModel: HoursWorkedInputViewModel,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The changed argument is ignored; changedFlags gets its lowest bit set and passes through
        // n_2.o, while defaultFlags goes on unchanged.
        HoursWorkedInputScreen(
            modifier = modifier,
            onBack = onBack,
            viewModel = viewModel,
            composer = composer,
            changed = n_2.o(changedFlags or 1),
            defaultFlags = defaultFlags,
        )
    }
}
