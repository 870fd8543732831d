package uk.gov.ralvavo.ptcalc.app.build

import android.content.SharedPreferences

/**
 * The environment the app talks to: the base URL of each service. It is read from the app's
 * preferences, where a base URL stored under its key (for a stand-in server, say) replaces the
 * default one; load() reads it again.
 */
class EnvironmentRepository(private val preferences: SharedPreferences) {

    data class Environment(
        val apiBaseUrl: String,
        val webBaseUrl: String,
        val authDataBaseUrl: String
    )

    private var environment: Environment? = null

    fun load(): Environment = Environment(
        preferences.getString(KEY_API_BASE_URL, null) ?: DEFAULT_API_BASE_URL,
        preferences.getString(KEY_WEB_BASE_URL, null) ?: DEFAULT_WEB_BASE_URL,
        preferences.getString(KEY_AUTH_DATA_BASE_URL, null) ?: DEFAULT_AUTH_DATA_BASE_URL
    ).also { environment = it }

    fun getEnvironment(): Environment = environment ?: load()

    /** True on the live service: no other base URL is set for the app's API. */
    val isProduction: Boolean
        get() = getEnvironment().apiBaseUrl == DEFAULT_API_BASE_URL

    companion object {
        const val KEY_API_BASE_URL = "environment_api_base_url"
        const val KEY_WEB_BASE_URL = "environment_web_base_url"
        const val KEY_AUTH_DATA_BASE_URL = "environment_auth_data_base_url"

        // The base URLs the app's network module names for each Retrofit service.
        const val DEFAULT_API_BASE_URL = "https://gateway.example/"
        const val DEFAULT_WEB_BASE_URL = "https://portal.example/"
        const val DEFAULT_AUTH_DATA_BASE_URL = "https://login.example/"
    }
}
