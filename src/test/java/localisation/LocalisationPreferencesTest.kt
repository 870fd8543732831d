/*
 * Checks LocalisationPreferences on a preferences file of its own. Welsh content shows only while
 * the language switcher is on and Welsh is chosen. pickUrl and pickUrlOrFallback choose between an
 * English and a Welsh address by that setting.
 */
package localisation

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LocalisationPreferencesTest {

    private val preferences = LocalisationPreferences(
        RuntimeEnvironment.getApplication().getSharedPreferences("localisation-test", Context.MODE_PRIVATE)
    )
    private val urls = EnglishWelshUrls("https://example.test/en", "https://example.test/cy")

    @Test
    fun welshIsShownOnlyWhileTheSwitcherIsOn() {
        // Before anything is set, Welsh is off and the English address is picked.
        assertFalse(preferences.shouldShowContentInWelsh())
        assertEquals("https://example.test/en", preferences.pickUrl(urls))

        // Turning the switcher on is enough for Welsh here, with no setContentInWelsh call.
        preferences.setLanguageSwitcher(true)
        assertTrue(preferences.shouldShowContentInWelsh())
        assertEquals("https://example.test/cy", preferences.pickUrl(urls))

        preferences.setContentInWelsh(false)
        assertEquals("https://example.test/en", preferences.pickUrl(urls))

        preferences.setContentInWelsh(true)
        // With the switcher off, Welsh stays off even though Welsh content is chosen.
        preferences.setLanguageSwitcher(false)
        assertFalse(preferences.shouldShowContentInWelsh())
    }

    @Test
    fun aMissingUrlFallsBackToTheOtherLanguageOrTheFallbackPair() {
        preferences.setLanguageSwitcher(true)
        // Welsh is on, but with no Welsh address the English one is used, and the reverse holds
        // too.
        assertEquals("https://example.test/en", preferences.pickUrl(EnglishWelshUrls("https://example.test/en", null)))
        assertEquals("https://example.test/cy", preferences.pickUrl(EnglishWelshUrls(null, "https://example.test/cy")))
        // The fallback pair answers only when both addresses are null, using the same Welsh
        // choice; a single present address wins over the fallback.
        assertEquals("https://example.test/cy", preferences.pickUrlOrFallback(EnglishWelshUrls(null, null), urls))
        assertEquals(
            "https://example.test/cy2",
            preferences.pickUrlOrFallback(EnglishWelshUrls(null, "https://example.test/cy2"), urls)
        )
    }
}
