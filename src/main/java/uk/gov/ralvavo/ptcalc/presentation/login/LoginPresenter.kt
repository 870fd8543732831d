package uk.gov.ralvavo.ptcalc.presentation.login

import uk.gov.ralvavo.ptcalc.app.common.util.concurrency.threadqueue.UiThreadQueue
import uk.gov.ralvavo.ptcalc.app.data.PinRepository

/**
 * Holds dependencies and the current view; the fragment drives the logic through them.
 */
class LoginPresenter(
    val pinRepository: PinRepository,
    val uiThreadQueue: UiThreadQueue,
    val analytics: LoginAnalytics,
) {

    /**
     * Null while no fragment view exists.
     */
    var view: View? = null

    interface View : LoginGuardView {
    }
}
