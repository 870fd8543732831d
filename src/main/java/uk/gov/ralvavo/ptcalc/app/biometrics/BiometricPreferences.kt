/*
 * Stores a fingerprint-enabled flag and a persisted count of failed fingerprint attempts in
 * SharedPreferences, allowing five failures before lockout until the count is reset.
 */
package uk.gov.ralvavo.ptcalc.app.biometrics

import android.content.SharedPreferences
import androidx.core.content.edit

open class BiometricPreferences(private val preferences: SharedPreferences) {

    companion object {
        private const val FINGERPRINT_ID_ENABLED = "fingerprint_id_enabled"
        private const val FAILED_ATTEMPTS_COUNTER = "failed_fingerprint_attempts_counter"
        private const val MAX_FINGERPRINT_ATTEMPTS = 5
    }

    fun setFingerprintEnabled(setEnabled: Boolean) =
        preferences.edit { putBoolean(FINGERPRINT_ID_ENABLED, setEnabled) }

    /**
     * Also true after more than five failures, because the counter is never capped and the
     * remaining attempts go negative.
     */
    fun isLockedOut() = getRemainingAttempts() <= 0

    fun incrementFailedAttempts() = preferences.edit {
        putInt(FAILED_ATTEMPTS_COUNTER, preferences.getInt(FAILED_ATTEMPTS_COUNTER, 0) + 1)
    }

    fun resetFailedAttempts() = preferences.edit { putInt(FAILED_ATTEMPTS_COUNTER, 0) }

    fun getRemainingAttempts() =
        MAX_FINGERPRINT_ATTEMPTS - preferences.getInt(FAILED_ATTEMPTS_COUNTER, 0)
}
