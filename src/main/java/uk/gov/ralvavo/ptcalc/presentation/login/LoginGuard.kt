/*
 * Clears the lock flag and records the unlock time in shared preferences, locking on the guard
 * instance just as LoginGuardListener does.
 */
package uk.gov.ralvavo.ptcalc.presentation.login

import java.util.Calendar

class LoginGuard(val state: LoginGuardState) {
    @Synchronized
    fun unlock() {
        val now = Calendar.getInstance()
        (state as PreferenceLoginGuardState).preferences.edit().apply {
            putBoolean("isLocked", false)
            putLong("last_unlocked_date", now.timeInMillis)
            apply()
        }
    }
}
