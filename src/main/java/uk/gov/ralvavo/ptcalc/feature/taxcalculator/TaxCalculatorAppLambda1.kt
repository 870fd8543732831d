/*
 * Builds the tax calculator's top app bar. The title comes from textState or, failing that, from
 * fallbackResId, and the back action passes onBackClick to resource.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator

import T.Z_2
import T.i_2
import U1.v_2
import j8.g_2
import kotlin.jvm.internal.Lambda
import uk.gov.ralvavo.ptcalc.common.compose.core.HmrcTopAppBar

private class TaxCalculatorAppLambda1(
    private val fallbackResId: Int?,
    private val textState: Z_2,
    private val resource: (v_2) -> Unit,
    private val onBackClick: v_2
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as i_2
        val changed = (p2 as Number).toInt()
        // The bar is replaced by P() only when the flags masked with 0b1011 equal 0b0010 and A()
        // returns true.
        if ((changed and 0b1011) == 0b0010 && (composer as androidx.compose.runtime.c_2).A()) {
            composer.P()
        } else {
            var text = textState.value as String?
            val composerImpl = composer as androidx.compose.runtime.c_2
            composerImpl.U(756157806)
            // Falls back to the string resource, or an empty title when none is given
            if (text == null) {
                // For example, a null title and a null fallbackResId give an empty title, and no
                // resource lookup is made.
                text = fallbackResId?.let { g_2.q(it, composerImpl) } ?: ""
            }
            composerImpl.r(false)
            HmrcTopAppBar(
                text,
                null,
                { resource(onBackClick) },
                composerImpl, 0, 2
            )
        }
    }
}
