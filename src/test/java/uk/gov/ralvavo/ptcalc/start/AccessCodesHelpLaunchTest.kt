package uk.gov.ralvavo.ptcalc.start

import androidx.security.crypto.AppTestRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.help.detail.AccessCodesHelpDetailFragment

/**
 * Job 23 as the program opens it: signed out with no access code, the public home's access codes, their help, and a
 * help page with its own heading and paragraphs (the help items name them as numeric ids).
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class AccessCodesHelpLaunchTest {

    @Test
    fun aHelpRowOpensItsPage() {
        Launch.consentChosen(true)
        val activity = Launch.launcher()
        Launch.tap(activity.window.decorView, "Access codes")
        Launch.settle()
        tapText(activity.window.decorView, "Help with access codes")
        Launch.settle()
        tapText(activity.window.decorView, "I cannot find my access code")
        Launch.settle { Launch.screens(activity).any { it is AccessCodesHelpDetailFragment && it.view != null } }

        val page = Launch.texts(Launch.screens(activity).single { it is AccessCodesHelpDetailFragment }.requireView())
        assertTrue(page.toString(), page.containsAll(listOf("If you cannot find your access code",
            "Access codes are kept on the device you added them on.", "Check that:")))
    }
}
