package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.payehistoricsummary

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.clock.SystemClock2
import app.payment.PaymentSessionState
import app.storage.PayableSelector
import app.income.view.PayeTaxAccountViewModel
import app.income.view.PayeViewModelMapper
import paye.history.EmploymentSelection
import paye.summary2.CollectedState
import paye.summary2.InitialState
import paye.summary2.LoadingState
import paye.summary2.OutstandingState
import paye.summary2.PreviousPayeSummaryRepository
import paye.summary2.ReceivableStatusAnalytics
import result.Success
import paye.summary2.HistoricPayeState

import kotlinx.coroutines.launch

import java.math.BigDecimal
import javax.inject.Inject

import text.TextResource

import util.formatAmount
import util.isSameDay

import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.HistoricYearsPayeSummaryCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.ReceivableStatus
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.getlatestpayments.LatestPaymentsCommand
import uk.gov.ralvavo.ptcalc.common.R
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

    private val year = summaryArgs.filterYear

    private val _headerState = MutableLiveData<HistoricPayeState>()
    val headerState = _headerState

    private val _summaryState = MutableLiveData<HistoricPayeState>()
    val summaryState = _summaryState

    private val _underpaymentState = MutableLiveData<HistoricPayeState>()
    val underpaymentState = _underpaymentState

    private val _paymentsState = MutableLiveData<HistoricPayeState>()
    val paymentsState = _paymentsState

    private val _paymentsList = MutableLiveData<List<*>>()
    val paymentsList = _paymentsList

    init {
        fetchHistoricPayeSummary()
    }

    fun fetchHistoricPayeSummary() {
        _headerState.value = LoadingState
        // With no filter year there is nothing to request, so the header leaves LoadingState
        // straight away.
        year?.let { taxYear ->
            val yearText = taxYear.toString()
            viewModelScope.launch {
                payeRepository.execute(yearText)
                // The header state is set only after execute returns, so the header stays in
                // LoadingState until the summary call completes; a null result from
                // fetchUnderpaymentData falls back to InitialState.
                _headerState.value = fetchUnderpaymentData(yearText.toInt()) ?: InitialState
            }
        } ?: run { _headerState.value = InitialState }
    }

    private fun fetchUnderpaymentData(taxYear: Int): HistoricPayeState? {
        // No outstanding receivable means no header content at all, and no payments are requested.
        val paye = summaryArgs.findOutstandingReceivable() ?: return null

        // The payments list is fetched in its own coroutine, so it can arrive before or after the
        // header state is set.
        paye.chargeReference?.let { chargeRef ->
            viewModelScope.launch { createLatestPayments(chargeRef) }
        }

        return when (paye.receivableStatus) {
            ReceivableStatus.PAID -> {
                tracker.reportReceivableStatus(false, false, paye.receivableStatus, taxYear.toString())
                CollectedState(
                    headerValue = TextResource(
                        R.string.simple_assessment_paye_history_header_paid,
                        listOf(taxYear.toString(), "${taxYear + 1}")
                    ),
                    oweAmount = paye.totalAmountOwed
                )
            }

            ReceivableStatus.OUTSTANDING, ReceivableStatus.PART_PAID -> {
                val dueDate = paye.dueDate
                // A null due date is treated as not passed; any due date on a different day from
                // today counts as passed, including one still in the future.
                val isDueDatePassed = dueDate != null && !isSameDay(dueDate, today)

                val headerValue = TextResource(
                    R.string.simple_assessment_paye_history_header_unpaid,
                    listOf(taxYear.toString(), "${taxYear + 1}")
                )

                // OUTSTANDING text carries both the formatted liability and the due date;
                // PART_PAID text carries only the due date.
                val dueDateText = when (paye.receivableStatus) {
                    ReceivableStatus.OUTSTANDING ->
                        TextResource(
                            if (isDueDatePassed) {
                                R.string.simple_assessment_paye_history_still_should_have_paid
                            } else {
                                R.string.simple_assessment_paye_history_still_need_to_pay
                            },
                            listOf(paye.taxLiabilityAmount.formatAmount(), dueDate!!)
                        )

                    else ->
                        TextResource(
                            if (isDueDatePassed) {
                                R.string.simple_assessment_paye_history_should_have_paid
                            } else {
                                R.string.simple_assessment_paye_history_need_to_pay
                            },
                            dueDate!!,
                            null
                        )
                }

                val dunningLock = paye.dunningLock

                tracker.reportReceivableStatus(
                    dunningLock,
                    isDueDatePassed,
                    paye.receivableStatus,
                    taxYear.toString()
                )

                OutstandingState(
                    headerValue = headerValue,
                    oweAmount = paye.totalAmountOwed,
                    dueDateText = dueDateText,
                    isDueDatePassed = isDueDatePassed,
                    dunningLock = dunningLock,
                    showPayButtons = paye.chargeReference != null &&
                            paye.totalAmountOwed > BigDecimal.ZERO
                ).also {
                    // Same condition as showPayButtons, so the payment cache is primed only when
                    // paying is offered.
                    if (paye.chargeReference != null &&
                        paye.totalAmountOwed > BigDecimal.ZERO
                    ) {
                        mobilePaymentCache.updateReference(
                            paye.chargeReference!!,
                            MobilePaymentTaxType.SIMPLE_ASSESSMENT
                        )

                        // Carry the receivable's due date over to the cached payment
                        mobilePaymentCache.payment = mobilePaymentCache.payment?.copy(dueDate = dueDate)
                    }
                }
            }

            else -> null
        }
    }

    private suspend fun createLatestPayments(reference: String) {
        when (val paymentsResponse = latestPaymentsUseCase.execute(reference, MobilePaymentTaxType.SIMPLE_ASSESSMENT)) {
            is Success -> {
                // An empty response and a failed call leave the same state: holder null and an
                // empty list, so observers never receive a null list.
                if (paymentsResponse.data.isEmpty()) {
                    paymentsHolder.value = null
                    _paymentsList.value = emptyList<Any>()
                } else {
                    val payments = paymentsResponse.data
                    paymentsHolder.value = payments
                    _paymentsList.value = payments
                }
            }

            else -> {
                paymentsHolder.value = null
                _paymentsList.value = emptyList<Any>()
            }
        }
    }
}
