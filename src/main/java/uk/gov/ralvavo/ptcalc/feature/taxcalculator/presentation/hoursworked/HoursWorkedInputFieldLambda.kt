/*
 * Re-runs HoursWorkedInputField with the text, error, focus requester, bring-into-view requester
 * and change callback captured when it was built.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.hoursworked

import T.n_2
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusRequester
import app.taxcalc.input.AccessibleErrorMessage
import kotlin.jvm.functions.Function2

/**
 * Restart lambda that recomposes [HoursWorkedInputField].
 */
internal class HoursWorkedInputFieldLambda(
    private val text: String,
    private val error: AccessibleErrorMessage?,
    private val focusRequester: FocusRequester,
    private val state: BringIntoViewRequester,
    private val onValueChange: (String) -> Unit,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The text and error are fixed values captured at build time, so a replay draws them as
        // they were then. The changed argument is ignored in favour of changedFlags or 1, passed
        // through n_2.o.
        HoursWorkedInputField(
            text = text,
            error = error,
            focusRequester = focusRequester,
            state = state,
            onValueChange = onValueChange,
            composer = composer,
            changed = n_2.o(changedFlags or 1),
        )
    }
}
