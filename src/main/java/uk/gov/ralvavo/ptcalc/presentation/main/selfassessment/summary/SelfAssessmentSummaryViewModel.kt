package uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.summary

import androidx.lifecycle.MutableLiveData as G_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.clipboard.ClipboardService
import app.events2.OneShot
import kotlinx.coroutines.launch
import app.selfassessment.summary.SelfAssessmentLiabilities
import app.selfassessment.summary.SelfAssessmentLiabilitiesState
import app.payment.PaymentSessionState
import selfassessment.ReminderScheduler
import paymentsresult.Success as LatestPaymentsSuccess
import app.storage.SelfAssessmentReminderSettings
import summary.LatestPaymentsHolder
import summary.SummaryPaymentError
import summary.SummaryShutterError
import summary.SummaryState
import summary.SummaryStateFactory
import summary.SummarySuccess
import app.selfassessment.summary.SelfAssessmentAnalytics as SummaryAnalytics
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.getlatestpayments.LatestPaymentsCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.selfassessment.SelfAssessmentLiabilitiesCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand
import uk.gov.ralvavo.ptcalc.common.domain.LatestPayment
import uk.gov.ralvavo.ptcalc.common.domain.MobilePaymentTaxType
import uk.gov.ralvavo.ptcalc.presentation.feedback.rating.RateAppService as AppRatingService

/**
 * Holds the self assessment summary screen state, with one observable holder per section, and
 * forwards link taps with their analytics.
 */
class SelfAssessmentSummaryViewModel(
    private val rateThisAppAllowed: Boolean,
    private val selfAssessmentRepository: SelfAssessmentLiabilitiesCommand,
    @JvmField val analyticsTracker: SummaryAnalytics,
    private val links: SelfAssessmentLiabilitiesState,
    private val sessionRepository: SsoSessionCommand,
    private val notificationButtonHandler: PaymentSessionState,
    private val ratingsService: AppRatingService,
    private val navigationHandler: ReminderScheduler,
    private val paymentPlanHandler: SelfAssessmentReminderSettings,
    private val getLatestPaymentsUseCase: LatestPaymentsCommand,
    private val latestPaymentsHolder: LatestPaymentsHolder,
    @JvmField val appConfig: ClipboardService
) : ViewModel() {

    /**
     * Each private holder is written only inside this class; the matching public field exposes the
     * same instance for observers.
     */
    private val _overdueState: G_2<Boolean> = G_2()
    val overdueState: G_2<Boolean> = _overdueState

    @JvmField val mutableDeadlineState: G_2<OneShot> = G_2()
    val deadlineState: G_2<OneShot> = mutableDeadlineState

    @JvmField val mutableLinkState: G_2<SummaryState> = G_2()
    val linkState: G_2<SummaryState> = mutableLinkState

    private val _paymentState: G_2<OneShot> = G_2()
    val paymentState: G_2<OneShot> = _paymentState

    @JvmField val mutableRefundState: G_2<OneShot> = G_2()
    val refundState: G_2<OneShot> = mutableRefundState

    private val _taxState: G_2<OneShot> = G_2()
    val taxState: G_2<OneShot> = _taxState

    private val _ratingState: G_2<OneShot> = G_2()
    val ratingState: G_2<OneShot> = _ratingState

    private val _latestPayments: G_2<List<LatestPayment>?> = G_2()
    val latestPayments: G_2<List<LatestPayment>?> = _latestPayments

    private val _notificationState: G_2<OneShot> = G_2()
    val notificationState: G_2<OneShot> = _notificationState

    @JvmField val mutableAlertState: G_2<Boolean> = G_2()
    val alertState: G_2<Boolean> = mutableAlertState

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
            val payments = result.data
            // The holder is written before publishing, so an observer reacting to the new list
            // sees the same payments cached.
            latestPaymentsHolder.payments = payments
            _latestPayments.value = payments
        } else {
            latestPaymentsHolder.payments = null
            _latestPayments.value = null
        }
    }

    /**
     * Logs both analytics events for the tapped link, then reads its URL from the current links
     * state.
     */
    fun onLinkClicked(link: Link) {
        val url = when (link) {
            Link.SET_UP_PAYMENT_PLAN -> {
                analyticsTracker.eventAnalyticsClient.logButtonTap("self assessment", "set up a payment", "tap")
                analyticsTracker.auditClient.logEventWithDetails(emptyMap<String, String>(), "DeepLinkTap", "setUpPaymentPlan")
                // Throws if the links state is null, so a tap must not be possible before the
                // links have loaded.
                (links.state as SelfAssessmentLiabilities).setUpPaymentPlanUrl
            }

            Link.VIEW_PAYMENT_HISTORY -> {
                analyticsTracker.eventAnalyticsClient.logButtonTap("self assessment", "view payment history", "tap")
                analyticsTracker.auditClient.logEventWithDetails(emptyMap<String, String>(), "DeepLinkTap", "viewPaymentHistory")
                (links.state as SelfAssessmentLiabilities).viewPaymentHistoryUrl
            }

            Link.VIEW_OTHER_YEARS -> {
                analyticsTracker.eventAnalyticsClient.logButtonTap("self assessment", "view other years", "tap")
                analyticsTracker.auditClient.logEventWithDetails(emptyMap<String, String>(), "DeepLinkTap", "viewOtherYears")
                (links.state as SelfAssessmentLiabilities).viewOtherYearsUrl
            }

            Link.MORE_SELFASSESSMENT_DETAILS -> {
                analyticsTracker.eventAnalyticsClient.logButtonTap("self assessment", "more self assessment details", "tap")
                analyticsTracker.auditClient.logEventWithDetails(emptyMap<String, String>(), "DeepLinkTap", "moreSelfAssessmentDetails")
                (links.state as SelfAssessmentLiabilities).moreSelfAssessmentDetailsUrl
            }

            Link.CLAIM_A_REFUND -> {
                analyticsTracker.eventAnalyticsClient.logButtonTap("self assessment", "claim a refund", "tap")
                analyticsTracker.auditClient.logEventWithDetails(emptyMap<String, String>(), "DeepLinkTap", "claimARefund")
                (links.state as SelfAssessmentLiabilities).claimRefundUrl
            }
        }

        // The URL is read synchronously, so the handler receives the value current at the moment
        // of the tap.
        viewModelScope.launch {
            handleLinkClick(link, this@SelfAssessmentSummaryViewModel, url)
        }
    }

    // The members the summary screen, its click listener and its tab listener call.

    /** The screen's analytics: the event analytics client and the audit client. */
    val analytics: SummaryAnalytics get() = analyticsTracker

    /** Counts the screen's first views (the screen bumps it on each initial view). */
    val screenViewCounter = ScreenViewCounter()

    /** Whether the screen was opened on return from a successful payment (the alert and the review prompt). */
    val returnFromSuccessPayment: Boolean get() = rateThisAppAllowed

    /** Set once the after-payment alert has been shown, so it is not shown again. */
    var alertShown = false

    /** The pager's page, kept when the screen pauses. */
    var selectedTabPosition = 0

    /** The tab the pager opens on once the tabs are laid out: the page last shown. */
    val initialTab: Int get() = selectedTabPosition

    /** Fetches the liabilities, then the latest payments against the UTR, and publishes the summary's state. */
    fun fetchSelfAssessmentLiabilities() {
        viewModelScope.launch {
            val state = when (val outcome = selfAssessmentRepository.execute()) {
                is result.Success -> {
                    createLatestPayments(outcome.utr)
                    SummaryStateFactory.create(outcome.liabilities, outcome.utr, this@SelfAssessmentSummaryViewModel)
                }
                is result.Shuttered -> SummaryShutterError(outcome.state)
                result.NoTaxpayerRef -> SummaryPaymentError(app.dialogs.PaymentError(false))
                else -> SummaryPaymentError(app.dialogs.PaymentError(true))
            }
            mutableLinkState.value = state
        }
    }

    /** Pay this amount: the amount and the UTR go in the payment session, then how to pay. */
    fun onPayThisAmount(amount: java.math.BigDecimal) {
        val state = mutableLinkState.value as? SummarySuccess ?: return
        // The reference first: it starts the payment the amount then goes in (an amount with no payment is dropped).
        notificationButtonHandler.updateReference(state.utr, MobilePaymentTaxType.SELF_ASSESSMENT)
        notificationButtonHandler.updateAmount(amount)
        mutableRefundState.value = OneShot(Destination.CHOOSE_HOW_TO_PAY)
    }

    /** Pay a different amount (with the unable-to-pay card when the tab says so). */
    fun onPayDifferentAmount(showUnableToPay: Boolean) {
        val state = mutableLinkState.value as? SummarySuccess
        if (state != null) notificationButtonHandler.updateReference(state.utr, MobilePaymentTaxType.SELF_ASSESSMENT)
        _taxState.value = OneShot(showUnableToPay)
    }

    /** Opens the link in the browser through a signed-in web session (the link itself when no session is had). */
    private suspend fun handleLinkClick(link: Link, viewModel: SelfAssessmentSummaryViewModel, url: String) {
        val session = sessionRepository.execute(url)
        viewModel._paymentState.value = OneShot(if (session is sessionresult.SessionResult.Success) session.session else url)
    }

    /** After a successful payment: asks the review service whether the app may ask for a review. */
    private suspend fun showRateThisAppIfAllowed(viewModel: SelfAssessmentSummaryViewModel) {
        val status = ratingsService.getReviewStatus(AppRatingService.Trigger.SIMPLE_ASSESSMENT_SUCCESSFUL_PAYMENT)
        if (status is AppRatingService.ReviewStatus.Allowed) {
            viewModel._ratingState.value = OneShot(Unit)
            viewModel._notificationState.value = OneShot(status.reviewInfo)
        }
    }

    /** The notifications card offers to manage the reminders when one is set, else to set them (as the settings change). */
    private suspend fun setupNotificationButton(viewModel: SelfAssessmentSummaryViewModel) {
        paymentPlanHandler.remindersState.collect { viewModel._overdueState.value = it as Boolean }
    }

    /** The links the summary opens in the browser. */
    enum class Link { SET_UP_PAYMENT_PLAN, VIEW_PAYMENT_HISTORY, VIEW_OTHER_YEARS, MORE_SELFASSESSMENT_DETAILS, CLAIM_A_REFUND }

    /** Where the summary navigates; the help page goes by its deep link (no action). */
    enum class Destination(val action: Int?) {
        SA_NOTIFICATION(R.id.action_selfAssessmentFragment_to_selfAssessmentNotificationFragment),
        HELP_AND_INFORMATION(null),
        VIEW_BREAKDOWN(R.id.action_selfAssessmentFragment_to_viewBreakdownFragment),
        SA_SUBMISSION_ADVICE(R.id.action_selfAssessmentFragment_to_selfAssessmentSubmissionAdviceFragment),
        CHOOSE_HOW_TO_PAY(R.id.action_selfAssessmentFragment_to_nav_graph_payments),
    }

    /** Where a tab's button sits. */
    enum class TabButtonAlignment { START, CENTER, END }

    /** The number of first views of the screen in this view model's life. */
    class ScreenViewCounter {
        var count = 0
            private set

        fun increment() {
            count++
        }
    }
}
