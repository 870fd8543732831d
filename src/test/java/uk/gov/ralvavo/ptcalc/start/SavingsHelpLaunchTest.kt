package uk.gov.ralvavo.ptcalc.start

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.security.crypto.AppTestRunner
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.main.contact.ContactFragment
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.FenteLinFragment
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.paymenttimings.FenteLinPaymentTimingsFragment
import uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.communication.CommunicationNavigationMenuFragment
import uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.money.MoneyNavigationMenuFragment

/**
 * Job 80's help menu as the program opens it: the communication tab's contact row, the contact screen's savings row (its
 * hts-help link), the menu shown once the stand-in's account gives the account end's date; its payment timings row.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class SavingsHelpLaunchTest {

    @Test
    fun theContactScreensSavingsRowOpensTheHelpMenu() {
        Launch.consentChosen(true)
        Launch.onboardingSeen()
        Launch.signIn()
        val activity: FragmentActivity = Launch.launcher()
        Launch.settle { Launch.screens(activity).any { it is MoneyNavigationMenuFragment } }
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_graph_communication_menu
        Launch.settle { Launch.screens(activity).any { it is CommunicationNavigationMenuFragment } }
        activity.findViewById<View>(R.id.communication_contact_row).performClick()
        Launch.settle { Launch.screens(activity).any { it is ContactFragment } }

        activity.findViewById<View>(R.id.button_help_to_save).performClick()
        Launch.settle { activity.findViewById<View>(R.id.fente_lin_content)?.isShown == true }
        val texts = Launch.texts(activity)
        println("savings help: $texts")
        assertTrue(texts.containsAll(listOf("How long payments take", "How bonuses work", "Report a technical problem")))
        assertTrue(texts.any { it.startsWith("Your account ends on") })
        assertTrue(Launch.screens(activity).any { it is FenteLinFragment })

        Launch.tap(activity.window.decorView, "How long payments take")
        Launch.settle { Launch.screens(activity).any { it is FenteLinPaymentTimingsFragment } }
    }
}
