/*
 * Passes each text change straight to the wrapped onValueChange, with no checks or changes to the
 * text.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.hoursworked

import kotlin.jvm.functions.Function1

/**
 * Forwards text changes from [HoursWorkedInputField] to [onValueChange].
 */
internal class HoursWorkedInputFieldValueChange(
    private val onValueChange: (String) -> Unit,
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        onValueChange(text)
    }
}
