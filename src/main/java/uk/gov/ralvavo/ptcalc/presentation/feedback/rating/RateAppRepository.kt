/*
 * Reads a per-tag shown counter from shared preferences; it is zero when none is stored.
 */
package uk.gov.ralvavo.ptcalc.presentation.feedback.rating

import android.content.SharedPreferences

open class RateAppRepository(val preferences: SharedPreferences) {
    /**
     * For example, tag "p800" reads the key "p800_times_shown".
     */
    fun getTimesShown(tag: String) = preferences.getInt("${tag}_times_shown", 0)
}
