/*
 * Places the caller's content in a column whose modifier combines e0.k_2.b with the theme's 16
 * spacing value through b_2.p, unless the flags test and the composer's A() check lead straight to
 * P(). The node steps run in a fixed order: Y(), then m(factory) or h0(), then policy, locals, key
 * hash and modifier through x_2.p, then content, then r(true).
 */
package uk.gov.ralvavo.ptcalc.common.compose.core

import B.l_2
import T.i_2
import androidx.compose.runtime.c_2
import androidx.compose.ui.node.d_2
import uk.gov.ralvavo.components.compose.ui.theme.HmrcTheme
import z8.x_2

private class HmrcCardViewWithInternalPaddingContent(
    private val content: (l_2, i_2, Int) -> Unit
) : (l_2, i_2, Int) -> Unit {
    override operator fun invoke(scope: l_2, composer: i_2, flags: Int) {
        // The mask keeps bits 0x01, 0x10 and 0x40. Flags 0x10 give 16 and can take the P() branch,
        // while flags 0x11 give 0x11 and always build the layout.
        if ((flags and 0x51) == 16 && (composer as c_2).A()) {
            (composer as c_2).P()
        } else {
            androidx.compose.foundation.layout.b_2.p(
                e0.k_2.b, HmrcTheme.getDimensions(composer, HmrcTheme.`$stable`).getHmrcSpacing16_D9Ej5fM()
            ).let { contentWithPadding ->
                // Emits a column layout node and places the content inside it.
                val measurePolicy = B.k_2.a(androidx.compose.foundation.layout.a_2.c, e0.b_2.J, composer, 0)
                val composerImpl = composer as c_2
                // The hash and the local map are read before Y(), and the check further down
                // compares K() against this earlier hash.
                val compositeKeyHash = composerImpl.P
                val compositionLocalMap = composerImpl.n()
                val contentModifier = androidx.compose.ui.b_2.c(composer, contentWithPadding)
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
                    x_2.p(composer, measurePolicy, d_2.f)
                    x_2.p(composer, compositionLocalMap, d_2.e)
                    d_2.g.let { setCompositeKeyHash ->
                        if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                            l6.b_2.p(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                        }
                        x_2.p(composer, contentModifier, d_2.d)
                        // content gets the fixed scope B.m_2.a and flag 6, whatever flags this
                        // call received.
                        content(B.m_2.a, composer, 6)
                        composerImpl.r(true)
                    }
                }
            }
        }
    }
}
