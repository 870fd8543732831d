package uk.gov.ralvavo.ptcalc.start

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.security.crypto.AppTestRunner
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.gov.ralvavo.components.molecule.status.StatusView
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.main.contact.generaldigitalassistanthelp.GeneralDigitalAssistantHelpFragment
import uk.gov.ralvavo.ptcalc.presentation.main.talvitec.TalviTecFragment

/**
 * Jobs 61 and 62 as the program opens them: the money menu's child benefit row opens the child benefit screen with the
 * startup's links (a button for each link the user has; a tap opens its page), or the shutter notice the startup gives;
 * its help icon opens the digital assistant help for child benefit.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class ChildBenefitLaunchTest {

    private fun childBenefit(): FragmentActivity {
        val activity = moneyMenuLaunched()
        activity.findViewById<View>(R.id.child_benefit_menu_panel_row).performClick()
        Launch.settle { Launch.screens(activity).any { it is TalviTecFragment } }
        return activity
    }

    /** The page a tap on [button] opens in the device's browser. */
    private fun opened(activity: FragmentActivity, button: Int): String {
        Launch.browserOnDevice()
        while (shadowOf(activity).nextStartedActivity != null) Unit
        activity.findViewById<View>(button).performClick()
        Launch.settle { shadowOf(activity).peekNextStartedActivity()?.data != null }
        return shadowOf(activity).nextStartedActivity.data.toString()
    }

    @Test
    fun theMoneyMenuOpensChildBenefitAndItsHelp() {
        val activity = childBenefit()
        val texts = Launch.texts(activity)
        assertTrue(texts.contains("Your payment history"))
        assertTrue(texts.contains("Make a claim"))
        // The startup gave no tax charge link: its button stays hidden, the others show.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tax_charge_button).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.shuttered_scroll_layout).visibility)
        assertTrue(opened(activity, R.id.child_staying_in_education_button).endsWith("/child-benefit/staying-in-education"))

        activity.findViewById<View>(R.id.help_and_information_icon_button).performClick()
        Launch.settle { Launch.screens(activity).any { it is GeneralDigitalAssistantHelpFragment } }
        assertTrue(Launch.texts(activity).containsAll(listOf("Child Benefit: digital assistant", "Ask HMRC's digital assistant",
            "General enquiries")))
        // The digital assistant row opens the startup's child benefit assistant
        assertEquals(Launch.server().url() + "ask-hmrc/chat/child-benefit", opened(activity, R.id.ask_hmrc_online_button))
    }

    @Test
    fun showsTheShutterNoticeTheStartupGives() {
        Launch.serveRecords {
            getAsJsonObject("/mobile-startup/startup").add("talviTec", JsonParser.parseString("""{"shuttering": {"shuttered": true, "title": "Child Benefit is closed",
                    "message": "Try again later"}}"""))
        }
        val activity = childBenefit()
        Launch.settle { activity.findViewById<View>(R.id.shuttered_scroll_layout).visibility == View.VISIBLE }
        assertEquals("Child Benefit is closed", activity.findViewById<StatusView>(R.id.shuttered_view).title.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.if_you_claim_child_benefit_card).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.how_to_claim_card).visibility)
    }
}
