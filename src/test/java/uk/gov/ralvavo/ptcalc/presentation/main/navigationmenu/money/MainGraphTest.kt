/*
 * Checks, through navigation alone, that menu actions, a deep link and directions with an argument
 * resolve in the bottom-nav graph. The controller gets no-op navigators for the graph's "fragment"
 * and "dialog" kinds. Each navigate call then only moves the current destination and the back
 * stack, and the test reads those after each step.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.money

import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import app.brinetra.PayeNavGraphMenuDestination
import app.brinetra.TaxCalculatorInputMenuDestination
import app.nav.directions.ActionGlobalPaymentStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.common.presentation.deeplink.DeepLinkDestination
import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.paymentstatus.PaymentStatus

/** Job 12: the money menu's rows and MainActivity's requests reach their built screens in MainActivity's graph. */
@RunWith(RobolectricTestRunner::class)
class MainGraphTest {

    private fun mainGraph() = NavHostController(RuntimeEnvironment.getApplication()).apply {
        // Both kinds must be registered before setGraph, because inflating the graph looks up a
        // navigator for every destination's kind and fails on a missing one.
        navigatorProvider.addNavigator("fragment", ScreenNavigator("fragment"))
        navigatorProvider.addNavigator("dialog", ScreenNavigator("dialog"))
        setGraph(R.navigation.nav_graph_bottom_nav)
    }

    @Test
    fun menuRowsAndMainActivityRequestsReachTheirScreens() {
        val nav = mainGraph()
        nav.navigate(PayeNavGraphMenuDestination.destination.actionId)
        assertEquals(R.id.payeFragment, nav.currentDestination?.id)

        // This goes back to brineTraFragment and keeps it, since inclusive is false, so the second
        // menu action starts from the same screen as the first.
        nav.popBackStack(R.id.brineTraFragment, false)
        nav.navigate(TaxCalculatorInputMenuDestination.destination.actionId)
        // This action is looked up on the current destination, so it resolves only once the input
        // screen is current.
        nav.navigate(R.id.action_taxCalculatorInputFragment_to_taxCalculatorResultsOverviewFragment)
        assertEquals(R.id.taxCalculatorResultsOverviewFragment, nav.currentDestination?.id)

        // navigate throws, rather than staying put, for a Uri that matches no deep link in the
        // graph.
        nav.navigate(DeepLinkDestination.PAYE_SUMMARY.deepLinkUri)
        assertEquals(R.id.payeFragment, nav.currentDestination?.id)

        val payment = ActionGlobalPaymentStatus(PaymentStatus.COMPLETED)
        nav.navigate(payment)
        assertEquals(R.id.paymentStatusFragment, nav.currentDestination?.id)
        assertEquals(PaymentStatus.COMPLETED, nav.currentBackStackEntry?.arguments?.get("paymentStatus"))
    }

    /** A navigator that only keeps the back stack, for the graph's destinations of kind [name]. */
    private class ScreenNavigator(private val name: String) : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(name)
    }
}
