/*
 * Singleton composable body that places one material3 x_2.a call, coloured with the theme's teal,
 * inside a column built on e0.k_2.b. When the flags test and the composer's A() both pass, it only
 * calls P(). Otherwise it runs Y(), then m(factory) or h0() depending on O, writes policy, locals,
 * key hash and modifier, makes the indicator call, and ends with r(true).
 */
package uk.gov.ralvavo.ptcalc.common.compose.core

import T.i_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.runtime.c_2
import androidx.compose.ui.node.d_2
import uk.gov.ralvavo.components.compose.ui.theme.HmrcTheme
import z8.x_2

internal object LoadingIndicatorsLambda1 : (i_2, Int) -> Unit {
    override operator fun invoke(composer: i_2, flags: Int) {
        // Mask 0xb keeps bits 0x1, 0x2 and 0x8. Flags 2 give 2 and may skip, while flags 3 give 3
        // and build the column.
        if ((flags and 0xb) == 2 && (composer as c_2).A()) {
            (composer as c_2).P()
        } else {
            e0.k_2.b.let { modifier ->
                // Emits a column layout node holding the full-width progress indicator.
                val columnPolicy = B.k_2.a(androidx.compose.foundation.layout.a_2.c, e0.b_2.J, composer, 0)
                val composerImpl = composer as c_2
                val compositeKeyHash = composerImpl.P
                val compositionLocalMap = composerImpl.n()
                val contentModifier = androidx.compose.ui.b_2.c(composer, modifier)
                d_2.b.let { factory ->
                    if (composerImpl.a !is T.d_2) {
                        x_2.l()
                        throw NullPointerException()
                    }
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.m(factory)
                    } else {
                        composerImpl.h0()
                    }
                    x_2.p(composer, columnPolicy, d_2.f)
                    x_2.p(composer, compositionLocalMap, d_2.e)
                    d_2.g.let { setCompositeKeyHash ->
                        if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                            l6.b_2.p(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                        }
                        x_2.p(composer, contentModifier, d_2.d)
                        // The same e0.k_2.b value serves both the column and, through s_2.b with
                        // 1.0f, the indicator. The colour comes from HmrcTheme.getColors.
                        androidx.compose.material3.x_2.a(
                            s_2.b(modifier, 1.0f),
                            HmrcTheme.getColors(composer, HmrcTheme.`$stable`).getHmrcTeal_0d7_KjU(),
                            0L,
                            0,
                            composer,
                            6,
                            12
                        )
                        composerImpl.r(true)
                    }
                }
            }
        }
    }
}
