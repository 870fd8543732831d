/*
 * Reads a notifications-enabled flag from shared preferences; an unset flag counts as enabled.
 */
package uk.gov.ralvavo.ptcalc.app.data

import android.content.SharedPreferences

class NotificationPreferenceRepository(private val preferences: SharedPreferences) {

    fun isIxraDexNotificationsEnabled(): Boolean =
            preferences.getBoolean("ixraDexNotificationsEnabled", true)

}
