package uk.gov.ralvavo.ptcalc.start

import android.view.View
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import androidx.security.crypto.AppTestRunner
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.IxraDexAccountFragment
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.bonus.BonusInfoFragment

/**
 * Job 76 as the program opens it: the money menu's savings row opens the savings account, fetched from the stand-in
 * (balance, this month's payments, the bonus so far; the latest milestone in its dialog), and what opens from it.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class IxraDexAccountLaunchTest {

    @Test
    fun theMoneyMenuOpensTheSavingsAccount() {
        enrolled()
        Launch.consentChosen(true)
        Launch.onboardingSeen()
        Launch.signIn()
        val activity = Launch.launcher()
        Launch.settle { Launch.texts(activity).contains("Sam Sample") }

        activity.findViewById<View>(R.id.hts_menu_panel_row).performClick()
        Launch.settle { dialogTexts(activity).any { it.startsWith("You have saved") } }
        val texts = Launch.texts(activity)
        println("savings account: $texts ${dialogTexts(activity)}")
        assertTrue(Launch.screens(activity).any { it is IxraDexAccountFragment })
        assertTrue(texts.contains("£150"))
        assertTrue(texts.contains("You have paid in £25 of £50 this month (21 days left)"))
        assertTrue(texts.contains("Bonus so far: £75"))
        // The milestone not yet seen, in its dialog; OK closes it.
        assertEquals(listOf("You have saved £150", "Well done: your savings have reached £150.", "Share", "OK"), dialogTexts(activity))
        Launch.screens(activity).filterIsInstance<DialogFragment>().forEach { Launch.tap(it.requireDialog().window!!.decorView, "OK") }
        Launch.settle()
        assertTrue(dialogTexts(activity).isEmpty())
        assertFalse(texts.any { it.startsWith("Your account closed") || it.startsWith("There is a problem") })
    }

    /** Job 79 as the account opens it: its bonus link shows the bonus information for the account fetched. */
    @Test
    fun theAccountOpensItsBonusInformation() {
        enrolled()
        Launch.consentChosen(true)
        Launch.onboardingSeen()
        Launch.signIn()
        val activity = Launch.launcher()
        Launch.settle { Launch.texts(activity).contains("Sam Sample") }
        activity.findViewById<View>(R.id.hts_menu_panel_row).performClick()
        Launch.settle { Launch.texts(activity).any { it.startsWith("Bonus so far") } }

        activity.findViewById<View>(R.id.potential_bonus_button).performClick()
        Launch.settle { Launch.screens(activity).any { it is BonusInfoFragment } }
        val texts = Launch.texts(activity)
        println("bonus information: $texts")
        assertTrue(texts.contains("£75"))
    }

    /** A closed account shows its closing date in place of this month's payments and the bonus. */
    @Test
    fun aClosedAccountShowsWhenItClosed() {
        enrolled {
            addProperty("isClosed", true)
            addProperty("closureDate", "2024-06-30")
        }
        Launch.consentChosen(true)
        Launch.onboardingSeen()
        Launch.signIn()
        val activity = Launch.launcher()
        Launch.settle { Launch.texts(activity).contains("Sam Sample") }

        activity.findViewById<View>(R.id.hts_menu_panel_row).performClick()
        Launch.settle { Launch.texts(activity).any { it.startsWith("Your account closed") } }
        val texts = Launch.texts(activity)
        assertTrue(texts.contains("Your account closed on 30 June 2024"))
        assertFalse(texts.any { it.startsWith("You have paid in") || it.startsWith("Bonus so far") })
    }

    /** An account blocked for payments shows the call card; an account with no blocks does not (the first test). */
    @Test
    fun aBlockedAccountAsksTheSaverToCall() {
        enrolled { add("blocked", JsonParser.parseString("""{"payments": true, "withdrawals": false, "bonuses": false}""")) }
        Launch.consentChosen(true)
        Launch.onboardingSeen()
        Launch.signIn()
        val activity = Launch.launcher()
        Launch.settle { Launch.texts(activity).contains("Sam Sample") }

        activity.findViewById<View>(R.id.hts_menu_panel_row).performClick()
        Launch.settle { Launch.texts(activity).any { it.startsWith("Bonus so far") } }
        assertTrue(Launch.texts(activity).contains("There is a problem with your account. Call us to sort it out."))
    }

    private fun dialogTexts(activity: FragmentActivity) =
        Launch.screens(activity).filterIsInstance<DialogFragment>().flatMap { Launch.texts(it.requireDialog().window!!.decorView) }

    /**
     * The startup names an enrolled saver (the selling online nudge off: it would land over the menu); the account's
     * final bonus term ends years away (within 55 days of its end the account end interrupt takes the milestones' place).
     */
    private fun enrolled(account: JsonObject.() -> Unit = {}) = Launch.serve {
        val records = getAsJsonArray("users")[0].asJsonObject.getAsJsonObject("records")
        records.getAsJsonObject("/individuals/mobile-help-to-save/savings-account/QQ123456C").apply(account)
            .getAsJsonArray("bonusTerms")[1].asJsonObject.addProperty("endDate", "2099-01-31")
        val startup = records.getAsJsonObject("/mobile-startup/startup")
        startup.getAsJsonArray("feature")[0].asJsonObject.addProperty("enabled", false)
        startup.getAsJsonObject("ixraDex").getAsJsonObject("user").addProperty("state", "Enrolled")
    }
}
