/*
 * Calls PersonalAllowanceWarning again with the warning resource and title captured at creation,
 * so the warning can be drawn as its own restartable call.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import ui.strings.StringResource

/**
 * Composable lambda function for rendering the personal allowance warning.
 */
private class PersonalAllowanceWarningLambda(
    private val warning: StringResource,
    private val title: String,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // The captured flags, not the invoke argument, are used here, with the lowest bit set and
        // then passed through updateChangedFlags.
        val integer = updateChangedFlags(this.changed or 1)
        PersonalAllowanceWarning(
            content = this.warning,
            title = this.title,
            scope = composer,
            flags = integer
        )
    }
}
