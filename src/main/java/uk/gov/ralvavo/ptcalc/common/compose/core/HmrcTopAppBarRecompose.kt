/*
 * Calls HmrcTopAppBar again with the composer it receives, plus the title, menuState and
 * onBackClick captured at construction.
 */
package uk.gov.ralvavo.ptcalc.common.compose.core

import T.i_2
import T.n_2
import X7.g_2
import i8.a_2
import i8.e_2
import kotlin.jvm.internal.Lambda
import localisation.f_2

internal class HmrcTopAppBarRecompose(
        private val title: String,
        private val menuState: f_2,
        private val onBackClick: a_2,
        private val `$changed`: Int,
        private val `$default`: Int,
    ) : Lambda<Any>(2),
    e_2 {
    override fun invoke(
        p1: Any,
        p2: Any,
    ): Any {
        val it = p1 as i_2
        (p2 as Number).toInt()
        // The incoming int is ignored. The stored $changed is sent with bit 0 set, so 4 becomes 5,
        // and $default is passed unchanged.
        HmrcTopAppBar(
            title,
            menuState,
            onBackClick,
            it,
            n_2.o(`$changed` or 1),
            `$default`,
        )
        return g_2.a
    }
}
