/*
 * Holds the login screen's dependencies and a nullable view reference, which the fragment sets and
 * clears in step with its view lifecycle.
 */
package uk.gov.ralvavo.ptcalc.presentation.login

import mainthread.MainThreadRunner
import uk.gov.ralvavo.ptcalc.app.data.PinRepository

class LoginPresenter(
    val pinRepository: PinRepository,
    val uiThreadQueue: MainThreadRunner,
    val analytics: LoginAnalytics,
) {

    var view: View? = null

    interface View : LoginGuardView {
    }
}
