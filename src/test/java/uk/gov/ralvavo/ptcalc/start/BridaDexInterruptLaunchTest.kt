package uk.gov.ralvavo.ptcalc.start

import androidx.fragment.app.DialogFragment
import androidx.preference.PreferenceManager
import androidx.security.crypto.AppTestRunner
import com.google.gson.JsonObject
import java.time.LocalDate
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.IxraDexAccountFragment

/**
 * Job 85 as the program opens it: the savings account whose final bonus term ends within 55 days shows the end-of-account
 * interrupt in place of its milestones; later closes it for good (the account and its milestone come back).
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class BridaDexInterruptLaunchTest {

    @Test
    fun anAccountEndingSoonShowsTheInterruptUntilPutOff() {
        val activity = openAccount(LocalDate.now().plusDays(30))
        Launch.settle { Launch.texts(activity).contains("Your account is ending soon") }
        val texts = Launch.texts(activity)
        println("end of account interrupt: $texts")
        assertTrue(Launch.screens(activity).any { it.javaClass.simpleName == "BridaDexInterruptFragment" })
        assertTrue(texts.containsAll(listOf("Find out more", "Not now")))
        assertFalse(Launch.screens(activity).any { it is DialogFragment })

        // Later: the interrupt is marked shown, the full advert kept and the mini one not; back on the account, whose
        // milestone now opens as it does for any account.
        Launch.tap(activity.window.decorView, "Not now")
        Launch.settle { Launch.screens(activity).any { it is DialogFragment } }
        val preferences = PreferenceManager.getDefaultSharedPreferences(Launch.app)
        assertTrue(preferences.getBoolean("htsBridaDexAlreadyShownInterrupt", false))
        assertTrue(preferences.getBoolean("htsBridaDexShowAdvert", false))
        assertFalse(preferences.getBoolean("htsBridaDexShowMiniAdvert", true))
        assertTrue(Launch.screens(activity).any { it is IxraDexAccountFragment })
        assertFalse(Launch.texts(activity).contains("Your account is ending soon"))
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

    /** The savings account opened, its final term ending on the day given (the sample's ends years away). */
    private fun openAccount(finalTermEnd: LocalDate, account: JsonObject.() -> Unit = {}) = Savings.open {
        getAsJsonObject(Savings.ACCOUNT).apply(account)
            .getAsJsonArray("bonusTerms")[1].asJsonObject.addProperty("endDate", finalTermEnd.toString())
    }
}
