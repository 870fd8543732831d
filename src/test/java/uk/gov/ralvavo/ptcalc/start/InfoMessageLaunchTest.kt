package uk.gov.ralvavo.ptcalc.start

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.security.crypto.AppTestRunner
import localisation.LocalisationPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.google.gson.JsonParser
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.presentation.info.InfoMessageFragment
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity
import uk.gov.ralvavo.ptcalc.presentation.info.InfoMessageViewModel
import uk.gov.ralvavo.ptcalc.presentation.info.expanded.ExpandedInfoMessageFragment
import uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.communication.CommunicationNavigationMenuFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.PayeFragment

/**
 * Job 14 as the program opens it: the startup's info message for the money menu shows on the money menu (its list in the
 * menu's layout), and its "new screen" button opens the expanded message.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class InfoMessageLaunchTest {

    @Test
    fun theMoneyMenuShowsTheStartupsMessageAndItsExpandedScreen() {
        val activity = Launch.moneyMenu()
        Launch.settle { Launch.texts(activity).contains("Service update") }
        assertTrue(Launch.texts(activity).containsAll(listOf("Service update", "Some payments will show later than usual this week.")))

        Launch.tap(activity.window.decorView, "Find out more")
        Launch.settle { Launch.screens(activity).any { it is ExpandedInfoMessageFragment } }
        assertTrue(Launch.texts(activity).containsAll(listOf("Payments this week",
            "Payments made after Monday may take up to three working days to show in the app.", "Read more on GOV.UK")))
        assertEquals("Service update", (activity as AppCompatActivity).supportActionBar?.title)
    }

    /** The message in the language the app shows: Welsh chosen, the Welsh headline stands in the English one's place. */
    @Test
    fun welshChosenTheMessageShowsInWelsh() {
        Launch.consentChosen(true)
        Launch.onboardingSeen()
        Launch.signIn()
        (Launch.graph.serializerProvider.get() as LocalisationPreferences).run {
            setLanguageSwitcher(true)
            setContentInWelsh(true)
        }
        val activity = Launch.launcher()
        Launch.settle { Launch.texts(activity).contains("Diweddariad i'r gwasanaeth") }
        assertTrue(Launch.texts(activity).contains("Bydd rhai taliadau'n dangos yn hwyrach na'r arfer yr wythnos hon."))
        assertFalse(Launch.texts(activity).contains("Service update"))
    }

    /** Each host shows its own list: the PAYE summary the startup's PAYE message, not the money menu's. */
    @Test
    fun thePayeSummaryShowsThePayeMessagesOnly() {
        val activity = payeSummary()
        Launch.settle { Launch.screens(activity).any { it is PayeFragment } && Launch.texts(activity).contains("Check your tax code") }
        assertTrue(Launch.texts(activity).contains("Your tax code may change after your new job starts."))
        assertFalse(Launch.texts(activity).contains("Service update"))
    }

    /** The communication tab shows the startup's communication message in its container, not the money menu's. */
    @Test
    fun theCommunicationMenuShowsItsStartupMessage() {
        val activity = Launch.communicationMenu()
        val menu = Launch.screens(activity).first { it is CommunicationNavigationMenuFragment }.requireView()
        Launch.settle { Launch.texts(menu).contains("Letters in the app") }
        assertTrue(Launch.texts(menu).contains("Your tax letters now come to your messages."))
        assertFalse(Launch.texts(menu).contains("Service update"))
    }

    /** A signed-in link (Sso) opens through a web session; where none can be had, the link as it is. */
    @Test
    fun aSignedInLinkOpensThroughItsWebSessionElseAsItIs() {
        assertTrue(openedBySsoButton(withSession = true).endsWith("/web-session/session-1"))
        assertTrue(openedBySsoButton(withSession = false).endsWith("/payments"))
    }

    /** The shown messages are reported while the menu is started: stopped and started again, it keeps one reporter. */
    @Test
    fun aRestartedMenuKeepsOneReporterOfShownMessages() {
        Launch.consentChosen(true)
        Launch.onboardingSeen()
        Launch.signIn()
        val main = Launch.handedOn<MainActivity>()
        val activity = main.get()
        Launch.settle { Launch.moneyMenuShown(activity) && Launch.texts(activity).contains("Service update") }
        fun infos(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + infos(it.childFragmentManager.fragments) }
        val info = infos(activity.supportFragmentManager.fragments).filterIsInstance<InfoMessageFragment>().first()
        info.onScreenViewed()
        Launch.settle()
        val ssoLinks = ViewModelProvider(info, info.viewModelFactory)[InfoMessageViewModel::class.java].ssoLinks
        val observers = { LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }.get(ssoLinks).let { it.javaClass.getMethod("size").invoke(it) } }
        val before = observers()
        repeat(2) { main.pause().stop().restart().start().resume(); Launch.settle() }
        assertEquals(before, observers())
    }

    private fun openedBySsoButton(withSession: Boolean): String {
        Launch.serveRecords {
            getAsJsonObject("/mobile-startup/startup").getAsJsonObject("messages").getAsJsonArray("money")[0].asJsonObject
                .getAsJsonObject("headlineContent").getAsJsonArray("links").add(JsonParser.parseString(
                    """{"message": "View your payments", "type": "Secondary", "url": "{base}/payments", "urlType": "Sso"}"""))
            if (!withSession) remove("/web-session/sso-api/web-session")
        }
        val activity = Launch.moneyMenu()
        Launch.settle { Launch.texts(activity).contains("View your payments") }
        Launch.tap(activity.window.decorView, "View your payments")
        Launch.settle { shadowOf(activity).peekNextStartedActivity()?.data != null }
        return shadowOf(activity).nextStartedActivity.data.toString()
    }
}
