package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye

import app.account.model.User
import app.data.PageFlowHolder
import app.income.view.ErrorDisplayer
import app.income.view.ErrorViewState
import app.income.view.Idle
import app.income.view.IncomeViewState
import app.income.view.PayeDefaultState
import app.income.view.PayeSummary
import app.income.view.PayeViewModelMapper
import app.income.view.Shuttered
import app.income.view.Success
import app.income.view.TaxAmount
import app.income.view.TaxCodeChangeViewState
import app.income.view.ViewState
import app.paye.youremployment.YourEmploymentItem
import app.storage.PreferenceStorage
import app.storage.PreferencesHolder
import app.text.TextResource
import app.zalmero.CallInfoConfig
import dalretra.PaymentsViewMapper
import dalretra.PlaceholderBase
import formatting.DateUtils
import localisation.EnglishWelshUrls
import localisation.LocalisationPreferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.events2.OneShot
import app.income.view.PayeInfoDialog

import kotlinx.coroutines.launch

import result.PayeSummaryResult

import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.PayeSummaryCommand
import uk.gov.ralvavo.ptcalc.common.domain.StartupUrls
import uk.gov.ralvavo.ptcalc.presentation.feedback.rating.RateAppService
import uk.gov.ralvavo.ptcalc.presentation.userpanel.UserPanelAuditPath
import uk.gov.ralvavo.ptcalc.presentation.userpanel.UserPanelAuditPathRepository

class PayeViewModel(
        val returnFromSuccessfulPayment: Boolean,
        val analytics: ErrorDisplayer,
        val payeSummaryCommand: PayeSummaryCommand,
        val preferences: PreferenceStorage,
        val mapper: PayeViewModelMapper,
        val linkHandler: PayeLinkHandler,
        val rateAppService: RateAppService,
        val summaryHolder: PayeDefaultState,
        val userPanelAuditStore: UserPanelAuditPathRepository,
        val previousPaymentsHolder: PlaceholderBase,
        val yourEmploymentItem: YourEmploymentItem,
        val paymentsViewMapper: PaymentsViewMapper,
        val welshPromptPreferences: PreferencesHolder,
        val localisationPreferences: LocalisationPreferences,
        val pageFlowHolder: PageFlowHolder
) : ViewModel() {
    /**
     * Each mutable LiveData is paired with a read-only view that observers use.
     */
    val mutableViewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = mutableViewState
    val mutableAlerts = MutableLiveData<CallInfoConfig?>()
    val alerts: LiveData<CallInfoConfig?> = mutableAlerts
    val mutableLinkNavigation = MutableLiveData<OneShot>()
    val linkNavigation: LiveData<OneShot> = mutableLinkNavigation
    val mutableSummaryRefresh = MutableLiveData<Boolean>()
    val summaryRefresh: LiveData<Boolean> = mutableSummaryRefresh
    val mutableTaxCodeChange = MutableLiveData<Unit>()
    val taxCodeChange: LiveData<Unit> = mutableTaxCodeChange
    val mutableSignUp = MutableLiveData<OneShot>()
    val signUp: LiveData<OneShot> = mutableSignUp
    val mutableEstimateVisible = MutableLiveData<Boolean>()
    val estimateVisible: LiveData<Boolean> = mutableEstimateVisible
    val mutableUserPanelNavigation = MutableLiveData<String>()
    val userPanelNavigation: LiveData<String> = mutableUserPanelNavigation
    val mutableRepayment = MutableLiveData<Unit>()
    val repayment: LiveData<Unit> = mutableRepayment
    val mutableUnderpayment = MutableLiveData<Boolean>()
    val underpayment: LiveData<Boolean> = mutableUnderpayment
    val mutableDestination = MutableLiveData<OneShot>()
    val destination: LiveData<OneShot> = mutableDestination
    val mutableDialog = MutableLiveData<OneShot>()
    val dialog: LiveData<OneShot> = mutableDialog
    val mutableRateThisApp = MutableLiveData<OneShot>()
    val rateThisApp: LiveData<OneShot> = mutableRateThisApp

    /**
     * hasLoadedSummary and isRefreshing are reset by the screen on every real resume; hasRepayment
     * keeps the after-payment card and rating prompt to once per view model.
     */
    var hasLoadedSummary = false
    var isRefreshing = false
    var hasRepayment = false

    /**
     * Returns null when the holder has no state yet.
     */
    fun currentSummary(): PayeSummary? = this.summaryHolder.state as PayeSummary?

    fun onLinkClicked(link: PayeLinkHandler.Link) {
        // The "what is PAYE" and user panel links are handled here; every other link is opened in
        // a coroutine.
        when (link) {
            PayeLinkHandler.Link.WHAT_IS_PAYE -> {
                this.analytics.analyticsClient.logAction("paye summary", "tap", "what is PAYE")
                this.mutableDialog.value = OneShot(PayeInfoDialog.infoDialog)
            }
            PayeLinkHandler.Link.USER_PANEL_SIGN_UP -> {
                this.analytics.analyticsClient.logAction("paye summary", "tap", "gov uk user panel")
                this.analytics.eventAnalyticsClient.logButtonTap("paye summary", "paye_gov_uk_user_panel", null)
                val auditStore = this.userPanelAuditStore
                // The audit path is cleared and then set to PAYE, so the user panel always records
                // PAYE as the path for this entry.
                auditStore.value = null
                auditStore.value = UserPanelAuditPath.PAYE
                this.mutableSignUp.value = OneShot(Unit)
            }
            else -> viewModelScope.launch {
                openLink(link)
            }
        }
    }

    /**
     * Opens the link's page (through a signed-in web session when one can be had). A link the
     * summary doesn't hold opens nothing.
     */
    suspend fun openLink(link: PayeLinkHandler.Link) {
        val url = linkHandler.urlFor(link, currentSummary()) ?: return
        this.analytics.analyticsClient.logAction("paye summary", "tap", link.label)
        openUrl(url)
    }

    suspend fun openUrl(url: String) {
        linkHandler.getSingleSignOnUrl(url)?.let { this.mutableLinkNavigation.value = OneShot(it) }
    }

    fun onTaxCodeChangeButtonClicked() {
        // This needs the view state to be Success with a non-null taxCodeChange. Otherwise the
        // cast or the !! throws on the main thread before anything is launched.
        val taxCodeChange = (viewState.value as Success).taxCodeChange!!
        val url = this.localisationPreferences.pickUrl(taxCodeChange.taxCodeChangeUrls) ?: return
        this.analytics.analyticsClient.logAction("paye summary", "tap", "tax code change")
        viewModelScope.launch {
            openUrl(url)
        }
    }

    /**
     * Loads the summary: the view state becomes Success, an error or Shuttered. Without a signed-in
     * user nothing is requested and the screen is told to authenticate.
     */
    suspend fun fetchPayeSummary() {
        val user = payeSummaryCommand.userRepository.state as User?
        if (user == null) {
            mutableSummaryRefresh.value = false
            return
        }
        isRefreshing = true
        val result = payeSummaryCommand.executePAYESummaryCommand(user)
        isRefreshing = false
        mutableViewState.value = when (result) {
            is PayeSummaryResult.Success -> {
                hasLoadedSummary = true
                currentSummary()?.let { toSuccess(it) } ?: showError(ErrorType.NOT_FOUND_ERROR, null)
            }
            is PayeSummaryResult.NotFound -> showError(ErrorType.NOT_FOUND_ERROR, 404)
            is PayeSummaryResult.NetworkError -> showError(ErrorType.FULL_PAGE, null)
            is PayeSummaryResult.ServerError -> showError(ErrorType.SERVER_ERROR, result.code)
            is PayeSummaryResult.Shuttered -> Shuttered(result.state)
        }
        // The screen draws the income rows on this refresh from the state above, so it is sent once the state is set.
        if (result is PayeSummaryResult.Success) mutableSummaryRefresh.value = true
    }

    fun showError(type: ErrorType, code: Int?): ViewState {
        analytics.showError(code, type.titleRes, type.bodyRes, type.additionalBodyRes)
        return ErrorViewState(type)
    }

    /**
     * The loaded summary as the screen shows it: incomes by kind, the two tax amounts, the payment
     * notices, the tax code change and whether a simple assessment underpayment is outstanding.
     */
    fun toSuccess(summary: PayeSummary): Success {
        val taxYearStart = summary.taxYear.toString()
        val taxYear = TextResource(R.string.paye_tax_year_range, listOf(taxYearStart, (summary.taxYear + 1).toString()), null)
        return Success(
            taxYear,
            taxYearStart,
            PayeViewModelMapper.toViewModel(summary),
            summary.taxFreeAmount?.let { TaxAmount(DateUtils.formatAmount(it, false, 0), DateUtils.amountDescription(it)) },
            summary.estimatedTaxAmount?.let { TaxAmount(DateUtils.formatAmount(it, false, 0), DateUtils.amountDescription(it)) },
            summary.understandYourTaxCodeLink != null,
            true,
            null,
            null,
            null,
            mapper.buildPaymentNotices(summary),
            summary.taxCodeChange?.let { change ->
                change.startDate?.let { TaxCodeChangeViewState(TextResource(R.string.paye_summary_tax_code_change_content, it.time, null),
                    EnglishWelshUrls(change.taxCodeChangeUrl, change.taxCodeChangeUrlCy), change.hasChanged) }
            },
            mapper.pelriZoRepository.hasOutstandingReceivable(null),
            false,
        )
    }

    /** Loads the summary again, the screen showing its loading state meanwhile. */
    fun checkForUpdates() {
        mutableViewState.value = Idle.INSTANCE
        viewModelScope.launch { fetchPayeSummary() }
    }

    /** Without a signed-in user the summary can't load: the screen shows the not-found state. */
    fun ensureAuthenticated() {
        mutableViewState.value = showError(ErrorType.NOT_FOUND_ERROR, null)
    }

    /**
     * The no-income action: the form for adding a missing taxable income, from the startup URLs
     * when they are held, else its built-in relative path.
     */
    fun onNotFoundErrorClicked() {
        val urls = pageFlowHolder.state as StartupUrls?
        val url = urls?.addMissingTaxableIncomeUrl
            ?: "/digital-forms/form/tell-us-about-income-from-employment-or-pension/draft/guide"
        analytics.analyticsClient.logAction("paye summary", "tap", "add missing income")
        viewModelScope.launch { openUrl(url) }
    }

    fun onDeductionsClicked() = onLinkClicked(PayeLinkHandler.Link.TAX_FREE_AMOUNT)

    fun onAddToEstimateClicked() = onLinkClicked(PayeLinkHandler.Link.HOW_ESTIMATED_TAX_IS_CALCULATED)

    fun onAddYourEstimateClicked() = onLinkClicked(PayeLinkHandler.Link.UPDATE_ESTIMATED_INCOME)

    fun onEstimateCardActionClicked() = onLinkClicked(PayeLinkHandler.Link.NEXT_TAX_YEAR)

    fun onFindOutMoreClicked() = onLinkClicked(PayeLinkHandler.Link.WHAT_IS_PAYE)

    fun onAddEmploymentClicked() = onLinkClicked(PayeLinkHandler.Link.MISSING_EMPLOYMENT)

    fun onSignUpClicked() = onLinkClicked(PayeLinkHandler.Link.USER_PANEL_SIGN_UP)

    fun updateTaxAgent() = onLinkClicked(PayeLinkHandler.Link.SOMETHING_WRONG)

    fun onGiveFeedbackClicked() = onLinkClicked(PayeLinkHandler.Link.SOMETHING_WRONG)

    fun onUpdatePreviousYearsClicked() {
        mutableDestination.value = OneShot(Destination.SELECT_TAX_YEAR)
    }

    fun onRateThisAppClicked() = showRateThisAppIfAllowed(RateAppService.Trigger.P800)

    /** The advert card goes: the summary is shown again without it. */
    fun onCloseAdvert() {
        currentSummary()?.let { mutableViewState.value = toSuccess(it) }
    }

    fun onEstimateCardCloseClicked() {
        mutableEstimateVisible.value = false
    }

    /** Dismisses the call-info error (null: the screen hides its container). */
    fun errorOkSelected() {
        mutableAlerts.value = null
    }

    /**
     * The review prompt is asked for when the rating service allows it for the trigger; the
     * screen launches Play's review flow with the review info.
     */
    fun showRateThisAppIfAllowed(trigger: RateAppService.Trigger) {
        viewModelScope.launch {
            val status = rateAppService.getReviewStatus(trigger)
            if (status is RateAppService.ReviewStatus.Allowed) {
                mutableRateThisApp.value = OneShot(status.reviewInfo)
            }
        }
    }

    /**
     * An employment opens the your-employment screen, which reads the employment from the
     * your-employment holder (built as the first commit's CreateIncomeSummaryEmploymentAction builds it: the row's
     * details, the year-to-date figures of its first payment, its latest payment).
     */
    fun onEmploymentClicked(income: IncomeViewState) {
        analytics.analyticsClient.logAction("paye summary", "tap", "employment")
        val summary = currentSummary() ?: return
        val payeIncome = summary.findIncome(income.uuid, false)
        val latestPayment = payeIncome?.latestPayment
        val firstPayment = payeIncome?.payments?.getOrNull(0) as app.income.view.IncomePayment?
        yourEmploymentItem.state = app.paye.youremployment.YourEmployment(
            income.uuid, income.name, summary.taxYear, income.payrollNumber, income.taxCode, income.payeNumber,
            income.latestAmount, income.payments, income.updateIncomeLink, income.updateEmployerLink,
            firstPayment?.amountYearToDate ?: java.math.BigDecimal.ZERO, firstPayment?.taxAmountYearToDate ?: java.math.BigDecimal.ZERO,
            firstPayment?.nationalInsuranceAmountYearToDate ?: java.math.BigDecimal.ZERO, latestPayment?.amount,
            latestPayment?.futurePayment, firstPayment?.date?.let { TextResource(R.string.paye_next_payment_body, it.time, null) },
            payeIncome?.employmentBenefits,
        )
        mutableDestination.value = OneShot(Destination.YOUR_EMPLOYMENT)
    }

    fun onIncomeDetailsClicked(link: String, income: IncomeViewState) {
        analytics.analyticsClient.logAction("paye summary", "tap", income.name)
        viewModelScope.launch { openUrl(link) }
    }

    fun onUpdateIncomeClicked(link: String) {
        analytics.analyticsClient.logAction("paye summary", "tap", "update income")
        viewModelScope.launch { openUrl(link) }
    }

    /** The full-page error kinds: their texts, icon and, where one is offered, the button text. */
    enum class ErrorType(val titleRes: Int, val bodyRes: Int, val additionalBodyRes: Int?, val iconRes: Int, val buttonTextRes: Int?) {
        NOT_FOUND_ERROR(R.string.paye_error_not_found_title, R.string.paye_error_not_found_body, null, R.drawable.ic_info, R.string.paye_error_not_found_button),
        SERVER_ERROR(R.string.paye_error_server_title, R.string.paye_error_server_body, null, R.drawable.ic_info, R.string.general_try_again_button),
        DECEASED(R.string.paye_error_server_title, R.string.paye_error_server_body, null, R.drawable.ic_info, null),
        MANUAL_REPAYMENT(R.string.paye_error_server_title, R.string.paye_error_server_body, null, R.drawable.ic_info, null),
        FULL_PAGE(R.string.paye_error_full_page_title, R.string.paye_error_full_page_body, R.string.paye_error_full_page_body_p2, R.drawable.ic_info, null),
        LOCKED_OUT(R.string.paye_error_server_title, R.string.paye_error_server_body, null, R.drawable.ic_info, null),
    }

    /** What an income is: the screen opens employments in app and the others' links. */
    enum class EmploymentType {
        EMPLOYMENT,
        PREVIOUS_EMPLOYMENT,
        PENSION,
        OTHER,
    }

    /** The in-app screens the summary leads to. */
    enum class Destination(val destinationId: Int) {
        SELECT_TAX_YEAR(R.id.action_payeFragment_to_payeSelectTaxYearFragment),
        YOUR_EMPLOYMENT(R.id.action_payeFragment_to_payeYourEmploymentFragment),
        PREVIOUS_PAYMENTS(R.id.action_payeFragment_to_dalreTraFragment),
    }

    init {
        // Loading is set before the first fetch, so observers never see an empty state when the
        // screen opens.
        this.mutableViewState.value = Idle.INSTANCE
        viewModelScope.launch {
            fetchPayeSummary()
        }
    }
}
