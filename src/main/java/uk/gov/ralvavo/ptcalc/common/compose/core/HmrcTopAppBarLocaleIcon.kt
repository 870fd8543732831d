/*
 * Draws the icon for one locale option. Each call resolves the option's a field through r_2.F and
 * its b field through g_2.q, both with the composer. It passes them to q_2.a, tinted with the
 * colour from getHmrcAlwaysWhite, or calls P() when skipping is allowed.
 */
package uk.gov.ralvavo.ptcalc.common.compose.core

import T.i_2
import androidx.compose.material3.q_2
import c5.r_2
import i8.e_2
import j8.g_2
import kotlin.jvm.internal.Lambda
import uk.gov.ralvavo.components.compose.ui.theme.HmrcTheme

internal class HmrcTopAppBarLocaleIcon(
        private val localeOption: mb.e_2,
    ) : Lambda<Any>(2),
    e_2 {
    override fun invoke(
        p1: Any,
        p2: Any,
    ): Any {
        val it = p1 as i_2
        val `$changed` = (p2 as Number).toInt()
        if ((`$changed` and 0x0000000b) != 0x00000002 || !(it as androidx.compose.runtime.c_2).A()) {
            q_2
                .a(
                    r_2.F(
                        localeOption.a,
                        it,
                        0,
                    ),
                    g_2.q(
                        localeOption.b,
                        it,
                    ),
                    null,
                    HmrcTheme.INSTANCE.getColors(it, HmrcTheme.`$stable`).getHmrcAlwaysWhite_0d7_KjU(),
                    it,
                    8,
                    4,
                )
        } else {
            (it as androidx.compose.runtime.c_2).P()
        }
        // Fully qualified because g_2 here is imported from j8, not X7. It is the same value the
        // other slot lambdas return.
        return X7.g_2.a
    }
}
