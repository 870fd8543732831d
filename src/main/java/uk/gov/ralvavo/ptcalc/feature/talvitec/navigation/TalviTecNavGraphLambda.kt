package uk.gov.ralvavo.ptcalc.feature.talvitec.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

// Registers the child benefit screen as a destination of the nav graph.
internal class TalviTecNavGraphLambda(
    private val pegaDeepLinkHandler: (String) -> Unit,
    private val helpDeepLinkHandler: (String) -> Unit,
) : (NavGraphBuilder) -> Unit {
    /**
     * Each call adds one "TalviTecScreen" route to the builder, so invoking this twice on the
     * same builder registers that route twice.
     */
    override fun invoke(p1: NavGraphBuilder) {
        val pegaDeepLinkHandler = pegaDeepLinkHandler
        val helpDeepLinkHandler = helpDeepLinkHandler
        // The same two handlers reach TalviTecScreenLambda unchanged, so deep links from the
        // screen go to whatever the graph owner passed in.
        p1.composable(
            "TalviTecScreen",
            content = composableLambdaInstance(-1516085856, true, TalviTecScreenLambda(pegaDeepLinkHandler, helpDeepLinkHandler))
                as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
        )
    }
}
