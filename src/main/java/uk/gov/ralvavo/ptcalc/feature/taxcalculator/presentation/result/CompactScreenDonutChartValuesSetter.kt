/*
 * Passes every list it receives to valuesState.setValue and ignores p2 and p3, so the composer
 * argument plays no part here.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result

import T.Z_2
import T.i_2

internal class CompactScreenDonutChartValuesSetter(
    private val valuesState: Z_2<List<Any?>>,
) : Function3<List<Any?>, i_2, Int, Unit> {
    override fun invoke(p1: List<Any?>, p2: i_2, p3: Int): Unit {
        valuesState.setValue(p1)
        return Unit
    }
}
