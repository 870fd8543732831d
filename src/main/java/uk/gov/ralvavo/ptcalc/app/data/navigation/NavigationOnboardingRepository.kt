/*
 * Persists one flag saying whether navigation onboarding has been shown, and mirrors it in a
 * StateFlow so observers can react. The stored value seeds the flow once, and every later write
 * updates both the preferences and the flow.
 */
package uk.gov.ralvavo.ptcalc.app.data.navigation

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

open class NavigationOnboardingRepository(private val prefs: SharedPreferences) {

    /**
     * Read once at construction, defaulting to false; later changes made directly to the
     * preferences do not reach the flow.
     */
    private val hasShownOnboardingState = MutableStateFlow(prefs.getBoolean(KEY_HAS_SHOWN_NAVIGATION_ONBOARDING, false))

    val hasShownOnboarding: StateFlow<Boolean> = hasShownOnboardingState.asStateFlow()

    /** Records whether the onboarding has been shown, in the preferences and the flow. */
    fun setHasShownOnboarding(shown: Boolean) {
        prefs.edit().putBoolean(KEY_HAS_SHOWN_NAVIGATION_ONBOARDING, shown).apply()
        hasShownOnboardingState.value = shown
    }

    companion object {
        private const val KEY_HAS_SHOWN_NAVIGATION_ONBOARDING = "KEY_HAS_SHOWN_NAVIGATION_ONBOARDING"
    }
}
