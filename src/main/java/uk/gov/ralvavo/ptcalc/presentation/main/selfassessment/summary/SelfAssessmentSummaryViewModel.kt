package uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.summary

import analytics.trackEvent
import androidx.lifecycle.G_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.clipboard.ClipboardService
import kotlinx.coroutines.launch
import app.selfassessment.summary.SelfAssessmentLiabilitiesState
import logging.logEvent
import app.payment.PaymentSessionState
import selfassessment.ReminderScheduler
import result.LatestPaymentsSuccess
import app.storage.SelfAssessmentReminderSettings
import summary.LatestPaymentsHolder
import summary.SummaryAnalytics
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.getlatestpayments.LatestPaymentsCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.selfassessment.SelfAssessmentLiabilitiesCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand
import uk.gov.ralvavo.ptcalc.common.domain.MobilePaymentTaxType
import uk.gov.ralvavo.ptcalc.common.presentation.ratings.AppRatingService

/**
 * Holds the self assessment summary screen state, with one observable holder per section, and
 * forwards link taps with their analytics.
 */
class SelfAssessmentSummaryViewModel(
    private val rateThisAppAllowed: Boolean,
    private val selfAssessmentRepository: SelfAssessmentLiabilitiesCommand,
    private val analyticsTracker: SummaryAnalytics,
    private val links: SelfAssessmentLiabilitiesState,
    private val sessionRepository: SsoSessionCommand,
    private val notificationButtonHandler: PaymentSessionState,
    private val ratingsService: AppRatingService,
    private val navigationHandler: ReminderScheduler,
    private val paymentPlanHandler: SelfAssessmentReminderSettings,
    private val getLatestPaymentsUseCase: LatestPaymentsCommand,
    private val latestPaymentsHolder: LatestPaymentsHolder,
    private val appConfig: ClipboardService
) : ViewModel() {

    /**
     * Each private holder is written only inside this class; the matching public field exposes the
     * same instance for observers.
     */
    private val _overdueState: G_2<Overdue?> = G_2()
    val overdueState: G_2<Overdue?> = _overdueState

    private val _deadlineState: G_2<Deadline?> = G_2()
    val deadlineState: G_2<Deadline?> = _deadlineState

    private val _linkState: G_2<SelfAssessmentLiabilitiesLinks?> = G_2()
    val linkState: G_2<SelfAssessmentLiabilitiesLinks?> = _linkState

    private val _paymentState: G_2<SelfAssessmentLiabilitiesPayment?> = G_2()
    val paymentState: G_2<SelfAssessmentLiabilitiesPayment?> = _paymentState

    private val _refundState: G_2<Refund?> = G_2()
    val refundState: G_2<Refund?> = _refundState

    private val _taxState: G_2<Tax?> = G_2()
    val taxState: G_2<Tax?> = _taxState

    private val _ratingState: G_2<Boolean?> = G_2()
    val ratingState: G_2<Boolean?> = _ratingState

    private val _latestPayments: G_2<List<LatestPayment?>?> = G_2()
    val latestPayments: G_2<List<LatestPayment?>?> = _latestPayments

    private val _notificationState: G_2<NotificationState> = G_2()
    val notificationState: G_2<NotificationState> = _notificationState

    private val _alertState: G_2<Alert?> = G_2()
    val alertState: G_2<Alert?> = _alertState

    /**
     * Set nowhere in this file, so it is always false here.
     */
    private var hasShownRateDialog = false

    /**
     * Set nowhere in this file, so it is always zero here.
     */
    private var loadCounter = 0

    init {
        // The rating prompt coroutine starts only when the flag is true; the notification button
        // setup below runs either way.
        if (rateThisAppAllowed) {
            viewModelScope.launch {
                showRateThisAppIfAllowed(this@SelfAssessmentSummaryViewModel)
            }
        }

        // Launched separately, so the notification setup does not wait for the rating check to
        // finish.
        viewModelScope.launch {
            setupNotificationButton(this@SelfAssessmentSummaryViewModel)
        }
    }

    // Caches and publishes the latest payments; clears both when the request fails
    private suspend fun createLatestPayments(utr: String) {
        val result = getLatestPaymentsUseCase.execute(utr, MobilePaymentTaxType.SELF_ASSESSMENT)

        // Any result that is not a success, including a failure, lands in the else branch.
        if (result is LatestPaymentsSuccess) {
            val payments = result.payments
            // The holder is written before publishing, so an observer reacting to the new list
            // sees the same payments cached.
            latestPaymentsHolder.payments = payments
            _latestPayments.g(payments)
        } else {
            latestPaymentsHolder.payments = null
            _latestPayments.g(null)
        }
    }

    /**
     * Logs both analytics events for the tapped link, then reads its URL from the current links
     * state.
     */
    fun onLinkClicked(link: Link) {
        val url = when (link) {
            Link.SET_UP_PAYMENT_PLAN -> {
                analyticsTracker.tracker.trackEvent("self assessment", "tap", "set up a payment")
                analyticsTracker.logger.logEvent("DeepLinkTap", "setUpPaymentPlan")
                // Throws if the links state is null, so a tap must not be possible before the
                // links have loaded.
                links.state!!.setUpPaymentPlanUrl
            }

            Link.VIEW_PAYMENT_HISTORY -> {
                analyticsTracker.tracker.trackEvent("self assessment", "tap", "view payment history")
                analyticsTracker.logger.logEvent("DeepLinkTap", "viewPaymentHistory")
                links.state!!.viewPaymentHistoryUrl
            }

            Link.VIEW_OTHER_YEARS -> {
                analyticsTracker.tracker.trackEvent("self assessment", "tap", "view other years")
                analyticsTracker.logger.logEvent("DeepLinkTap", "viewOtherYears")
                links.state!!.viewOtherYearsUrl
            }

            Link.MORE_SELFASSESSMENT_DETAILS -> {
                analyticsTracker.tracker.trackEvent("self assessment", "tap", "more self assessment details")
                analyticsTracker.logger.logEvent("DeepLinkTap", "moreSelfAssessmentDetails")
                links.state!!.moreSelfAssessmentDetailsUrl
            }

            Link.CLAIM_A_REFUND -> {
                analyticsTracker.tracker.trackEvent("self assessment", "tap", "claim a refund")
                analyticsTracker.logger.logEvent("DeepLinkTap", "claimARefund")
                links.state!!.claimRefundUrl
            }
        }

        // The URL is read synchronously, so the handler receives the value current at the moment
        // of the tap.
        viewModelScope.launch {
            handleLinkClick(link, this@SelfAssessmentSummaryViewModel, url)
        }
    }
}
