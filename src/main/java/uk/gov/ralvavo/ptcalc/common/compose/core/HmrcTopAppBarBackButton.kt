/*
 * Wraps back navigation as a two-argument slot lambda. Each call hands onBackClick and the shared
 * TopAppBarSingletons.backIcon to d_2.f, or calls P() when the composer lets it skip.
 */
package uk.gov.ralvavo.ptcalc.common.compose.core

import T.i_2
import X7.g_2
import androidx.compose.material3.d_2
import i8.a_2
import i8.e_2
import kotlin.jvm.internal.Lambda

internal class HmrcTopAppBarBackButton(
        private val onBackClick: a_2,
    ) : Lambda<Any>(2),
    e_2 {
    override fun invoke(
        p1: Any,
        p2: Any,
    ): Any {
        val it = p1 as i_2
        val `$changed` = (p2 as Number).toInt()
        // Mask 0x0b keeps bits 0, 1 and 3. A $changed of 2 or 6 gives 2 and may skip, while 3
        // gives 3 and always composes.
        if ((`$changed` and 0x0000000b) != 0x00000002 || !(it as androidx.compose.runtime.c_2).A()) {
            d_2
                .f(
                    onBackClick,
                    null,
                    false,
                    null,
                    null,
                    TopAppBarSingletons.backIcon,
                    it,
                    196_608,
                    30,
                )
        } else {
            (it as androidx.compose.runtime.c_2).P()
        }
        return g_2.a
    }
}
