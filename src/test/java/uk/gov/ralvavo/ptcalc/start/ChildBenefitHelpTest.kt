package uk.gov.ralvavo.ptcalc.start

import android.content.Intent
import androidx.security.crypto.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.presentation.main.contact.talvitec.TalviTecHelpFragment

/**
 * Job 62's child benefit help (the middle generation's TalviTecHelpFragment: built, opened by nothing in the first
 * commit), committed as the app's navigator commits the middle generation's screens (the start screen's fragment
 * container): its two rows, and general enquiries opens the child benefit page in the device's browser.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class ChildBenefitHelpTest {

    @Test
    fun generalEnquiriesOpensTheChildBenefitPage() {
        Launch.consentChosen(true)
        val activity = Launch.launcher()
        Launch.browserOnDevice("https")
        while (shadowOf(activity).nextStartedActivity != null) Unit
        Launch.graph.navigator.get().commitFragment(activity.supportFragmentManager, TalviTecHelpFragment(), "child_benefit_help")
        Launch.settle { Launch.screens(activity).any { it is TalviTecHelpFragment && it.isResumed } }
        assertTrue(Launch.texts(activity).containsAll(listOf("Ask HMRC's digital assistant", "General enquiries")))

        tapText(activity.window.decorView, "General enquiries")
        Launch.settle { shadowOf(activity).peekNextStartedActivity() != null }
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://www.gov.uk/child-benefit", opened.dataString)
    }
}
