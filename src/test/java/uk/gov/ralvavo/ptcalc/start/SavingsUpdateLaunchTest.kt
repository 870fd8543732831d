package uk.gov.ralvavo.ptcalc.start

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.security.crypto.AppTestRunner
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.bonuses.FenteLinBonusesFragment
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.tordato.TordaToFragment

/**
 * Job 84 as the program opens it: the savings account's savings update (its SAVINGS_UPDATE), the stand-in's report of
 * the last 12 months and the bonus; its how-bonus button opens the help on bonuses. A failed fetch shows the screen's
 * error in the content's place.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class SavingsUpdateLaunchTest {

    @Test
    fun theAccountOpensTheSavingsUpdate() {
        val activity = savingsUpdate()
        val texts = Launch.texts(activity)
        println("savings update: $texts")
        assertTrue(texts.containsAll(listOf("Account opened February 2023", "Your savings in the last 12 months",
            "You saved £300.00", "You saved in 10 months out of 12", "You reached your savings goal 3 times",
            "£150.00 earned towards your bonus", "11 months until your next bonus", "Your bonus so far is £75.00",
            "Your highest balance is £150.00", "The most bonus you can get is £600.00", "Change your savings goal")))
        assertFalse(activity.findViewById<View>(R.id.savings_update_error).isShown)

        activity.findViewById<View>(R.id.how_bonus_is_calculated_button).performClick()
        Launch.settle { Launch.screens(activity).any { it is FenteLinBonusesFragment } }
    }

    /**
     * West of UTC the account's opening month and the report's period are the ones served (they read "January 2023" and
     * "31 December 2023 to 31 December 2024": the device's zone).
     */
    @Test
    fun theOpeningMonthIsTheServedMonthWestOfUtc() {
        Launch.inZone("America/New_York") {
            val texts = Launch.texts(savingsUpdate())
            assertTrue(texts.toString(), texts.containsAll(listOf("Account opened February 2023", "1 January 2024 to 1 January 2025")))
        }
    }

    @Test
    fun aFailedFetchShowsTheError() {
        val activity = savingsUpdate { remove("/individuals/mobile-help-to-save/savings-update") }
        assertTrue(activity.findViewById<View>(R.id.savings_update_error).isShown)
        assertFalse(activity.findViewById<View>(R.id.content_container).isShown)
    }

    /** A bonus term the app does not know is a failed update: the screen's error (the app stopped). */
    @Test
    fun anUnknownBonusTermShowsTheError() {
        val activity = savingsUpdate {
            getAsJsonObject("/individuals/mobile-help-to-save/savings-update").getAsJsonObject("bonusUpdate").addProperty("currentBonusTerm", "Third")
        }
        assertTrue(activity.findViewById<View>(R.id.savings_update_error).isShown)
    }

    /** Signed in as an enrolled saver, the account open (its milestone dialog closed), then its savings update button. */
    private fun savingsUpdate(records: com.google.gson.JsonObject.() -> Unit = {}): FragmentActivity {
        val activity = Savings.openAccount(records = records)
        activity.findViewById<View>(R.id.hts_account_savings_update_button).performClick()
        Launch.settle { Launch.screens(activity).any { it is TordaToFragment } }
        // The update's own fetch answered: its content or its error shown.
        Launch.settle { listOf(R.id.content_container, R.id.savings_update_error).any { activity.findViewById<View>(it)?.isShown == true } }
        return activity
    }
}
