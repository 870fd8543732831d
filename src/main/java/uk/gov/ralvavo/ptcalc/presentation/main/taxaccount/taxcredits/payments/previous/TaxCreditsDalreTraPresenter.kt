/*
 * Attaches the view to a payments view model, built by a factory with displayNext false when none
 * is given, then queues a screen report.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.payments.previous

import uk.gov.ralvavo.ptcalc.app.common.util.concurrency.threadqueue.UiThreadQueue
import uk.gov.ralvavo.ptcalc.presentation.common.mvp.BaseViewModelPresenter
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.payments.TaxCreditsPaymentsViewModel

class TaxCreditsDalreTraPresenter(
    uiThreadQueue: UiThreadQueue,
    private val factory: TaxCreditsDalreTraFactory,
    private val analytics: TaxCreditsDalreTraAnalytics
) : BaseViewModelPresenter<TaxCreditsDalreTraView, TaxCreditsPaymentsViewModel>(uiThreadQueue) {

    override fun attach(view: TaxCreditsDalreTraView, model: TaxCreditsPaymentsViewModel?) {
        // A non-null model is reused as given, and sendScreen is posted only after the base attach
        // has run.
        super.attach(view, model ?: factory.create())
        uiThreadQueue.post { view.sendScreen() }
    }
}
