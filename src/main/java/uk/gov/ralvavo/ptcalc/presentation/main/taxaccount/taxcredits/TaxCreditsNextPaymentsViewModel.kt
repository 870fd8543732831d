/*
 * Turns the user stream from the repository into the next-payment screen state for working and
 * child tax credits, and records whether more payments can be offered. The init block collects
 * userFlow in viewModelScope. For each emitted user it builds an optional payment card per credit
 * through buildPaymentViewState and decides the view-more flag. It then publishes a fresh
 * ViewState and calls trackFuturePaymentsAvailability, so each emission replaces the whole state
 * and sends one pair of analytics calls.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashSet
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.joda.time.format.ISODateTimeFormat
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.data.UserRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.time.SystemTime
import uk.gov.ralvavo.ptcalc.domain.user.TaxCredit
import uk.gov.ralvavo.ptcalc.presentation.common.util.extensions.formatMoney
import uk.gov.ralvavo.ptcalc.presentation.common.util.extensions.moneyToIsoString
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.FormattedString
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent

class TaxCreditsNextPaymentsViewModel(
    private val userRepository: UserRepository,
    private val analytics: TaxCreditsAnalytics,
    private val timeProvider: SystemTime,
) : ViewModel() {
    /**
     * Written only inside this class; observers read it through the read-only viewState below.
     */
    private val mutableViewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = mutableViewState

    private val mutableUiEvents = MutableLiveData<UiEvent<Unit>>()
    val uiEvents: LiveData<UiEvent<Unit>> = mutableUiEvents

    private var isUpdating: Boolean = false

    init {
        // The collection is bound to viewModelScope, so it is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch {
            userRepository.userFlow.collect {
                val summary = it.taxCreditsSummary
                val workingTaxViewState = buildPaymentViewState(
                        summary.workingTaxCredit,
                        R.string.tax_credits_working_tax_credit_title)
                val childTaxViewState = buildPaymentViewState(
                        summary.childTaxCredit,
                        R.string.tax_credits_child_tax_credit_title)

                // The view-more flag is worked out only while a renewal is in progress; otherwise
                // it is false without looking at any dates.
                val showViewMorePayments = if (summary.renewalInProgress) {
                    // The set removes dates shared by both credits, so a day paying both counts
                    // once. For example, working dates {5, 12} and child dates {5} give two
                    // distinct dates.
                    val allPaymentDates = LinkedHashSet<Calendar>()
                    allPaymentDates.addAll(summary.workingTaxCredit?.allPayments()?.map { payment -> payment.paymentDate } ?: emptyList())
                    allPaymentDates.addAll(summary.childTaxCredit?.allPayments()?.map { payment -> payment.paymentDate } ?: emptyList())
                    val currentCalendar = Calendar.getInstance().apply {
                        time = Date()
                    }
                    // Counts the distinct dates for which the comparison with the current calendar
                    // returns zero or more.
                    val numberOfFuturePayments = allPaymentDates.filter { paymentDate ->
                                ISODateTimeFormat.g(paymentDate, currentCalendar) >= 0
                            }
                            .count()
                    // Two or more such dates give true; zero or one gives false.
                    numberOfFuturePayments > 1
                } else {
                    false
                }
                // Argument order is child then working, matching the ViewState declaration.
                val newViewState = ViewState(childTaxViewState, workingTaxViewState, showViewMorePayments)
                mutableViewState.value = newViewState
                trackFuturePaymentsAvailability(newViewState.isViewMorePaymentsVisible)
                isUpdating = false
            }
        }
    }

    /**
     * Returns null when the credit or its earliest payment is missing, which leaves that credit's
     * ViewState field null. Otherwise it chooses one of four date texts from the paid state,
     * reversal and reference.
     */
    private fun buildPaymentViewState(taxCredit: TaxCredit?, @StringRes titleResId: Int): TaxCreditPaymentViewState? {
        val payment = taxCredit?.earliestPaymentByDate
        return if (taxCredit == null || payment == null) {
            null
        } else {
            val paymentDate = payment.paymentDate
            val paymentDateString = ISODateTimeFormat.b0(paymentDate, "d MMMM yyyy")
            // Number of paid payments on the earliest payment date.
            val paymentsCount = if (taxCredit.payments.isEmpty()) {
                0
            } else {
                // Sorts the credit's own list in place so that index 0 and takeWhile see the
                // leading group of payments sharing the first date.
                taxCredit.payments.sort()
                val earliestPaymentDate = taxCredit.payments[0].paymentDate
                // Example: 5 Jan paid, 5 Jan unpaid, 12 Jan paid. The group keeps both 5 Jan
                // payments, and one is paid, so the count is 1.
                taxCredit.payments.takeWhile { payment -> payment.paymentDate == earliestPaymentDate }
                        .count { payment -> payment.paid }
            }

            val paymentDateFormattedString = if (paymentsCount > 0) {
                val paidTaxCreditsInLast16Weeks = if (taxCredit.payments.isEmpty()) {
                    0
                } else {
                    taxCredit.payments.sort()
                    val earliestPaymentDate = taxCredit.payments[0].paymentDate
                    // Size of the same leading group, paid or not: 2 in the example above.
                    taxCredit.payments.takeWhile { payment -> payment.paymentDate == earliestPaymentDate }.size
                }

                // Wording depends on the paid count and the total count on the earliest date
                val periodString = when (paymentsCount) {
                    1 -> if (paidTaxCreditsInLast16Weeks == 1) {
                        R.string.last_payment_discrepancy_period_last_six_months
                    } else {
                        R.string.last_payment_discrepancy_period_last_three_months
                    }
                    else -> R.string.last_payment_discrepancy_period_last_month
                }
                FormattedString(R.string.next_payment_discrepancy, listOf(paymentDateString, periodString))
            } else {
                // Reached only when no payment on the earliest date is paid.
                if (taxCredit.earliestPaymentByDate!!.reversed) {
                    FormattedString(R.string.next_payment_discrepancy, listOf(paymentDateString, R.string.item_tax_credit_payment))
                } else {
                    val paymentReference = taxCredit.reference
                    // A null or empty reference falls back to the plain next-payment-date text.
                    if (paymentReference.isNullOrEmpty()) {
                        FormattedString(R.string.next_payment_date, paymentDateString)
                    } else {
                        FormattedString(R.string.next_payment_discrepancy, listOf(paymentDateString, paymentReference))
                    }
                }
            }

            // The same earliest sum supplies both the displayed amount and the content-description
            // text.
            TaxCreditPaymentViewState(
                    titleResId,
                    taxCredit.earliestPaymentSum.formatMoney(),
                    taxCredit.earliestPaymentSum.moneyToIsoString(),
                    paymentDateFormattedString)
        }
    }

    /**
     * Sends one call to each analytics client per state update, with category, action and label
     * wording chosen by the flag.
     */
    private fun trackFuturePaymentsAvailability(futurePaymentsAvailable: Boolean) {
        if (futurePaymentsAvailable) {
            ISODateTimeFormat.A(
                    analytics.analyticsClient,
                    "tax credit payments",
                    "available",
                    "future payments available")
            ISODateTimeFormat.B(analytics.eventAnalyticsClient, "tcpayments_future_payments_available")
        } else {
            ISODateTimeFormat.A(
                analytics.analyticsClient,
                "tax credit payments",
                "not available",
                "future payments not available")
            ISODateTimeFormat.B(analytics.eventAnalyticsClient, "tcpayments_future_payments_not_available")
        }
    }

    /**
     * Either credit card may be null when that credit has no payment to show.
     */
    data class ViewState(
        val childTaxCredit: TaxCreditPaymentViewState?,
        val workingTaxCredit: TaxCreditPaymentViewState?,
        val isViewMorePaymentsVisible: Boolean,
    )

    data class TaxCreditPaymentViewState(
        @StringRes val title: Int,
        val amount: String,
        val amountContentDescription: String,
        val paymentDate: FormattedString,
    )
}
