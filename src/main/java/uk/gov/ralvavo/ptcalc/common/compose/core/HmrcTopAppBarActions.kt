/*
 * Fills a three-argument slot lambda of the top app bar. Each call reads the current locale option
 * from valueState. Only when one is present does it pass d_2.f two things: a
 * HmrcTopAppBarMenuToggle over menuState as the click handler, and a HmrcTopAppBarLocaleIcon for
 * that option as content.
 */
package uk.gov.ralvavo.ptcalc.common.compose.core

import B.G_2
import T.J0_2
import T.Z_2
import T.i_2
import X7.g_2
import i8.f_2
import kotlin.jvm.internal.Lambda
import localisation.e_2

internal class HmrcTopAppBarActions(
        valueState: Z_2,
        private val menuState: mb.f_2,
    ) : Lambda<Any>(3),
    f_2 {
    private val valueState: J0_2 = valueState

    override fun invoke(
        p1: Any,
        p2: Any,
        p3: Any,
    ): Any {
        p1 as G_2
        val it = p2 as i_2
        val `$changed` = (p3 as Number).toInt()
        // Mask 0x51 keeps bits 0, 4 and 6. With $changed = 0x10 the result is 0x10, so A() decides
        // whether to fall through to P(). With 0x11 the result is 0x11, so the body always
        // composes.
        if ((`$changed` and 0x00000051) != 0x00000010 || !(it as androidx.compose.runtime.c_2).A()) {
            val locale = valueState.getValue() as e_2?
            // The toggle button is only shown while a locale option is available
            if (locale != null) {
                androidx.compose.material3.d_2
                    .f(
                        HmrcTopAppBarMenuToggle(menuState),
                        null,
                        false,
                        null,
                        null,
                        b0.b_2.c(
                            1_640_528_075,
                            HmrcTopAppBarLocaleIcon(locale),
                            it,
                        ),
                        it,
                        196_608,
                        30,
                    )
            }
        } else {
            (it as androidx.compose.runtime.c_2).P()
        }
        return g_2.a
    }
}
