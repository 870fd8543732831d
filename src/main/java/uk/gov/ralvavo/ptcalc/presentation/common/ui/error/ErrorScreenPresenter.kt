package uk.gov.ralvavo.ptcalc.presentation.common.ui.error

import uk.gov.ralvavo.ptcalc.app.common.util.concurrency.threadqueue.UiThreadQueue
import uk.gov.ralvavo.ptcalc.presentation.common.mvp.BaseViewModelPresenter

/**
 * MVP Presenter implementation for the [ErrorScreenView] (see [BaseViewModelPresenter] for more
 * info).
 */
class ErrorScreenPresenter(
    uiThreadQueue: UiThreadQueue,
    private val analytics: ErrorAnalytics
) : BaseViewModelPresenter<ErrorScreenView, ErrorScreenViewModel>(uiThreadQueue) {

    /**
     * The view is assigned again through the queue, so it is only set once the queue dispatches.
     */
    override fun attach(view: ErrorScreenView, existingViewModel: ErrorScreenViewModel) {
        super.attach(view, existingViewModel)
        // once attached, do any work that should be posted via the UI thread queue
        uiThreadQueue.post { this.view = view }
    }
}
