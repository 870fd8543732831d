package uk.gov.ralvavo.ptcalc.start

import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.security.crypto.AppTestRunner
import app.storage.AuthTokenStore
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.StartActivity
import uk.gov.ralvavo.ptcalc.presentation.identityverification.IdentityVerificationErrorFragment
import uk.gov.ralvavo.ptcalc.presentation.identityverification.IdentityVerificationFragment
import uk.gov.ralvavo.ptcalc.presentation.identityverification.IdentityVerificationWebViewClient
import uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.money.MoneyNavigationMenuFragment

/**
 * Job 31 as the program opens it: signed in, the main launch's pre-flight check routes the user to identity
 * verification (routeToIV) and, with the legacy web view feature on, MainActivity opens the in-app journey on the web
 * session the stand-in gives for the uplift; the journey's completion page goes back to the launch, its failure page
 * asks the stand-in how the journey ended and shows that error.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class IdentityVerificationLaunchTest {

    @Before
    fun consentAndOnboardingSeen() {
        Launch.consentChosen(true)
        Launch.onboardingSeen()
    }

    /** The stand-in (restarted, so signed in after) routes the signed-in user to identity verification, or no more. */
    private fun routeToVerification(route: Boolean = true, sessionRecord: Boolean = true) = Launch.serve {
        val records = getAsJsonArray("users")[0].asJsonObject.getAsJsonObject("records")
        records.getAsJsonObject("/mobile-startup/preflight-check").addProperty("routeToIV", route)
        if (!sessionRecord) {
            records.remove(UPLIFT_SESSION)
            records.remove("/web-session/sso-api/web-session")
        }
        getAsJsonObject("public").getAsJsonObject("/mobile-status/status").getAsJsonArray("feature")
            .add(JsonParser.parseString("""{"name": "useLegacyWebViewForIv", "enabled": true}"""))
    }.also { Launch.signIn() }

    private fun verification(activity: FragmentActivity) =
        Launch.screens(activity).filterIsInstance<IdentityVerificationFragment>().firstOrNull()

    private fun openJourney(): Pair<FragmentActivity, IdentityVerificationFragment> {
        routeToVerification()
        val activity = Launch.launcher()
        Launch.settle { verification(activity)?.view != null && shadowOf(verification(activity)!!.webView).lastLoadedUrl != null }
        return activity to verification(activity)!!
    }

    @Test
    fun theJourneyOpensItsWebSessionAndItsCompletionGoesOnToTheMoneyMenu() {
        val (activity, screen) = openJourney()
        assertEquals(Launch.server().url() + "web-session/iv-session-1", shadowOf(screen.webView).lastLoadedUrl)
        // The page's start (Robolectric's web view reports none) shows its address in the browser's address bar
        shadowOf(screen.webView).webViewClient.onPageStarted(screen.webView, shadowOf(screen.webView).lastLoadedUrl, null)
        Launch.settle()
        assertEquals(shadowOf(screen.webView).lastLoadedUrl, screen.requireView().findViewById<EditText>(R.id.address_bar).text.toString())

        // The server no longer asks for verification once the journey is done
        routeToVerification(route = false)
        val client = shadowOf(screen.webView).webViewClient as IdentityVerificationWebViewClient
        assertTrue(client.shouldOverrideUrlLoading(screen.webView, Launch.server().url() + "ngc/complete?journeyId=iv-journey-1"))
        Launch.settle { Launch.screens(activity).any { it is MoneyNavigationMenuFragment } && verification(activity) == null }
        assertTrue(Launch.screens(activity).any { it is MoneyNavigationMenuFragment })
        assertNull(verification(activity))
    }

    /** The journey's completion is taken once: no screen keeps it for a later request to read as done. */
    @Test
    fun theJourneysCompletionIsNotKeptForALaterRequest() {
        val (activity, screen) = openJourney()
        routeToVerification(route = false)
        val client = shadowOf(screen.webView).webViewClient as IdentityVerificationWebViewClient
        assertTrue(client.shouldOverrideUrlLoading(screen.webView, Launch.server().url() + "ngc/complete?journeyId=iv-journey-1"))
        Launch.settle { Launch.screens(activity).any { it is MoneyNavigationMenuFragment } && verification(activity) == null }
        assertTrue(navController(activity).currentBackStack.value.none { it.savedStateHandle.contains("KEY_IV_COMPLETED") })
    }

    private fun error(activity: FragmentActivity) =
        Launch.screens(activity).filterIsInstance<IdentityVerificationErrorFragment>().firstOrNull()

    /** The journey's failure page for the stand-in's journey [journeyId]: the error screen it leads to. */
    private fun failed(journeyId: String): Pair<FragmentActivity, IdentityVerificationFragment> {
        val (activity, screen) = openJourney()
        val client = shadowOf(screen.webView).webViewClient as IdentityVerificationWebViewClient
        assertTrue(client.shouldOverrideUrlLoading(screen.webView, Launch.server().url() + "ngc/failure?journeyId=$journeyId"))
        Launch.settle { error(activity)?.view != null }
        return activity to screen
    }

    @Test
    fun aFailedJourneyShowsItsErrorAndSignsTheUserOut() {
        // The stand-in's journey iv-journey-2 ended LockedOut: too many tries, the stored sign-in is cleared
        val (activity, _) = failed("iv-journey-2")
        assertTrue(Launch.texts(activity).containsAll(listOf("We could not confirm your identity",
            "You have tried too many times. Sign in again later.", "OK")))
        assertNull((Launch.graph.listenerProvider.get() as AuthTokenStore).loadAuthToken())

        // Its one button goes to the signed-out start
        Launch.tap(activity.window.decorView, "OK")
        Launch.settle()
        assertEquals(StartActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aJourneyLeftUnfinishedOffersToStartItAgain() {
        // The stand-in's journey iv-journey-3 was left Incomplete
        val (activity, screen) = failed("iv-journey-3")
        assertTrue(Launch.texts(activity).containsAll(listOf("Continue", "Try again")))

        // Try again: the journey opens anew in place of the error
        Launch.tap(activity.window.decorView, "Try again")
        Launch.settle { error(activity) == null && verification(activity)?.view != null }
        assertNull(error(activity))
        assertTrue(verification(activity) !== screen)
    }

    @Test
    fun aJourneyInterruptedResumesOnItsPageWithoutANewWebSession() {
        val (_, screen) = openJourney()
        val page = shadowOf(screen.webView).lastLoadedUrl
        // The app goes to the background: the screen keeps the journey's page
        screen.onSaveInstanceState(android.os.Bundle())

        // The next launch finds the kept page, though the stand-in would now refuse a web session
        routeToVerification(sessionRecord = false)
        val again = Launch.launcher()
        Launch.settle { verification(again)?.view != null && shadowOf(verification(again)!!.webView).lastLoadedUrl != null }
        assertEquals(page, shadowOf(verification(again)!!.webView).lastLoadedUrl)
        assertTrue(Launch.screens(again).none { it is IdentityVerificationErrorFragment })
    }

    private companion object {
        const val UPLIFT_SESSION = "/web-session/sso-api/web-session?continueUrl=/mdtp/uplift?origin=ngc" +
            "&completionURL=/ngc/complete&confidenceLevel=200&failureURL=/ngc/failure"
    }
}
