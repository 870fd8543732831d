package uk.gov.ralvavo.ptcalc.start

import androidx.fragment.app.DialogFragment
import androidx.preference.PreferenceManager
import androidx.security.crypto.AppTestRunner
import com.google.gson.JsonObject
import android.content.ClipboardManager
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.IxraDexAccountFragment
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.accountend.FenteLinAccountEndActionsFragment
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.accountend.FenteLinAccountEndFragment

/**
 * Job 85 as the program opens it: the savings account whose final bonus term ends within 55 days shows the end-of-account
 * interrupt in place of its milestones; later closes it for good (the account and its milestone come back).
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class BridaDexInterruptLaunchTest {

    @Test
    fun anAccountEndingSoonShowsTheInterruptUntilPutOff() {
        val end = LocalDate.now().plusDays(30)
        val activity = openAccount(end)
        Launch.settle { Launch.texts(activity).contains("Your account is ending soon") }
        val texts = Launch.texts(activity)
        println("end of account interrupt: $texts")
        assertTrue(Launch.screens(activity).any { it.javaClass.simpleName == "BridaDexInterruptFragment" })
        assertTrue(texts.containsAll(listOf("Find out more", "Not now")))
        assertFalse(Launch.screens(activity).any { it is DialogFragment })

        // Later: the interrupt is marked shown, the full advert kept and the mini one not; back on the account, whose
        // milestone now opens as it does for any account, and whose message says when it ends (tapped: what to do then).
        Launch.tap(activity.window.decorView, "Not now")
        Launch.settle { Launch.screens(activity).any { it is DialogFragment } }
        val preferences = PreferenceManager.getDefaultSharedPreferences(Launch.app)
        assertTrue(preferences.getBoolean("htsBridaDexAlreadyShownInterrupt", false))
        assertTrue(preferences.getBoolean("htsBridaDexShowAdvert", false))
        assertFalse(preferences.getBoolean("htsBridaDexShowMiniAdvert", true))
        assertTrue(Launch.screens(activity).any { it is IxraDexAccountFragment })
        assertFalse(Launch.texts(activity).contains("Your account is ending soon"))
        val message = "Your account ends on " + end.format(DateTimeFormatter.ofPattern("d MMMM yyyy"))
        assertTrue(Launch.texts(activity).toString(), Launch.texts(activity).map { it.replace('\u00a0', ' ') }.contains(message))
        Savings.tapInDialogs(activity, "OK")
        Launch.settle()
        Launch.tap(activity.window.decorView, Launch.texts(activity).single { it.replace('\u00a0', ' ') == message })
        Launch.settle { Launch.screens(activity).any { it is FenteLinAccountEndActionsFragment } }
        assertTrue(Launch.screens(activity).any { it is FenteLinAccountEndActionsFragment })
    }

    /**
     * Find out more: what to do at the account's end, the account's bank details for the final payment (the sort code as
     * pairs, copied as shown; no roll number row without one); its link to what happens at the end.
     */
    @Test
    fun findOutMoreShowsWhatToDoAtTheAccountsEnd() {
        val end = LocalDate.now().plusDays(30)
        val activity = openAccount(end)
        Launch.settle { Launch.texts(activity).contains("Your account is ending soon") }
        findOutMore(activity)
        Launch.settle { Launch.screens(activity).any { it is FenteLinAccountEndActionsFragment } }
        Launch.settle()
        // The dates' spaces are non-breaking.
        val texts = Launch.texts(activity).map { it.replace('\u00a0', ' ') }
        println("account end actions: $texts")
        val endText = end.format(DateTimeFormatter.ofPattern("d MMMM yyyy"))
        assertTrue(texts.contains("Your account ends on $endText. Before then:"))
        assertTrue(texts.containsAll(listOf("Check your bank details", "Sam Sample", "12-34-56", "12345678")))
        assertFalse(texts.contains("Roll number"))

        Launch.tap(activity.window.decorView, "12-34-56")
        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        assertEquals("12-34-56", clipboard.primaryClip!!.getItemAt(0).text.toString())

        // Changing them: the account's page in the user's web session, in the browser.
        Savings.browserInstalled(activity)
        while (shadowOf(activity).nextStartedActivity != null) Unit
        Launch.tap(activity.window.decorView, "Change your bank details")
        Launch.settle { shadowOf(activity).peekNextStartedActivity() != null }
        assertTrue(shadowOf(activity).nextStartedActivity.dataString!!.endsWith("/web-session/session-1"))

        Launch.tap(activity.window.decorView, "What happens when your account ends")
        Launch.settle { Launch.screens(activity).any { it is FenteLinAccountEndFragment } }
        Launch.settle()
        assertTrue(Launch.texts(activity).map { it.replace('\u00a0', ' ') }
            .contains("Your account ends on $endText. You cannot pay in after that."))
    }

    /** Bank details not known in full (no sort code): the screen asks for them and shows none. */
    @Test
    fun missingBankDetailsAreAskedFor() {
        val activity = openAccount(LocalDate.now().plusDays(30)) { remove("nbaSortCode") }
        Launch.settle { Launch.texts(activity).contains("Your account is ending soon") }
        findOutMore(activity)
        Launch.settle { Launch.screens(activity).any { it is FenteLinAccountEndActionsFragment } }
        Launch.settle()
        val texts = Launch.texts(activity)
        assertTrue(texts.containsAll(listOf("Add your bank details")))
        assertFalse(texts.contains("Sam Sample") || texts.contains("12345678"))
    }

    /** The interrupt's window: a final term that ended yesterday, or ends 55 days from now, leaves the account as it is. */
    @Test
    fun aTermOutsideTheWindowShowsNoInterrupt() {
        for (end in listOf(LocalDate.now().minusDays(1), LocalDate.now().plusDays(56))) {
            val activity = openAccount(end)
            Launch.settle { Launch.screens(activity).any { it is DialogFragment } }
            assertFalse("$end", Launch.screens(activity).any { it.javaClass.simpleName == "BridaDexInterruptFragment" })
            activity.finish()
        }
    }

    /** A closed account is not interrupted, however near its final term's end. */
    @Test
    fun aClosedAccountShowsNoInterrupt() {
        val activity = openAccount(LocalDate.now().plusDays(10)) {
            addProperty("isClosed", true)
            addProperty("closureDate", "2024-06-30")
        }
        Launch.settle { Launch.texts(activity).any { it.startsWith("Your account closed") } }
        assertFalse(Launch.screens(activity).any { it.javaClass.simpleName == "BridaDexInterruptFragment" })
    }

    /** The interrupt's find out more (the money menu behind it has a link of the same words). */
    private fun findOutMore(activity: androidx.fragment.app.FragmentActivity) = Launch.tap(
        Launch.screens(activity).single { it.javaClass.simpleName == "BridaDexInterruptFragment" }.requireView(), "Find out more")

    /** The savings account opened, its final term ending on the day given (the sample's ends years away). */
    private fun openAccount(finalTermEnd: LocalDate, account: JsonObject.() -> Unit = {}) = Savings.open {
        getAsJsonObject(Savings.ACCOUNT).apply(account)
            .getAsJsonArray("bonusTerms")[1].asJsonObject.addProperty("endDate", finalTermEnd.toString())
    }
}
