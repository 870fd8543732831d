/*
 * Singleton composable body that either calls P() when the flags test and A() allow it, or takes
 * the arrow icon from N3.a_2.f, building it first if that field is null. It then passes the icon
 * to q_2.b together with the text for R.string.navigate_up_accessibility looked up through
 * j8.g_2.q.
 */
package uk.gov.ralvavo.ptcalc.common.compose.core

import T.i_2
import androidx.compose.material3.q_2
import androidx.compose.runtime.c_2
import l0.T_2
import l0.v_2
import r0.D_2
import r0.d_2
import r0.h_2
import r0.j_2
import r0.k_2
import r0.l_2
import r0.s_2
import r0.x_2
import uk.gov.ralvavo.ptcalc.common.R

internal object TopAppBarLambda1 : (i_2, Int) -> Unit {
    override operator fun invoke(composer: i_2, unused: Int) {
        // The parameter named unused is read as flags here. Masked with 0xb, 2 gives 2 and can
        // skip, 6 also gives 2, and 3 gives 3 and always draws.
        if ((unused and 0xb) == 2 && (composer as c_2).A()) {
            (composer as c_2).P()
        } else {
            // The arrow icon is built once and then reused from the cache field.
            val navigateUpIcon = N3.a_2.f ?: d_2(
                "AutoMirrored.Filled.ArrowBack",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                true,
                96
            ).let { builder ->
                val paths = D_2.a
                val fillBrush = T_2(v_2.b)
                // Eleven entries are added below and handed, with the fill brush from T_2(v_2.b),
                // to d_2.a; builder.b() then yields the icon.
                val list = ArrayList<Any>(32)
                list.add(l_2(20.0f, 11.0f))
                list.add(j_2(7.83f))
                list.add(s_2(5.59f, -5.59f))
                list.add(k_2(12.0f, 4.0f))
                list.add(s_2(-8.0f, 8.0f))
                list.add(s_2(8.0f, 8.0f))
                list.add(s_2(1.41f, -1.41f))
                list.add(k_2(7.83f, 13.0f))
                list.add(j_2(20.0f))
                list.add(x_2(-2.0f))
                list.add(h_2.c)
                d_2.a(builder, list, fillBrush)
                builder.b()
            }.also { builtIcon ->
                N3.a_2.f = builtIcon
            }
            q_2.b(
                navigateUpIcon,
                j8.g_2.q(R.string.navigate_up_accessibility, composer),
                null,
                0L,
                composer,
                0,
                12
            )
        }
    }
}
