/*
 * Lays out the tax calculator page inside a scaffold. It emits a box painted with the theme's page
 * background and places TaxCalculatorNavHost inside it. The nav host is padded by the received
 * inner padding and sized to the default content size. A title callback is kept in the
 * composition, so the same lambda reaches the nav host on every pass, and each title it receives
 * is written to textState.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator

import B.B_2
import T.Z_2
import T.h_2
import T.i_2
import U1.v_2
import android.net.Uri
import androidx.compose.foundation.layout.s_2
import screen.dimensions.ScreenDimensionDefaults
import e0.k_2
import kotlin.jvm.internal.Lambda
import l0.N
import uk.gov.ralvavo.components.compose.ui.theme.HmrcTheme
import uk.gov.ralvavo.ptcalc.feature.taxcalculator.navigation.TaxCalculatorNavHost
import z8.x_2

private class TaxCalculatorAppLambda2(
    private val onBackClick: v_2,
    private val resource: (Uri) -> Unit,
    private val textState: Z_2
) : Lambda<Unit>(3), (Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val innerPadding = p1 as B_2
        val scope = p2 as i_2
        val changed = (p3 as Number).toInt()
        // When the low bits 0b1110 of changed are clear, the padding is folded in. If
        // g(innerPadding) returns true, 0b0100 is added, otherwise 0b0010, so a changed value of 0
        // becomes 4 or 2.
        val dirty = if ((changed and 0b1110) == 0) {
            changed or if ((scope as androidx.compose.runtime.c_2).g(innerPadding)) 0b0100 else 0b0010
        } else changed
        // With dirty masked to 18 (0b0010 plus 16) and A() returning true, the whole body is
        // skipped through P().
        if ((dirty and 0x5b) == 18 && (scope as androidx.compose.runtime.c_2).A()) {
            scope.P()
        } else {
            val modifier = k_2.b
            val boxModifier = s_2.o(
                androidx.compose.foundation.c_2.c(
                    modifier,
                    HmrcTheme.getColors(scope, HmrcTheme.`$stable`).hmrcPageBackground,
                    N.a
                ).j(s_2.c),
                null, 3
            )
            val measurePolicy = androidx.compose.foundation.layout.e_2.e(e0.b_2.C, false)
            val composer = scope as androidx.compose.runtime.c_2
            // The hash is captured before the node starts. It is compared with K() later to decide
            // whether the composite key hash must be set.
            val compoundKeyHash = composer.P
            val localMap = composer.n()
            val materializedModifier = androidx.compose.ui.b_2.c(scope, boxModifier)
            val factory = androidx.compose.ui.node.d_2.b
            // Box layout node on the page background, emitted inline
            if (composer.a !is T.d_2) {
                x_2.l()
            }
            composer.Y()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.h0()
            }
            x_2.p(scope, measurePolicy, androidx.compose.ui.node.d_2.f)
            x_2.p(scope, localMap, androidx.compose.ui.node.d_2.e)
            val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
            // The hash is written only when O is true or when K() no longer matches the captured
            // value.
            if (composer.O || composer.K() != compoundKeyHash) {
                l6.b_2.p(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
            }
            x_2.p(scope, materializedModifier, androidx.compose.ui.node.d_2.d)
            val navHostModifier = s_2.m(
                androidx.compose.foundation.layout.b_2.o(modifier, innerPadding),
                ScreenDimensionDefaults.DEFAULT.contentSize
            )
            composer.U(-1749267110)
            // Remembered callback that stores the screen title
            var onTitleChange = composer.K()
            // When K() returns h_2.y, a new setter is built and stored with e0. Otherwise the
            // stored setter is reused, so the nav host keeps one instance.
            if (onTitleChange == h_2.y) {
                onTitleChange = { title: String -> textState.value = title }
                composer.e0(onTitleChange)
            }
            @Suppress("UNCHECKED_CAST")
            val titleSetter = onTitleChange as (String) -> Unit
            composer.r(false)
            TaxCalculatorNavHost(navHostModifier, onBackClick, resource, titleSetter, scope, 3136)
            composer.r(true)
        }
    }
}
