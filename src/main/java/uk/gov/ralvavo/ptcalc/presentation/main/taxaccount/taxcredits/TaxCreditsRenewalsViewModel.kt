package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import uk.gov.ralvavo.ptcalc.presentation.common.ui.usermonitor.UserMonitor
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent
import uk.gov.ralvavo.ptcalc.presentation.login.LoginGuard

class TaxCreditsRenewalsViewModel(
    private val loginGuard: LoginGuard
) : ViewModel() {

    /**
     * Kept internal so the login guard view in this package can post the lock-screen event without
     * exposing a mutable stream to the UI.
     */
    internal val mutableEvent = MutableLiveData<UiEvent<Unit>>()
    val event: LiveData<UiEvent<Unit>> = mutableEvent

    private var watched: UserMonitor? = null

    /**
     * The renewal is on screen (its host started): from now on, the user coming back to it after leaving the app shows
     * the lock screen, which closes the renewal (OnViewVisibleLoginGuardView posts the event). One listener a monitor
     * (a host recreated for a configuration change brings a new one), however often the host starts.
     */
    fun onViewVisible(userMonitor: UserMonitor) {
        if (watched === userMonitor) return
        watched = userMonitor
        val view = OnViewVisibleLoginGuardView(this, userMonitor)
        userMonitor.addListener(object : UserMonitor.Listener {
            private var left = false

            override fun onUserActive() {
                if (left) {
                    left = false
                    view.showLockScreen()
                }
            }

            override fun onUserInactive() {
                left = true
            }
        })
    }
}
