package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.webrenewal

import app.di.AppComponent2
import mainthread.MainThreadRunner
import uk.gov.ralvavo.ptcalc.presentation.common.analytics.SharedDataEventManager

/**
 * The renewal summary's injection from the app's component (App.get(context).appComponent().inject(this)): the
 * navigator; the presenter on the page's factory, the renewal's stores (what the web pages saved, the user, the
 * submission, the flow), the review prompt's rules, the summary's analytics and the declarations' factory; the review
 * manager.
 */
internal fun AppComponent2.inject(fragment: TaxCreditsRenewalSummaryFragment) {
    fragment.upNavigator = navigator.get()
    fragment.navigator = navigator.get()
    fragment.presenter = TaxCreditsRenewalSummaryPresenter(
        MainThreadRunner(),
        RenewalReceivedViewModelFactory(applicationModule.context, getTaxCreditsRenewalFlowRepository()),
        getTaxCreditsModelDataRepository(),
        getUserRepository(),
        createRateAppService(),
        TaxCreditsRenewalSummaryAnalytics(getAnalyticsClient(), getAuditClient(), getEventAnalyticsClient()),
        SharedDataEventManager(),
        createTaxCreditsRenewalDeclarationFactory(),
        getTaxCreditsSubmissionRepository(),
        getTaxCreditsRenewalFlowRepository()
    )
    fragment.reviewManager = createReviewManager()
}
