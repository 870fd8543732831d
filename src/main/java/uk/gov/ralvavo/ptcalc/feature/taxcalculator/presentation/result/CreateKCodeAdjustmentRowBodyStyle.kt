/*
 * A single shared function object that reads the theme's body typography on every call and returns
 * it. The lookup sits between the U and r calls on the composer, and p2 is unused.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result

import J0.A_2
import T.i_2
import androidx.compose.runtime.c_2
import uk.gov.ralvavo.components.compose.ui.theme.HmrcTheme

internal object CreateKCodeAdjustmentRowBodyStyle : Function2<i_2, Int, A_2> {
    override fun invoke(p1: i_2, p2: Int): A_2 {
        val composer = p1 as c_2
        // Group wrapped around the theme lookup
        composer.U(-918802394)
        val bodyStyle = HmrcTheme.typography.body
        composer.r(false)
        return bodyStyle
    }
}
