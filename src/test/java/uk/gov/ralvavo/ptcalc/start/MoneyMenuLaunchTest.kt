package uk.gov.ralvavo.ptcalc.start

import android.net.Uri
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.security.crypto.AppTestRunner
import com.google.gson.JsonParser
import java.net.ServerSocket
import java.net.Socket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity
import uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.money.MoneyNavigationMenuFragment
import uk.gov.ralvavo.ptcalc.presentation.main.nationalinsurance.NationalInsuranceNumberFragment
import uk.gov.ralvavo.ptcalc.presentation.main.talvitec.TalviTecFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.PayeFragment

/** Job 12: the money menu's two cards, by the texts they show, from the launcher through App. */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class MoneyMenuLaunchTest {

    /** "Where is my tax code?" asks first, and its dialog's "View PAYE" opens the PAYE summary; the other card the NI number. */
    @Test
    fun theCardsOpenThePayeSummaryThroughTheirDialogAndTheNationalInsuranceNumber() {
        val activity = Launch.moneyMenu()
        Launch.closeMessages(activity)
        tapText(activity.window.decorView, "Where is my tax code?")
        Launch.settle()
        val dialog = Launch.screens(activity).single { it is DialogFragment } as DialogFragment
        tapText(dialog.requireDialog().window!!.decorView, "View PAYE")
        Launch.settle { Launch.texts(activity).contains("Acme Ltd") }
        assertTrue(Launch.screens(activity).any { it is PayeFragment })

        activity.onBackPressedDispatcher.onBackPressed()
        Launch.settle { Launch.screens(activity).any { it is MoneyNavigationMenuFragment } }
        tapText(activity.window.decorView, "Your National Insurance number")
        Launch.settle { Launch.texts(activity).contains("QQ 12 34 56 C") }
        assertTrue(Launch.screens(activity).any { it is NationalInsuranceNumberFragment })
    }

    /** Child Benefit shuttered with no title or message in the startup: the menu loads (it stood empty) and the row shows the shutter. */
    @Test
    fun aChildBenefitShutterWithoutItsTextsLeavesTheMenuWhole() {
        Launch.serveRecords { getAsJsonObject("/mobile-startup/startup").add("talviTec", JsonParser.parseString("""{"shuttering": {"shuttered": true}}""")) }
        val activity = Launch.moneyMenu()
        Launch.settle { Launch.texts(activity).contains("Sam Sample") }
        Launch.closeMessages(activity)
        tapText(activity.window.decorView, "Child Benefit")
        Launch.settle { activity.findViewById<View>(R.id.shuttered_scroll_layout)?.visibility == View.VISIBLE }
        assertTrue(Launch.screens(activity).any { it is TalviTecFragment })
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.shuttered_scroll_layout).visibility)
    }

    /** A screen that shows the toolbar's progress while it loads, left before its answer: the menu shows no progress. */
    @Test
    fun aScreenLeftWhileItLoadsLeavesNoProgressOnTheMenu() {
        val activity = Launch.moneyMenu() as MainActivity
        Launch.closeMessages(activity)
        val port = Uri.parse(Launch.server().url()).port
        Launch.server().stop()
        val calls = mutableListOf<Socket>()
        ServerSocket(port).use { held -> // takes the calls and never answers
            Thread { runCatching { while (true) calls += held.accept() } }.apply { isDaemon = true }.start()
            tapText(activity.window.decorView, "Self Assessment")
            Launch.settle()
            assertTrue(activity.toolbarWithProgress.progress.isShown)
            activity.onBackPressedDispatcher.onBackPressed()
            Launch.settle()
            assertTrue(Launch.screens(activity).any { it is MoneyNavigationMenuFragment })
            assertFalse(activity.toolbarWithProgress.progress.isShown)
        }
    }
}
