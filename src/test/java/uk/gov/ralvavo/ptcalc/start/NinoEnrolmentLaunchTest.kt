package uk.gov.ralvavo.ptcalc.start

import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.security.crypto.AppTestRunner
import app.storage.AuthTokenStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.StartActivity
import uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.money.MoneyNavigationMenuFragment
import uk.gov.ralvavo.ptcalc.presentation.ninoenrolment.NinoEnrolmentErrorFragment
import uk.gov.ralvavo.ptcalc.presentation.ninoenrolment.NinoEnrolmentFragment
import uk.gov.ralvavo.ptcalc.presentation.ninoenrolment.NinoEnrolmentWebViewClient

/**
 * Job 32 as the program opens it: signed in, the main launch's pre-flight check routes the user to NINO enrolment
 * (routeToTEN); the screen renews the token, opens the web session the stand-in gives for the enrolment page, and when
 * the journey lands on the personal account the app goes on to the money menu.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class NinoEnrolmentLaunchTest {

    @Before
    fun consentAndOnboardingSeen() {
        Launch.consentChosen(true)
        Launch.onboardingSeen()
    }

    /** The stand-in (restarted, so signed in after) routes the signed-in user to NINO enrolment. */
    private fun routeToEnrolment(sessionRecord: Boolean = true) = Launch.serve {
        val records = getAsJsonArray("users")[0].asJsonObject.getAsJsonObject("records")
        records.getAsJsonObject("/mobile-startup/preflight-check").addProperty("routeToTEN", true)
        if (!sessionRecord) {
            records.remove("/web-session/sso-api/web-session?continueUrl=/protect-tax-info?redirectUrl=/personal-account")
            records.remove("/web-session/sso-api/web-session")
        }
    }.also { Launch.signIn() }

    private fun enrolment(activity: FragmentActivity) = Launch.screens(activity).filterIsInstance<NinoEnrolmentFragment>().firstOrNull()

    @Test
    fun theEnrolmentJourneyOpensItsWebSessionAndEndsOnTheMoneyMenu() {
        routeToEnrolment()
        val activity = Launch.launcher()
        Launch.settle { enrolment(activity)?.view != null && shadowOf(enrolment(activity)!!.webView).lastLoadedUrl != null }
        val screen = enrolment(activity)!!
        assertEquals(Launch.server().url() + "web-session/nino-enrolment-1", shadowOf(screen.webView).lastLoadedUrl)
        // The page's start (Robolectric's web view reports none) shows its address in the browser's address bar
        shadowOf(screen.webView).webViewClient.onPageStarted(screen.webView, shadowOf(screen.webView).lastLoadedUrl, null)
        Launch.settle()
        assertEquals(shadowOf(screen.webView).lastLoadedUrl, screen.requireView().findViewById<EditText>(R.id.address_bar).text.toString())

        // The enrolment page sends the user on to the personal account
        val client = shadowOf(screen.webView).webViewClient as NinoEnrolmentWebViewClient
        assertTrue(client.shouldOverrideUrlLoading(screen.webView, Launch.server().url() + "personal-account"))
        Launch.settle { Launch.screens(activity).any { it is MoneyNavigationMenuFragment } && enrolment(activity) == null }
        assertTrue(Launch.screens(activity).any { it is MoneyNavigationMenuFragment })
        assertTrue(enrolment(activity) == null)
    }

    @Test
    fun aRelativeRedirectToThePersonalAccountEndsOnTheMoneyMenu() {
        routeToEnrolment()
        val activity = Launch.launcher()
        Launch.settle { enrolment(activity)?.view != null && shadowOf(enrolment(activity)!!.webView).lastLoadedUrl != null }
        val screen = enrolment(activity)!!
        val client = shadowOf(screen.webView).webViewClient as NinoEnrolmentWebViewClient
        assertTrue(client.shouldOverrideUrlLoading(screen.webView, "/personal-account"))
        Launch.settle { Launch.screens(activity).any { it is MoneyNavigationMenuFragment } && enrolment(activity) == null }
        assertTrue(Launch.screens(activity).any { it is MoneyNavigationMenuFragment })
    }

    @Test
    fun aRefusedWebSessionShowsTheErrorWhoseRetryRunsTheJourneyAgain() {
        routeToEnrolment(sessionRecord = false)
        val activity = Launch.launcher()
        fun error() = Launch.screens(activity).filterIsInstance<NinoEnrolmentErrorFragment>().firstOrNull()
        Launch.settle { error() != null }
        val first = error()!!
        assertTrue(Launch.texts(activity).containsAll(listOf("Unable to connect", "Try again")))

        // The retry opens the enrolment again, whose web session the stand-in still refuses
        Launch.tap(activity.window.decorView, "Try again")
        Launch.settle { error() != null && error() !== first }
        assertTrue(error() != null && error() !== first)
    }

    @Test
    fun theSignInPageRenewsTheTokenOnceThenSignsTheUserOut() {
        routeToEnrolment()
        val activity = Launch.launcher()
        Launch.settle { enrolment(activity)?.view != null && shadowOf(enrolment(activity)!!.webView).lastLoadedUrl != null }
        val screen = enrolment(activity)!!
        val client = shadowOf(screen.webView).webViewClient as NinoEnrolmentWebViewClient
        val tokens = Launch.graph.listenerProvider.get() as AuthTokenStore
        val signedInWith = tokens.loadAuthToken()!!.value

        // The web service refused the session: the token is renewed at the stand-in and the journey opened again
        screen.webView.loadUrl("about:blank")
        assertTrue(client.shouldOverrideUrlLoading(screen.webView, Launch.server().url() + "gg/sign-in?continue=/personal-account"))
        Launch.settle { shadowOf(screen.webView).lastLoadedUrl != "about:blank" }
        assertNotEquals(signedInWith, tokens.loadAuthToken()!!.value)
        assertEquals(Launch.server().url() + "web-session/nino-enrolment-1", shadowOf(screen.webView).lastLoadedUrl)

        // Refused again: the user's data is cleared and the sign-in opens
        assertTrue(client.shouldOverrideUrlLoading(screen.webView, Launch.server().url() + "gg/sign-in?continue=/personal-account"))
        Launch.settle()
        assertNull(tokens.loadAuthToken())
        assertEquals(StartActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
