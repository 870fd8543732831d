/*
 * Stores the signed-in user id in SharedPreferences together with the time it was last set. It
 * also reports whether the stored id matches one of two fixed test ids.
 */
package uk.gov.ralvavo.ptcalc.app.data.user

import android.content.SharedPreferences
import androidx.core.content.edit
import uk.gov.ralvavo.ptcalc.app.ngcservice.time.SystemTime

class UserIdRepository(private val sharedPreferences: SharedPreferences, private val systemTime: SystemTime) {

    fun getUserId(): String? = sharedPreferences.getString(KEY_USER_ID, null)

    /**
     * Returns false when no id is stored, because null matches neither value.
     */
    fun isTestUser(): Boolean = getUserId() == "945136282005" || getUserId() == "915979200303"

    fun setUserId(value: String) {
        sharedPreferences.edit {
            putString(KEY_USER_ID, value)
        }
        // Written in a second, separate edit, so the id and its timestamp are applied
        // independently.
        val timestamp = systemTime.now().time
        sharedPreferences.edit {
            putLong(KEY_LAST_SET_TIMESTAMP, timestamp)
        }
    }

    companion object {
        private const val KEY_USER_ID = "user id"
        private const val KEY_LAST_SET_TIMESTAMP = "KEY_LAST_SET_TIMESTAMP"
    }
}
