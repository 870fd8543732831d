package uk.gov.ralvavo.ptcalc.presentation.common.mvp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import mainthread.MainThreadRunner

/**
 * Basic implementation of the lifecycle methods needed to make a Presenter attach to and detach
 * from a View.
 *
 * This base class will handle the attaching and detaching to and from the main presentation layer
 * UI thread queue, and owns a coroutine scope which lives from attach until detach.
 */
abstract class BasePresenter<View : Any>(
    val uiThreadQueue: MainThreadRunner
) {

    /**
     * Scope for coroutines started by this Presenter. It is created when this class is attached
     * and cancelled when it is detached.
     */
    lateinit var presenterScope: CoroutineScope

    /**
     * A reference to the View which this Presenter is presenting output to. This will be initialised
     * when this class is attached.
     */
    lateinit var view: View

    /**
     * This is a lifecycle method, invoked when this presenter is bound to a view.
     * A reference to the incoming view is held while the view is attached.
     */
    open fun attach(view: View) {
        // The view is stored before the queue is marked attached, so work the queue releases can
        // already reach it.
        this.view = view
        uiThreadQueue.setEnabled(true)
        // A fresh Job on each attach means a scope cancelled by an earlier detach is never reused.
        presenterScope = CoroutineScope(Job() + Dispatchers.Main)
    }

    /**
     * This is a lifecycle method, invoked when this presenter is unbound from a view.
     * The presenter scope is cancelled.
     */
    open fun detach() {
        // Detach before cancelling, so the queue stops dispatching before the scope's coroutines
        // are torn down; calling this before attach throws because the scope is not yet
        // initialised.
        uiThreadQueue.setEnabled(false)
        presenterScope.cancel()
    }
}
