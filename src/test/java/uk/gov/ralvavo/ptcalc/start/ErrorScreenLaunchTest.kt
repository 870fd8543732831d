package uk.gov.ralvavo.ptcalc.start

import android.view.View
import androidx.security.crypto.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorScreenFragment
import uk.gov.ralvavo.ptcalc.presentation.publics.home.PublicHomeFragment

/**
 * Job 4 as the program opens it: the status puts the user in the browser sign-in's cohort (appAuthThrottle 100), and on
 * a device with no browser the public home's "Sign in" shows the full-screen error, whose close button leaves it.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class ErrorScreenLaunchTest {

    @Test
    fun withNoBrowserTheBrowserSignInShowsTheFullScreenError() {
        Launch.consentChosen(true)
        Launch.serve { getAsJsonObject("public").getAsJsonObject("/mobile-status/status").addProperty("appAuthThrottle", 100) }
        val activity = Launch.launcher()

        activity.findViewById<View>(R.id.sign_in_button).performClick()
        Launch.settle()

        val error = Launch.screens(activity).single { it is ErrorScreenFragment }
        val texts = Launch.texts(error.requireView())
        assertTrue(texts.toString(), texts.contains(activity.getString(uk.gov.ralvavo.ptcalc.common.R.string.sign_in_no_browser_error_heading)))

        tapText(error.requireView(), activity.getString(R.string.general_close))
        Launch.settle()
        assertEquals(listOf(PublicHomeFragment::class.java), Launch.screens(activity).map { it.javaClass })
    }
}
