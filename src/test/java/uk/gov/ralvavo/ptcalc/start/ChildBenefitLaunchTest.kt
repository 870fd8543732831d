package uk.gov.ralvavo.ptcalc.start

import android.view.View
import androidx.security.crypto.AppTestRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.main.contact.generaldigitalassistanthelp.GeneralDigitalAssistantHelpFragment
import uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.money.MoneyNavigationMenuFragment
import uk.gov.ralvavo.ptcalc.presentation.main.talvitec.TalviTecFragment

/**
 * Jobs 61 and 62 as the program opens them: the money menu's child benefit row opens the child benefit screen with the
 * startup's links, and its help icon the digital assistant help for child benefit.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class ChildBenefitLaunchTest {

    @Test
    fun theMoneyMenuOpensChildBenefitAndItsHelp() {
        Launch.consentChosen(true)
        Launch.onboardingSeen()
        Launch.signIn()
        val activity = Launch.launcher()
        Launch.settle { Launch.screens(activity).any { it is MoneyNavigationMenuFragment } }

        activity.findViewById<View>(R.id.child_benefit_menu_panel_row).performClick()
        Launch.settle { Launch.screens(activity).any { it is TalviTecFragment } }
        val texts = Launch.texts(activity)
        assertTrue(texts.contains("Your payment history"))
        assertTrue(texts.contains("Make a claim"))

        activity.findViewById<View>(R.id.help_and_information_icon_button).performClick()
        Launch.settle { Launch.screens(activity).any { it is GeneralDigitalAssistantHelpFragment } }
        assertTrue(Launch.texts(activity).containsAll(listOf("Child Benefit: digital assistant", "Ask HMRC's digital assistant",
            "General enquiries")))
    }
}
