/*
 * Checks that AnalyticsConsentRepository keeps consent in the SharedPreferences it is given, so a
 * second repository on the same file reads what the first saved. It also checks that a consent
 * value under an older key is read once and then removed.
 */
package uk.gov.ralvavo.ptcalc.app.analytics

import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.gov.ralvavo.ptcalc.app.ngcservice.time.SystemTime

@RunWith(RobolectricTestRunner::class)
class AnalyticsConsentRepositoryTest {

    private val preferences = RuntimeEnvironment.getApplication()
        .getSharedPreferences("consent-test", Context.MODE_PRIVATE)

    @Test
    fun keepsTheConsentItWasGiven() {
        val repository = AnalyticsConsentRepository(preferences, SystemTime())
        assertFalse(repository.hasConsent())

        repository.saveConsent(true)
        // A new repository on the same preferences shows the value was persisted, not just held in
        // memory.
        assertTrue(AnalyticsConsentRepository(preferences, SystemTime()).hasConsent())

        repository.saveConsent(false)
        assertFalse(repository.hasConsent())
    }

    @Test
    fun theOldConsentEntryIsMovedToTheNewKey() {
        preferences.edit().putString("analytics consent", "true:2019").commit()
        // A value that starts with true and has more text after it still counts as consent. Once
        // it has been read, the old key is gone.
        assertTrue(AnalyticsConsentRepository(preferences, SystemTime()).hasConsent())
        assertFalse(preferences.contains("analytics consent"))

        preferences.edit().putString("analytics consent", "false").commit()
        assertFalse(AnalyticsConsentRepository(preferences, SystemTime()).hasConsent())
        assertFalse(preferences.contains("analytics consent"))
    }
}
