package uk.gov.ralvavo.ptcalc.start

import androidx.security.crypto.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.presentation.StartActivity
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
}
