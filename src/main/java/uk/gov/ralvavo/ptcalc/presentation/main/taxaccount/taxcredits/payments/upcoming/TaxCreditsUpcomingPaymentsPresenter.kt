/*
 * Attaches the view to a payments view model, queues a screen report, may offer an in-app review
 * and logs any special message to two analytics clients. openAuthenticatedUrl asks sessionCommand
 * for a session URL and falls back to the plain URL on some failures. Calls on the view go through
 * uiThreadQueue, while the review check and the session request run in presenterScope coroutines.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.payments.upcoming

import java.net.HttpURLConnection
import java.util.Locale

import kotlinx.coroutines.launch

import org.joda.time.format.ISODateTimeFormat

import uk.gov.ralvavo.ptcalc.app.common.util.concurrency.threadqueue.UiThreadQueue
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand
import uk.gov.ralvavo.ptcalc.presentation.common.analytics.TrackedUrlBuilder
import uk.gov.ralvavo.ptcalc.presentation.common.mvp.BaseViewModelPresenter
import uk.gov.ralvavo.ptcalc.presentation.feedback.rating.RateAppService
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.payments.TaxCreditsPaymentsViewModel

class TaxCreditsUpcomingPaymentsPresenter(
    uiThreadQueue: UiThreadQueue,
    private val factory: TaxCreditsUpcomingPaymentsFactory,
    private val analytics: TaxCreditsUpcomingPaymentsAnalytics,
    private val rateAppService: RateAppService,
    private val sessionCommand: SsoSessionCommand,
    private val trackedUrlBuilder: TrackedUrlBuilder
) : BaseViewModelPresenter<TaxCreditsUpcomingPaymentsView, TaxCreditsPaymentsViewModel>(uiThreadQueue) {

    override fun attach(view: TaxCreditsUpcomingPaymentsView, model: TaxCreditsPaymentsViewModel?) {
        super.attach(view, model ?: factory.create())
        uiThreadQueue.post { view.sendScreen() }

        // attach depends on the view being a TaxCreditsUpcomingPaymentsFragment; any other
        // TaxCreditsUpcomingPaymentsView implementation makes this cast throw ClassCastException.
        val fragment = view as TaxCreditsUpcomingPaymentsFragment
        // The J call runs only while the fragment reports it is not yet initialised.
        if (!fragment.isInitialised) {
            ISODateTimeFormat.J(fragment)
        }

        // The review check runs in a coroutine, so attach returns before it finishes; only an
        // Allowed status reaches the view, and any other status is ignored.
        presenterScope.launch {
            when (val reviewStatus = rateAppService.getReviewStatus(RateAppService.Trigger.TAX_CREDIT_PAYMENTS)) {
                is RateAppService.ReviewStatus.Allowed -> {
                    uiThreadQueue.post { view.maybeLaunchInAppReview(reviewStatus) }
                }
            }
        }

        // With no special message nothing is logged; otherwise the circumstance, lower-cased with
        // Locale.UK, goes to both clients so their labels match.
        viewModel.specialMessage?.let {
            val specialCircumstance = it.specialCircumstance
            // Sends the category, action and label event, leaving the value at its default
            ISODateTimeFormat.A(
                analytics.analyticsClient,
                "tax credit payments",
                "display message",
                specialCircumstance.toLowerCase(Locale.UK),
                null,
                8,
                null
            )
            analytics.eventAnalyticsClient.logEvent(
                "tcpayments_display_message",
                mapOf("special_circumstances" to specialCircumstance.toLowerCase(Locale.UK))
            )
        }
    }

    /**
     * The result reaches the view only through showUrl. Example: Success opens result.sessionUrl,
     * a 500 ServerError or a NetworkError opens authenticatedUrl unchanged, and a 401 ServerError
     * opens nothing.
     */
    fun openAuthenticatedUrl(authenticatedUrl: String) {
        presenterScope.launch {
            when (val result = sessionCommand.execute(authenticatedUrl)) {
                is SsoSessionCommand.Result.Success -> {
                    showUrl(result.sessionUrl)
                }
                is SsoSessionCommand.Result.ServerError -> {
                    if (result.code != HttpURLConnection.HTTP_UNAUTHORIZED) {
                        showUrl(authenticatedUrl)
                    }
                }
                is SsoSessionCommand.Result.NetworkError -> {
                    showUrl(authenticatedUrl)
                }
            }
        }
    }

    /**
     * Called from presenterScope coroutines, so the view call is handed to uiThreadQueue rather
     * than made directly.
     */
    private fun showUrl(url: String) {
        uiThreadQueue.post { view.showUrl(url) }
    }
}
