/*
 * Reads and clears two month reminder flags in shared preferences. Each flag defaults to off, so
 * after clearReminders both read false and isAnyReminderEnabled returns false.
 */
package uk.gov.ralvavo.ptcalc.app.data

import android.content.SharedPreferences

open class ReminderPreferenceRepository(private val preferences: SharedPreferences) {

    open fun clearReminders() {
        preferences.edit().apply {
            remove("ixraDexEndOfMonthReminders")
            remove("ixraDexStartOfMonthReminders")
            // apply() writes to disk in the background, but later reads from this
            // SharedPreferences see the removals at once.
            apply()
        }
    }

    open fun isEndOfMonthReminderEnabled(): Boolean =
            preferences.getBoolean("ixraDexEndOfMonthReminders", false)

    open fun isAnyReminderEnabled(): Boolean = isEndOfMonthReminderEnabled() || isStartOfMonthReminderEnabled()

    open fun isStartOfMonthReminderEnabled(): Boolean =
        preferences.getBoolean("ixraDexStartOfMonthReminders", false)
}
