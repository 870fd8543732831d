package uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.money

import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import app.brinetra.PayeNavGraphMenuDestination
import app.brinetra.TaxCalculatorInputMenuDestination
import app.nav.directions.ActionGlobalLoggedOutFullScreenErrorFragment
import app.nav.directions.ActionGlobalPaymentStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.common.R as CommonR
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.LoggedOutFullScreenErrorFragmentArgs
import uk.gov.ralvavo.ptcalc.common.presentation.deeplink.DeepLinkDestination
import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.paymentstatus.PaymentStatus
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.SettingsFragmentDirections

/** Job 12: the money menu's rows and MainActivity's requests reach their built screens in MainActivity's graph. */
@RunWith(RobolectricTestRunner::class)
class MainGraphTest {

    private fun mainGraph() = NavHostController(RuntimeEnvironment.getApplication()).apply {
        navigatorProvider.addNavigator("fragment", ScreenNavigator("fragment"))
        navigatorProvider.addNavigator("dialog", ScreenNavigator("dialog"))
        setGraph(R.navigation.nav_graph_bottom_nav)
    }

    @Test
    fun menuRowsAndMainActivityRequestsReachTheirScreens() {
        val nav = mainGraph()
        nav.navigate(PayeNavGraphMenuDestination.destination.actionId)
        assertEquals(R.id.payeFragment, nav.currentDestination?.id)

        nav.popBackStack(R.id.brineTraFragment, false)
        nav.navigate(TaxCalculatorInputMenuDestination.destination.actionId)
        nav.navigate(R.id.action_taxCalculatorInputFragment_to_taxCalculatorResultsOverviewFragment)
        assertEquals(R.id.taxCalculatorResultsOverviewFragment, nav.currentDestination?.id)

        nav.navigate(DeepLinkDestination.PAYE_SUMMARY.deepLinkUri)
        assertEquals(R.id.payeFragment, nav.currentDestination?.id)

        val payment = ActionGlobalPaymentStatus(PaymentStatus.COMPLETED)
        nav.navigate(payment)
        assertEquals(R.id.paymentStatusFragment, nav.currentDestination?.id)
        assertEquals(PaymentStatus.COMPLETED, nav.currentBackStackEntry?.arguments?.get("paymentStatus"))
    }

    @Test
    fun settingsOpensFromTheToolbarAndOpensItsWebPages() {
        val nav = mainGraph()
        nav.navigate(R.id.action_settings_menu_open)
        assertEquals(R.id.settingsFragment, nav.currentDestination?.id)

        nav.navigate(SettingsFragmentDirections.actionSettingsFragmentToInAppWebViewFragment("https://example.test/privacy"))
        assertEquals(R.id.inAppWebViewFragment, nav.currentDestination?.id)
        assertEquals("https://example.test/privacy", nav.currentBackStackEntry?.arguments?.getString("url"))
    }

    @Test
    fun profileRequestOpensTheLoggedOutErrorWithItsTitle() {
        val nav = mainGraph()
        nav.navigate(ActionGlobalLoggedOutFullScreenErrorFragment(CommonR.string.profile_title))
        assertEquals(R.id.loggedOutFullScreenErrorFragment, nav.currentDestination?.id)
        val args = LoggedOutFullScreenErrorFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!)
        assertEquals(CommonR.string.profile_title, args.screenTitle)
    }

    /** A navigator that only keeps the back stack, for the graph's destinations of kind [name]. */
    private class ScreenNavigator(private val name: String) : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(name)
    }
}
