/*
 * Checks EnvironmentRepository's default URLs, and that a base URL saved in its SharedPreferences
 * takes effect only when load is called.
 */
package uk.gov.ralvavo.ptcalc.app.build

import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EnvironmentRepositoryTest {

    private val preferences = RuntimeEnvironment.getApplication()
        .getSharedPreferences("environment-test", Context.MODE_PRIVATE)

    @Test
    fun aStoredBaseUrlReplacesTheDefaultOnLoad() {
        val repository = EnvironmentRepository(preferences)
        assertEquals(EnvironmentRepository.DEFAULT_API_BASE_URL, repository.getEnvironment().apiBaseUrl)

        preferences.edit().putString(EnvironmentRepository.KEY_API_BASE_URL, "http://localhost:8080/").commit()
        // Writing the preference alone changes nothing: getEnvironment keeps returning the default
        // until load runs.
        assertEquals(EnvironmentRepository.DEFAULT_API_BASE_URL, repository.getEnvironment().apiBaseUrl)

        val loaded = repository.load()
        assertEquals("http://localhost:8080/", loaded.apiBaseUrl)
        // load replaces only the stored API URL and leaves the web URL at its default. After that,
        // getEnvironment returns the loaded value.
        assertEquals(EnvironmentRepository.DEFAULT_WEB_BASE_URL, loaded.webBaseUrl)
        assertEquals(loaded, repository.getEnvironment())
    }
}
