/*
 * Turns a login guard's lock-screen request into a one-off event on the renewals view model, which
 * its observers receive.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits

import uk.gov.ralvavo.ptcalc.presentation.common.ui.usermonitor.UserMonitor
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent
import uk.gov.ralvavo.ptcalc.presentation.login.LoginGuardView

class OnViewVisibleLoginGuardView(
    private val viewModel: TaxCreditsRenewalsViewModel,
    private val userMonitor: UserMonitor
) : LoginGuardView {

    override fun showLockScreen() {
        // Setting value on MutableLiveData must happen on the main thread.
        viewModel.mutableEvent.value = UiEvent(Unit)
    }
}
