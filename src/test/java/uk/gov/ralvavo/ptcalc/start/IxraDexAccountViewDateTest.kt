package uk.gov.ralvavo.ptcalc.start

import androidx.preference.PreferenceManager
import androidx.security.crypto.AppTestRunner
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The savings reminders (job 89) rest on the date the account was last viewed, which the account (job 76) stores under
 * the signed-in saver's key, not under one key for every user.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class IxraDexAccountViewDateTest {

    @Test
    fun theAccountViewIsKeptForTheSignedInSaver() {
        val activity = Savings.open()
        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
        Launch.settle { prefs.all.keys.any { it.startsWith("htsLastAccountViewDate_") } }
        val keys = prefs.all.keys.filter { it.startsWith("htsLastAccountViewDate_") }
        println("account view keys: $keys")
        assertTrue(keys.isNotEmpty())
        assertFalse(keys.any { it.endsWith("_null") })
    }
}
