/*
 * Returns the style captured at construction, unchanged, on every call, ignoring p2. The cast
 * throws ClassCastException if p1 is not a c_2.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result

import J0.A_2
import T.i_2
import androidx.compose.runtime.c_2

internal class AmountMultiColumnRowViewStyle1(
    private val style: A_2,
) : Function2<i_2, Int, A_2> {
    override fun invoke(p1: i_2, p2: Int): A_2 {
        val composer = p1 as c_2
        // Empty group wrapped around the returned style
        composer.U(-1742974926)
        composer.r(false)
        return style
    }
}
