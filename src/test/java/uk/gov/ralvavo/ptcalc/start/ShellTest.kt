package uk.gov.ralvavo.ptcalc.start

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.security.crypto.AppTestRunner
import app.databinding.ActionFooterBinding
import app.databinding.CardsBindingBase
import app.databinding.MoreOptionsBaseBinding
import app.nav.directions.ActionGlobalLoggedOutFullScreenErrorFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.common.R as CommonR
import uk.gov.ralvavo.ptcalc.presentation.StartActivity
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.LoggedOutFullScreenErrorFragment
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity
import uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.communication.CommunicationNavigationMenuFragment
import uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.money.MoneyNavigationMenuFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.SettingsFragment
import uk.gov.ralvavo.ptcalc.presentation.publics.home.PublicHomeFragment
import uk.gov.ralvavo.ptcalc.presentation.publics.options.PublicMoreOptionsFragment
import uk.gov.ralvavo.ptcalc.presentation.webview.InAppNavigatorWebViewFragment
import uk.gov.ralvavo.ptcalc.presentation.webview.InAppWebViewFragment

/** The signed-in shell's ways to the settings and the logged-out error, from the launcher through App. */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class ShellTest {

    /** The money menu's settings item opens the settings, whose privacy row opens the notice in the in-app web view. */
    @Test
    fun theToolbarSettingsOpenTheSettingsAndThePrivacyNotice() {
        val activity = Launch.moneyMenu() as MainActivity
        val menu = Launch.screens(activity).single { it is MoneyNavigationMenuFragment }

        menu.onOptionsItemSelected(RoboMenuItem(R.id.settings_menu_item))
        Launch.settle()
        val settings = Launch.screens(activity).single { it is SettingsFragment }

        DataBindingUtil.getBinding<CardsBindingBase>(settings.requireView())!!.settingsPrivacyRow.performClick()
        Launch.settle()

        assertTrue(Launch.screens(activity).any { it is InAppWebViewFragment })
        assertEquals(activity.getString(CommonR.string.constants_url_privacy_notice),
            activity.navControllerForTest.currentBackStackEntry?.arguments?.getString("url"))
    }

    /** Signed in, the money menu shows the bottom navigation (it stood gone: only a keyboard closing showed it); a tab's tap opens its menu. */
    @Test
    fun theMoneyMenuShowsTheTabsAndATabOpensItsMenu() {
        val activity = Launch.moneyMenu()
        Launch.closeMessages(activity)
        val tab = activity.findViewById<View>(R.id.nav_graph_communication_menu)
        assertTrue(tab.isShown)

        tab.performClick()
        Launch.settle()

        assertTrue(Launch.screens(activity).any { it is CommunicationNavigationMenuFragment && it.isResumed })
    }

    /** MainActivity's profile request: the logged-out error shows the journey id; its button leaves for the signed-out start. */
    @Test
    fun theLoggedOutErrorShowsTheJourneyIdAndLeavesForTheSignedOutStart() {
        val activity = Launch.moneyMenu() as MainActivity

        activity.navControllerForTest.navigate(ActionGlobalLoggedOutFullScreenErrorFragment(CommonR.string.profile_title))
        Launch.settle()
        val error = Launch.screens(activity).single { it is LoggedOutFullScreenErrorFragment }
        val journeyId = error.requireView().findViewById<android.widget.TextView>(R.id.journeyId).text.toString()
        assertTrue(journeyId, journeyId.matches(Regex("Your journey ID is .+")))

        error.requireView().findViewById<View>(R.id.primary_button).performClick()

        assertEquals(StartActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    /** Signed out, the settings (from the public home's more options) open the privacy notice over StartActivity's container. */
    @Test
    fun signedOutTheSettingsOpenThePrivacyNoticeInTheStartContainer() {
        Launch.consentChosen(true)
        val activity = Launch.launcher()
        val home = Launch.screens(activity).single { it is PublicHomeFragment }

        DataBindingUtil.getBinding<ActionFooterBinding>(home.requireView())!!.cancelButton.performClick()
        Launch.settle()
        val options = Launch.screens(activity).single { it is PublicMoreOptionsFragment }
        DataBindingUtil.getBinding<MoreOptionsBaseBinding>(options.requireView())!!.secondaryOption.performClick()
        Launch.settle()
        val settings = Launch.screens(activity).single { it is SettingsFragment }
        DataBindingUtil.getBinding<CardsBindingBase>(settings.requireView())!!.settingsPrivacyRow.performClick()
        Launch.settle()

        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is InAppNavigatorWebViewFragment)
    }

    /** Signed out, the more options' rows stack their screen on it: back from the settings returns to the more options. */
    @Test
    fun signedOutBackFromTheSettingsReturnsToTheMoreOptions() {
        Launch.consentChosen(true)
        val activity = Launch.launcher()
        activity.findViewById<View>(R.id.more_options_button).performClick()
        Launch.settle()
        tapText(activity.window.decorView, "Settings")
        Launch.settle()

        activity.onBackPressed()
        Launch.settle()

        assertEquals(listOf(PublicMoreOptionsFragment::class.java), Launch.screens(activity).map { it.javaClass })
    }
}
