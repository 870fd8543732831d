/*
 * Composable lambda body that draws HighIncomeTalviTecCard and leaves its first argument unused.
 */
package uk.gov.ralvavo.ptcalc.feature.talvitec.presentation

import T.i_2
import androidx.compose.runtime.c_2
import kotlin.jvm.internal.Lambda

private data object TalviTecScreenLambda2 : Lambda<Unit>(3), (Any?, Any?, Any?) -> Unit {
    override fun invoke(
        p1: Any?, p2: Any?, p3: Any?
    ) {
        val composer = p2 as i_2
        val changed = (p3 as Number).toInt()
        // P() runs in place of the card only when the flags masked with 0x51 equal 16 and A()
        // returns true.
        if ((changed and 0x51) == 16 && (composer as c_2).A()) {
            composer.P()
        } else HighIncomeTalviTecCard(composer, 0)
    }
}
