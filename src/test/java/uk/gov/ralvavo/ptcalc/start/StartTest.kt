package uk.gov.ralvavo.ptcalc.start

import android.view.View
import androidx.security.crypto.AppTestRunner
import com.google.android.gms.analytics.GoogleAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.StartActivity
import uk.gov.ralvavo.ptcalc.presentation.analytics.AnalyticsConsentFragment
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity
import uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.money.MoneyNavigationMenuFragment
import uk.gov.ralvavo.ptcalc.presentation.publics.home.PublicHomeFragment

/** The jobs of the start (survey jobs 8-15), from the launcher through App, against the stand-in server. */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class StartTest {

    /** Job 8: the launch checks pass (status, version check), so the signed-out launcher reaches the public home. */
    @Test
    fun signedOutTheLauncherReachesThePublicHome() {
        Launch.consentChosen(true)

        val activity = Launch.launcher()

        assertTrue(activity is StartActivity)
        assertEquals(listOf(PublicHomeFragment::class.java), Launch.screens(activity).map { it.javaClass })
        assertTrue(Launch.texts(activity).contains("Sign in"))
    }

    /** Job 10: on a first run the consent question comes first; the choice is stored and applied, then the public home. */
    @Test
    fun aFirstRunAsksForAnalyticsConsentAndKeepsTheChoice() {
        val activity = Launch.launcher()
        val consent = Launch.screens(activity).single() as AnalyticsConsentFragment
        // App's start applied "no choice yet" as no consent.
        assertTrue(GoogleAnalytics.getInstance(activity).appOptOut)

        consent.requireView().findViewById<View>(R.id.analytics_consent_select_row_yes).performClick()
        consent.requireView().findViewById<View>(R.id.analytics_consent_continue_button).performClick()
        Launch.settle()

        assertTrue(Launch.consentStore().isAnalyticsConsented())
        assertFalse(GoogleAnalytics.getInstance(activity).appOptOut)
        assertEquals(listOf(PublicHomeFragment::class.java), Launch.screens(activity).map { it.javaClass })
    }

    /** Job 12: with a stored session the launcher opens the main screen on the money menu, its data from the stand-in. */
    @Test
    fun withAStoredSessionTheLauncherOpensTheMoneyMenu() {
        Launch.consentChosen(true)
        Launch.signIn()

        val activity = Launch.launcher()

        assertTrue(activity is MainActivity)
        assertTrue(Launch.screens(activity).any { it is MoneyNavigationMenuFragment })
        assertTrue(Launch.texts(activity).contains("Sam Sample"))
    }
}
