/*
 * Re-runs TaxCalculatorApp with the given composer and the five captured values.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator

import T.i_2
import T.n_2
import U1.v_2
import android.net.Uri
import kotlin.jvm.internal.Lambda

private class TaxCalculatorAppLambda3(
    private val textState: v_2?,
    private val resource: (v_2) -> Unit,
    private val onBackClick: (Uri) -> Unit,
    private val fallbackResId: Int,
    private val textState2: Int,
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as i_2
        (p2 as Number).toInt()
        TaxCalculatorApp(
            this.textState,
            this.resource,
            this.onBackClick,
            composer,
            n_2.o(this.fallbackResId or 0b0001),
            this.textState2
        )
    }
}
