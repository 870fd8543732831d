package uk.gov.ralvavo.ptcalc.start

import android.content.Intent
import android.widget.EditText
import androidx.security.crypto.AppTestRunner
import app.pin3.TextPair
import app.storage.AuthTokenStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.login.web.LoginWebViewFragment
import uk.gov.ralvavo.ptcalc.presentation.StartActivity

/** Job 26 as the program opens it: the public home's sign in opens the web sign-in on the stand-in's authorize page. */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class WebSignInLaunchTest {

    @Test
    fun theSignInPageShowsItsAddress() {
        Launch.consentChosen(true)
        val activity = Launch.launcher()
        Launch.settle { Launch.texts(activity).contains("Sign in") }
        Launch.tap(activity.window.decorView, "Sign in")
        Launch.settle { Launch.screens(activity).any { it is LoginWebViewFragment && it.view != null } }
        val screen = Launch.screens(activity).filterIsInstance<LoginWebViewFragment>().single()
        val page = shadowOf(screen.getWebView()).lastLoadedUrl

        // Robolectric's web view loads nothing: the page's start is reported as the platform reports it
        shadowOf(screen.getWebView()).webViewClient.onPageStarted(screen.getWebView(), page, null)
        Launch.settle()
        assertEquals(page, screen.requireView().findViewById<EditText>(R.id.address_bar).text.toString())
    }

    /**
     * The sign-in run out on the PAYE summary (neither token known to the service any longer): the refresh is refused, and
     * the first commit's error interceptor clears the user's data and opens the public home told why.
     */
    @Test
    fun aSignInThatRunsOutOnThePayeSummaryEndsOnThePublicHome() {
        val activity = Launch.moneyMenu()
        Launch.settle { Launch.texts(activity).contains("PAYE") }
        Launch.closeMessages(activity)
        val tokens = Launch.graph.listenerProvider.get() as AuthTokenStore
        tokens.setAuthToken(TextPair().apply { key = "never-issued"; value = "never-issued-either" })

        tapText(activity.window.decorView, "PAYE")
        val started = mutableListOf<Intent>()
        Launch.settle {
            generateSequence { shadowOf(activity).nextStartedActivity }.forEach { started += it }
            started.any { it.component?.className == StartActivity::class.java.name }
        }

        // The PAYE summary's calls run side by side: each refused one may open the public home.
        val next = started.first { it.component?.className == StartActivity::class.java.name }
        assertTrue(next.getBooleanExtra("uk.gov.ralvavo.ptcalc.presentation.publics.UNAUTHORIZED_REQUEST_EXTRA", false))
        assertNull(tokens.loadAuthToken())
    }
}
