/*
 * Loads one past tax year's PAYE summary and turns it into screen state. On creation it runs the
 * summary command for the year taken from the selector, then reads the loaded summary from the
 * repository and maps the result to a success, no-data, shuttered or initial header state.
 * Alongside this it looks up an outstanding receivable on the selector and builds the underpayment
 * content from its status. For a receivable with a charge reference, it also starts a separate
 * coroutine that fetches the latest payments into paymentsList and the shared holder. User actions
 * go out as one-shot events on LiveData streams, and paying an amount writes it into the payment
 * cache before the event is posted.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.payehistoricsummary

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.clock.SystemClock2
import app.events2.OneShot
import app.income.view.IncomePayment
import app.income.view.PayeSummary
import app.payment.PaymentSessionState
import app.storage.PayableSelector
import app.income.view.PayeTaxAccountViewModel
import app.income.view.PayeViewModelMapper
import app.taxcalc.DateUtils
import app.text.TextResource
import formatting.DateUtils as MoneyFormat
import paye.history.EmploymentSelection
import paye.summary2.CollectedState
import paye.summary2.HistoricDonutChartIncomeTotals
import paye.summary2.InitialState
import paye.summary2.LoadingState
import paye.summary2.NoDataState
import paye.summary2.OutstandingState
import paye.summary2.PreviousPayeSummaryRepository
import paye.summary2.ReceivableStatusAnalytics
import paye.summary2.ShutteredState
import paye.summary2.SuccessState
import paymentsresult.Success
import paye.summary2.HistoricPayeState
import result.HistoricYearsResult
import app.support.FragmentViewBindingProperty

import kotlinx.coroutines.launch

import java.math.BigDecimal
import javax.inject.Inject

import uk.gov.ralvavo.ptcalc.R as AppR
import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.HistoricYearsPayeSummaryCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.ReceivableStatus
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.getlatestpayments.LatestPaymentsCommand
import uk.gov.ralvavo.ptcalc.common.R
import uk.gov.ralvavo.ptcalc.common.domain.LatestPayment
import uk.gov.ralvavo.ptcalc.common.domain.MobilePaymentTaxType
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.PayeLinkHandler

class HistoricPayeSummaryViewModel @Inject constructor(
    private val tracker: ReceivableStatusAnalytics,
    private val payeRepository: HistoricYearsPayeSummaryCommand,
    private val payeSummaryRepository: PreviousPayeSummaryRepository,
    private val router: PayeViewModelMapper,
    private val payeNavigator: PayeLinkHandler,
    private val summaryArgs: PayableSelector,
    private val today: SystemClock2,
    private val resourceProvider: EmploymentSelection,
    private val mobilePaymentCache: PaymentSessionState,
    private val latestPaymentsUseCase: LatestPaymentsCommand,
    private val paymentsHolder: PayeTaxAccountViewModel
) : ViewModel() {

    /**
     * Read once at construction; when it is null every fetch ends in InitialState and no command
     * is run.
     */
    private val year = summaryArgs.filterYear

    private val _headerState = MutableLiveData<HistoricPayeState>()
    val headerState = _headerState

    /** One-shot events: back to the tax year choice, a page to open, an in-app destination. */
    @JvmField
    val mutableSummaryState = MutableLiveData<OneShot>()
    val summaryState = mutableSummaryState

    /**
     * Carries the single-sign-on URLs built by incomeDetailsWrongClicked and onPensionItemClicked.
     */
    @JvmField
    val mutableUnderpaymentState = MutableLiveData<OneShot>()
    val underpaymentState = mutableUnderpaymentState

    /**
     * Carries Destination values posted by onEmploymentSelected and payThisAmount.
     */
    @JvmField
    val mutablePaymentsState = MutableLiveData<OneShot>()
    val paymentsState = mutablePaymentsState

    /**
     * Filled by createLatestPayments; it holds an empty list after an empty or failed response.
     */
    private val _paymentsList = MutableLiveData<List<LatestPayment>>()
    val paymentsList = _paymentsList

    /**
     * The load starts as soon as the view model exists, so the first observer already sees
     * LoadingState or a later state.
     */
    init {
        fetchHistoricPayeSummary()
    }

    /** The retry: the year's summary is asked for again. */
    fun loadSummary() = fetchHistoricPayeSummary()

    fun fetchHistoricPayeSummary() {
        // Posted synchronously before any other work, so a retry shows loading again at once; with
        // no year it is replaced straight away by InitialState.
        _headerState.value = LoadingState.INSTANCE
        year?.let { taxYear ->
            val yearText = taxYear.toString()
            viewModelScope.launch {
                // The header state is set only after execute returns, so the header stays in
                // LoadingState until the summary call completes.
                _headerState.value = when (val result = payeRepository.execute(yearText)) {
                    is HistoricYearsResult.Success -> successState(taxYear)
                    is HistoricYearsResult.NotFound -> NoDataState(taxYearText(taxYear), fetchUnderpaymentData(taxYear))
                    is HistoricYearsResult.Shuttered -> ShutteredState(result.state)
                    else -> InitialState.INSTANCE
                }
            }
        } ?: run { _headerState.value = InitialState.INSTANCE }
    }

    /**
     * For taxYear 2021 the range string gets the arguments "2021" and "2022".
     */
    private fun taxYearText(taxYear: Int) =
        TextResource(AppR.string.paye_tax_year_range, listOf(taxYear.toString(), "${taxYear + 1}"), null)

    /**
     * The year's summary as the screen shows it. The donut totals are the year-to-date figures of
     * each employment's first payment; a year with no figures gets no chart.
     */
    private fun successState(taxYear: Int): HistoricPayeState {
        // The command only signals success; the summary itself comes from the repository, and if
        // it holds none the screen falls back to NoDataState.
        val summary = payeSummaryRepository.state as PayeSummary? ?: return NoDataState(taxYearText(taxYear), fetchUnderpaymentData(taxYear))
        val state = SuccessState(taxYearText(taxYear), PayeViewModelMapper.toViewModel(summary), summary.payeSomethingWrongLink)
        var totalTaxablePay = BigDecimal.ZERO
        var totalTaxPaid = BigDecimal.ZERO
        var totalNationalInsurancePaid = BigDecimal.ZERO
        for (employment in state.allEmployments) {
            // An employment with no payments adds nothing, and each null year-to-date figure
            // leaves its total unchanged.
            val payment = (employment as app.income.view.IncomeViewState).payments.firstOrNull() as IncomePayment? ?: continue
            payment.amountYearToDate?.let { totalTaxablePay = totalTaxablePay.add(it) }
            payment.taxAmountYearToDate?.let { totalTaxPaid = totalTaxPaid.add(it) }
            payment.nationalInsuranceAmountYearToDate?.let { totalNationalInsurancePaid = totalNationalInsurancePaid.add(it) }
        }
        // Remaining pay is gross pay less NI and tax, for example 30000 - 2500 - 4000 = 23500; it
        // goes negative if the deductions are larger than the pay.
        val remainingPay = totalTaxablePay.subtract(totalNationalInsurancePaid).subtract(totalTaxPaid)
        state.donutChartIncomeState = HistoricDonutChartIncomeTotals(totalTaxablePay, totalTaxPaid, totalNationalInsurancePaid, remainingPay)
            .takeUnless { it.allZero }
        // Each call here, like the one in the NotFound branch, can launch another latest-payments
        // fetch when a charge reference is present.
        state.underpaymentViewState = fetchUnderpaymentData(taxYear)
        return state
    }

    private fun fetchUnderpaymentData(taxYear: Int): FragmentViewBindingProperty? {
        // No outstanding receivable means no underpayment content at all, and no payments are
        // requested.
        val paye = summaryArgs.findOutstandingReceivable() ?: return null

        // The fetch runs for any status with a charge reference, including COLLECTED and the
        // unhandled statuses, and it completes after this function has already returned its state.
        paye.chargeReference?.let { chargeRef ->
            viewModelScope.launch { createLatestPayments(chargeRef) }
        }

        // Any status other than COLLECTED, OUTSTANDING or PART_PAID gives null, so no underpayment
        // content is shown.
        return when (paye.receivableStatus) {
            ReceivableStatus.COLLECTED -> {
                // A collected receivable is reported with both the dunning-lock flag and the
                // due-date-passed flag set to false.
                tracker.reportReceivableStatus(false, false, paye.receivableStatus, taxYear.toString())
                CollectedState(
                    paye.totalAmountOwed,
                    TextResource(
                        R.string.simple_assessment_paye_history_header_paid,
                        listOf(taxYear.toString(), "${taxYear + 1}"),
                        null
                    )
                )
            }

            ReceivableStatus.OUTSTANDING, ReceivableStatus.PART_PAID -> {
                val dueDate = paye.dueDate
                // A null due date is treated as not passed; a due date passes once the clock
                // reaches the day after it (on the due day itself the amount is still due).
                val isDueDatePassed = dueDate != null && !DateUtils.isBeforeCutoff(DateUtils.addDays(1, dueDate), today)

                val headerValue = TextResource(
                    R.string.simple_assessment_paye_history_header_unpaid,
                    listOf(taxYear.toString(), "${taxYear + 1}"),
                    null
                )

                // OUTSTANDING texts take the formatted tax liability and the due date, while
                // PART_PAID texts take only the due date; a missing date becomes an empty string
                // in either case.
                val dueDateText = when (paye.receivableStatus) {
                    ReceivableStatus.OUTSTANDING ->
                        TextResource(
                            if (isDueDatePassed) {
                                R.string.simple_assessment_paye_history_still_should_have_paid
                            } else {
                                R.string.simple_assessment_paye_history_still_need_to_pay
                            },
                            listOf(MoneyFormat.formatAmount(paye.taxLiabilityAmount, true, 0), dueDate ?: ""),
                            null
                        )

                    else ->
                        TextResource(
                            if (isDueDatePassed) {
                                R.string.simple_assessment_paye_history_should_have_paid
                            } else {
                                R.string.simple_assessment_paye_history_need_to_pay
                            },
                            dueDate ?: "",
                            null
                        )
                }

                // The lock is passed both to analytics and to the state, so the screen and the
                // report see the same value.
                val dunningLock = paye.dunningLock

                tracker.reportReceivableStatus(
                    dunningLock,
                    isDueDatePassed,
                    paye.receivableStatus,
                    taxYear.toString()
                )

                // Buttons need both a charge reference and a positive amount owed; for example, a
                // total of 0.00 hides them even when a reference exists.
                val showPayButtons = paye.chargeReference != null && paye.totalAmountOwed > BigDecimal.ZERO
                OutstandingState(headerValue, paye.totalAmountOwed, dueDateText, isDueDatePassed, dunningLock, showPayButtons).also {
                    // The cache is written only when the buttons show, and the non-null assertion
                    // below depends on the reference check in showPayButtons.
                    if (showPayButtons) {
                        mobilePaymentCache.updateReference(
                            paye.chargeReference!!,
                            MobilePaymentTaxType.SIMPLE_ASSESSMENT
                        )

                        // Carry the receivable's due date over to the cached payment
                        mobilePaymentCache.state = mobilePaymentCache.state?.copy(paymentDueDate = dueDate)
                    }
                }
            }

            else -> null
        }
    }

    /**
     * Only a non-empty result is stored, both in the shared holder and in paymentsList; an empty
     * or failed response sets the holder to null and posts an empty list.
     */
    suspend fun createLatestPayments(reference: String) {
        when (val paymentsResponse = latestPaymentsUseCase.execute(reference, MobilePaymentTaxType.SIMPLE_ASSESSMENT)) {
            is Success -> {
                if (paymentsResponse.data.isEmpty()) {
                    paymentsHolder.state = null
                    _paymentsList.value = emptyList()
                } else {
                    val payments = paymentsResponse.data
                    paymentsHolder.state = payments
                    _paymentsList.value = payments
                }
            }

            else -> {
                paymentsHolder.state = null
                _paymentsList.value = emptyList()
            }
        }
    }

    /** The summary's "something wrong" page, opened through a signed-in web session. */
    fun incomeDetailsWrongClicked(link: String) {
        // The event is posted only after the signed-in URL has been fetched, so the screen opens
        // nothing until that call returns.
        viewModelScope.launch {
            mutableUnderpaymentState.value = OneShot(payeNavigator.getSingleSignOnUrl(link))
        }
    }

    /** A pension's income details page, the same way. */
    fun onPensionItemClicked(link: String) = incomeDetailsWrongClicked(link)

    /** An employment's row: that employment (its uuid kept as the chosen one), the past year's employment screen. */
    fun onEmploymentSelected(id: String) {
        // The id is stored before the event is posted, so the employment screen can read the
        // selection once it opens.
        resourceProvider.state = id
        mutablePaymentsState.value = OneShot(Destination.YOUR_EMPLOYMENT)
    }

    /**
     * Paying the amount owed: the amount goes into the cached payment before the pay screen
     * opens, so that screen reads it.
     */
    fun payThisAmount(amount: BigDecimal) {
        mobilePaymentCache.updateAmount(amount)
        mutablePaymentsState.value = OneShot(Destination.PAY_THIS_AMOUNT)
    }

    /** The in-app screens the year's summary leads to. */
    enum class Destination(val destinationId: Int) {
        PAY_THIS_AMOUNT(AppR.id.action_historicPayeSummaryFragment_to_payThisAmount),
        PAY_DIFFERENT_AMOUNT(AppR.id.action_historicPayeSummaryFragment_to_payDifferentAmount),
        VIEW_PAYMENTS_RECEIVED(AppR.id.action_historicPayeSummaryFragment_to_paymentsReceived),
        SIMPLE_ASSESSMENT_PAYMENTS(AppR.id.action_historicPayeSummaryFragment_to_pelriZoPayments),
        HELP_AND_INFORMATION(AppR.id.action_historicPayeSummaryFragment_to_pelriZoHelp),
        SIMPLE_ASSESSMENT_REMINDER(AppR.id.action_historicPayeSummaryFragment_to_pelriZoReminder),
        YOUR_EMPLOYMENT(AppR.id.action_historicPayeSummaryFragment_to_historicPayeYourEmploymentFragment),
    }
}
