/*
 * Navigation destination content that opens HmrcInfoMessageNewScreen with the captured onBack and
 * onAction. It ignores the animation scope, the back stack entry and p4.
 */
package uk.gov.ralvavo.ptcalc.common.compose.infomessage

import android.net.Uri
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import infomessage.NewScreenContent

private class InfoMessageNewScreenNavigationComposable(
    private val onBack: (NewScreenContent) -> Unit,
    private val onAction: (Uri) -> Unit,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry, p3: Composer, p4: Int): Unit =
        run {
            // A null view model is passed, with changed flags 0 and a defaults mask of 4.
            HmrcInfoMessageNewScreen(onBack, onAction, null, p3, 0b0, 4)
        }
}
