/*
 * Keeps the arguments and change flags of one TalviTecNavHost call so that call can be run again
 * with a new Composer.
 */
package uk.gov.ralvavo.ptcalc.feature.talvitec.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

// Restarts TalviTecNavHost with the same arguments when its scope recomposes.
internal class TalviTecNavHostContentLambda(private val modifier: Modifier, private val navController: NavHostController, private val onBack: (String) -> Unit, private val onPegaDeepLink: (String) -> Unit, private val onHelpDeepLink: (String) -> Unit, private val `$changed`: Int) : Function2<Composer, Int, Unit> {
    /**
     * p2 is not used; the flags always come from the `$changed` value stored at construction.
     */
    override fun invoke(p1: Composer, p2: Int) {
        // Sets the lowest bit of the stored flags, then adjusts them with updateChangedFlags
        // before passing them on.
        val rclChangedFlags = updateChangedFlags(`$changed` or 1)
        // Arguments follow TalviTecNavHost's parameter order, so a change to that order must be
        // made here too.
        TalviTecNavHost(this@TalviTecNavHostContentLambda.modifier, this@TalviTecNavHostContentLambda.navController, this@TalviTecNavHostContentLambda.onBack, this@TalviTecNavHostContentLambda.onPegaDeepLink, this@TalviTecNavHostContentLambda.onHelpDeepLink, p1, rclChangedFlags)
    }
}
