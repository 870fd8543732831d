package uk.gov.ralvavo.ptcalc.start

import android.widget.EditText
import androidx.security.crypto.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.login.web.LoginWebViewFragment

/** Job 26 as the program opens it: the public home's sign in opens the web sign-in on the stand-in's authorize page. */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class, shadows = [NinoEnrolmentLaunchTest.FreshWebView::class])
class WebSignInLaunchTest {

    @Test
    fun theSignInPageShowsItsAddress() {
        Launch.consentChosen(true)
        val activity = Launch.launcher()
        Launch.tap(activity.window.decorView, "Sign in")
        Launch.settle { Launch.screens(activity).any { it is LoginWebViewFragment && it.view != null } }
        val screen = Launch.screens(activity).filterIsInstance<LoginWebViewFragment>().single()
        val page = shadowOf(screen.getWebView()).lastLoadedUrl

        // Robolectric's web view loads nothing: the page's start is reported as the platform reports it
        shadowOf(screen.getWebView()).webViewClient.onPageStarted(screen.getWebView(), page, null)
        Launch.settle()
        assertEquals(page, screen.requireView().findViewById<EditText>(R.id.address_bar).text.toString())
    }
}
