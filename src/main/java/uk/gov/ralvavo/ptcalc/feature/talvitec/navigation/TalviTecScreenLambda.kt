/*
 * Draws the "TalviTecScreen" destination by passing the two deep-link handlers to TalviTecRoute.
 */
package uk.gov.ralvavo.ptcalc.feature.talvitec.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import uk.gov.ralvavo.ptcalc.feature.talvitec.presentation.TalviTecRoute

internal class TalviTecScreenLambda(
    private val pegaDeepLinkHandler: (String) -> Unit,
    private val helpDeepLinkHandler: (String) -> Unit,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    /**
     * The animation scope and back stack entry are not used, and p4 is replaced by 0, so
     * TalviTecRoute gets no change flags from the caller.
     */
    override fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry, p3: Composer, p4: Int) {
        val pegaDeepLinkHandler = pegaDeepLinkHandler
        val helpDeepLinkHandler = helpDeepLinkHandler
        // The third argument is left to its default (default mask 4).
        TalviTecRoute(pegaDeepLinkHandler, helpDeepLinkHandler, null, p3, 0, 4)
    }
}
