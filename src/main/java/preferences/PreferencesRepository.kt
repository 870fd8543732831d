package preferences

import android.content.SharedPreferences

/**
 * The app's preferences as the status call sees them: before each call it removes every key that
 * contains one of [keysToRemove], so values the last status answer set do not outlive it.
 */
class PreferencesRepository(val prefs: SharedPreferences) {
    companion object {
        // The first commit does not hold the list of keys; none are removed until it is known.
        val keysToRemove: List<String> = emptyList()
    }
}
