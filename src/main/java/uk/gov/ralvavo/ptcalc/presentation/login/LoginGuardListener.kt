/*
 * Sets the stored lock flag when the app goes to the background. On return to the foreground, it
 * shows the lock screen if that flag is set. Both paths synchronize on the guard, so they share a
 * lock with LoginGuard.unlock.
 */
package uk.gov.ralvavo.ptcalc.presentation.login

import uk.gov.ralvavo.ptcalc.presentation.common.ui.usermonitor.UserMonitor

class LoginGuardListener(
    private val guard: LoginGuard,
    private val view: LoginGuardView
) : UserMonitor.Listener {

    override fun onBackground() {
        synchronized(guard) {
            (guard.state as PreferenceLoginGuardState).preferences.edit().also {
                it.putBoolean("isLocked", true)
                it.apply()
            }
        }
    }

    override fun onForeground() {
        val isLocked = synchronized(guard) {
            (guard.state as PreferenceLoginGuardState).preferences.getBoolean("isLocked", true)
        }

        if (isLocked) {
            view.showLockScreen()
        }
    }
}
