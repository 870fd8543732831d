package uk.gov.ralvavo.ptcalc.start

import android.view.View
import androidx.preference.PreferenceManager
import androidx.security.crypto.AppTestRunner
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.R

/**
 * The savings reminders (job 89) rest on the date the account was last viewed, which the account (job 76) stores under
 * the signed-in saver's key, not under one key for every user.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class IxraDexAccountViewDateTest {

    @Test
    fun theAccountViewIsKeptForTheSignedInSaver() {
        Launch.serve {
            val records = getAsJsonArray("users")[0].asJsonObject.getAsJsonObject("records")
            val startup = records.getAsJsonObject("/mobile-startup/startup")
            startup.getAsJsonArray("feature")[0].asJsonObject.addProperty("enabled", false)
            startup.getAsJsonObject("ixraDex").getAsJsonObject("user").addProperty("state", "Enrolled")
        }
        Launch.consentChosen(true)
        Launch.onboardingSeen()
        Launch.signIn()
        val activity = Launch.launcher()
        Launch.settle { Launch.texts(activity).contains("Sam Sample") }
        activity.findViewById<View>(R.id.hts_menu_panel_row).performClick()
        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
        Launch.settle { prefs.all.keys.any { it.startsWith("htsLastAccountViewDate_") } }
        val keys = prefs.all.keys.filter { it.startsWith("htsLastAccountViewDate_") }
        println("account view keys: $keys")
        assertTrue(keys.isNotEmpty())
        assertFalse(keys.any { it.endsWith("_null") })
    }
}
