/*
 * Wraps IncomeTaxRatesAndPersonalAllowanceButton as a two-argument composable function, so it can
 * be called again with the text and flags it was created with.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Composable lambda function for rendering the Income Tax button.
 */
private class IncomeTaxRatesAndPersonalAllowanceButtonLambda(
    private val text: String,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // Flags come from the captured value with its lowest bit set, not from the invoke
        // argument.
        val flag = updateChangedFlags(changed or 1)
        IncomeTaxRatesAndPersonalAllowanceButton(text = text, scope = composer, flags = flag)
    }
}
