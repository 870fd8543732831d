package uk.gov.ralvavo.ptcalc.presentation.common.mvp

import mainthread.MainThreadRunner

/**
 * A presenter that holds its screen's view model as well as the screen: attach(view, viewModel) attaches the screen,
 * keeps the view model and binds it to the screen (the middle generation's renewal summary's presenter).
 */
abstract class BaseViewModelPresenter<V : View, VM : ViewModel>(uiThreadQueue: MainThreadRunner) : BasePresenter<V>(uiThreadQueue) {

    lateinit var viewModel: VM

    @Suppress("UNCHECKED_CAST")
    open fun attach(view: View, viewModel: ViewModel?) {
        attach(view as V)
        if (viewModel != null) {
            this.viewModel = viewModel as VM
            (view as? ViewModelView<VM>)?.bindViewModel(viewModel)
        }
    }

    /** A screen that shows a view model. */
    interface ViewModelView<VM> : View {
        fun bindViewModel(model: VM)
    }
}
