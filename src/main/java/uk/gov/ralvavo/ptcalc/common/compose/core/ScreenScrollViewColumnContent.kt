/*
 * Builds a column for the caller's content. Its modifier passes the given modifier through s_2.b
 * with 1.0f, then through c_2.m together with a value from c_2.j(composer). The node steps follow
 * a fixed order: Y(), then m(factory) when O is true or h0() otherwise, then measure policy,
 * locals, key hash and modifier, then the content call, then r(true).
 */
package uk.gov.ralvavo.ptcalc.common.compose.core

import B.l_2
import T.i_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.runtime.c_2
import androidx.compose.ui.node.d_2
import e0.m_2
import z8.x_2

private class ScreenScrollViewColumnContent(
    private val modifier: m_2,
    private val content: (l_2, i_2, Int) -> Unit
) : (i_2, Int) -> Unit {
    override operator fun invoke(composer: i_2, flags: Int) {
        // With flags 2 the masked value is 2, and P() runs if A() is true. Flags 10 give 10 and
        // always build the column.
        if ((flags and 0xb) == 2 && (composer as c_2).A()) {
            (composer as c_2).P()
        } else {
            androidx.compose.foundation.c_2.m(
                s_2.b(modifier, 1.0f),
                androidx.compose.foundation.c_2.j(composer)
            ).let { columnModifier ->
                // Emits a scrollable column layout node and places the content inside it.
                val columnPolicy = B.k_2.a(androidx.compose.foundation.layout.a_2.c, e0.b_2.J, composer, 0)
                val composerImpl = composer as c_2
                val compositeKeyHash = composerImpl.P
                val compositionLocalMap = composerImpl.n()
                val contentModifier = androidx.compose.ui.b_2.c(composer, columnModifier)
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
                        content(B.m_2.a, composer, 6)
                        composerImpl.r(true)
                    }
                }
            }
        }
    }
}
