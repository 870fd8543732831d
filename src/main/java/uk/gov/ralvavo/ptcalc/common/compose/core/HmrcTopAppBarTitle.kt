/*
 * Builds the title slot of the top app bar. Each composing call creates a text style and passes
 * N.b the title, a k_2.b modifier padded through b_2.t, that style and the composer. The theme's
 * getHmrcSpacing16 value, read with the composer, is the padding's first amount. When skipping is
 * allowed, it calls P() instead.
 */
package uk.gov.ralvavo.ptcalc.common.compose.core

import J0.A_2
import K0.v_2
import O0.l_2
import T.i_2
import X7.g_2
import androidx.compose.material3.N
import e0.k_2
import i8.e_2
import kotlin.jvm.internal.Lambda
import uk.gov.ralvavo.components.compose.ui.theme.HmrcTheme

internal class HmrcTopAppBarTitle(
        private val title: String,
    ) : Lambda<Any>(2),
    e_2 {
    override fun invoke(
        p1: Any,
        p2: Any,
    ): Any {
        val it = p1 as i_2
        val `$changed` = (p2 as Number).toInt()
        // Composition is skipped when nothing changed and the composer allows skipping
        if ((`$changed` and 0x0000000b) != 0x00000002 || !(it as androidx.compose.runtime.c_2).A()) {
            // Rebuilt on every composing call from v_2.y(20) and l_2.B. The other arguments are
            // passed as 0, 0L or null, alongside 16_777_209 as given.
            val textStyle =
                A_2(0L, v_2.y(20), l_2.B, null, 0L, 0, 0L, 16_777_209)
            // Only the first padding amount comes from the theme; the other three are 0.0f.
            N
                .b(
                    title,
                    androidx.compose.foundation.layout.b_2
                        .t(
                            k_2.b,
                            HmrcTheme.INSTANCE.getDimensions(it, HmrcTheme.`$stable`).getHmrcSpacing16_D9Ej5fM(),
                            0.0f,
                            0.0f,
                            0.0f,
                            14,
                        ),
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    textStyle,
                    it,
                    0,
                    1_575_984,
                    55_292,
                )
        } else {
            (it as androidx.compose.runtime.c_2).P()
        }
        return g_2.a
    }
}
