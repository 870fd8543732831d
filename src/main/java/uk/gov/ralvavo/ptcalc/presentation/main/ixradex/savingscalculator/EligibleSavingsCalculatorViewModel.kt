/*
 * Turns a chosen monthly payment into the figures a savings-bonus screen shows, and opens
 * signed-in web pages through a session command. Construction runs calculate with the starting
 * amount, so viewState holds a value before any input arrives. Each later valid call rebuilds the
 * whole ViewState from scratch. Separate LiveData streams wrapped in UiEvent carry one-off
 * signals: the formatted amount, a session URL, or a failure notice. A flag kept across calls
 * limits the amount-changed analytics to a single report.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.savingscalculator

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import uk.gov.ralvavo.helptosavecalculator.exceptions.InvalidRegularPaymentException
import uk.gov.ralvavo.helptosavecalculator.models.MonthlyBreakdown
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.data.JourneyIdRepository
import uk.gov.ralvavo.ptcalc.app.data.UserRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand
import uk.gov.ralvavo.ptcalc.domain.savingscalculator.SavingsCalculator
import uk.gov.ralvavo.ptcalc.presentation.common.analytics.TrackedUrlBuilder
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorAnalytics
import uk.gov.ralvavo.ptcalc.presentation.common.util.extensions.formatDoubleAsText
import uk.gov.ralvavo.ptcalc.presentation.common.util.extensions.formatDoubleDigits
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.FormattedString
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.IxraDexAnalytics

class EligibleSavingsCalculatorViewModel(
    private val ixraDexAnalytics: IxraDexAnalytics,
    private val sessionCommand: SsoSessionCommand,
    private val trackedUrlBuilder: TrackedUrlBuilder,
    private val userRepository: UserRepository,
    private val calculator: SavingsCalculator,
    private val errorAnalytics: ErrorAnalytics,
    private val journeyIdRepository: JourneyIdRepository
) : ViewModel() {

    private val mutableViewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = mutableViewState

    private val mutableUnitEvent = MutableLiveData<UiEvent<Unit>>()
    val unitEvent: LiveData<UiEvent<Unit>> = mutableUnitEvent

    private val mutableUrlEvent = MutableLiveData<UiEvent<String>>()
    val urlEvent: LiveData<UiEvent<String>> = mutableUrlEvent

    private val mutableAmountEvent = MutableLiveData<UiEvent<String>>()
    val amountEvent: LiveData<UiEvent<String>> = mutableAmountEvent

    /**
     * Starts true and is cleared on the first onAmountChanged call, so the analytics report fires
     * once per ViewModel instance.
     */
    private var analyticsPending = true

    init {
        // emitAmountEvent is false here, so the starting figures fill viewState without emitting
        // an amount event.
        calculate(INITIAL_AMOUNT, emitAmountEvent = false)
    }

    /**
     * Amounts outside 1 to 50 inclusive are rejected before any state changes, so a thrown
     * InvalidRegularPaymentException leaves the previous ViewState in place; NaN also fails the
     * range test and throws.
     */
    fun calculate(amount: Double, emitAmountEvent: Boolean) {
        val monthlyPayments = mutableListOf<MonthlyBreakdown>()

        if (amount !in 1.0..50.0) {
            throw InvalidRegularPaymentException(amount)
        }

        // Running totals across the 48 months; each bonus grows by half the payment for every
        // month in its own 24-month half.
        var totalPayments = 0.0
        var totalContributedAfterInterval = 0.0
        var totalAfter2Years = 0.0
        var bonusToFirstMark = 0.0
        var bonusToSecondMark = 0.0

        // With amount 50, totalPayments reaches 1200 at month 24 and 2400 at month 48, each bonus
        // reaches 24 × 25 = 600, and totalContributedAfterInterval is 2400 − 1200 = 1200.
        for (monthNumber in 1..48) {

            totalPayments += amount

            // Months 1 to 24 earn the first bonus, months 25 to 48 the second
            when (monthNumber) {
                in 1..24 -> {
                    bonusToFirstMark += (amount / 2)
                    if (monthNumber == 24)
                        totalAfter2Years = totalPayments
                }
                in 25..48 -> {
                    bonusToSecondMark += (amount / 2)
                    if (monthNumber == 48)
                        totalContributedAfterInterval = totalPayments - totalAfter2Years
                }
                else -> error("The scheme has exceeded 1 to 48 months")
            }

            // Entries hold cumulative values as of that month, so month 30 at amount 10 records
            // 300 paid, a first bonus of 120 and a second of 30.
            monthlyPayments.add(MonthlyBreakdown(monthNumber, totalPayments, bonusToFirstMark, bonusToSecondMark))
        }

        val bonus = bonusToFirstMark + bonusToSecondMark
        val afterFiveYearsSavings = totalPayments
        // Payments plus both bonuses, for example 2400 + 1200 = 3600 at amount 50.
        val takeNoMoneyOutSavings = afterFiveYearsSavings + bonus
        // The list order is fixed: amount paid first, then bonus. For the end-of-scheme list, the
        // full payment total and full bonus follow.
        val savingsToIntervalElements =
            listOf(totalAfter2Years.formatDoubleDigits(),
                bonusToFirstMark.formatDoubleDigits())
        val savingsFromLastIntervalElements =
            listOf(totalContributedAfterInterval.formatDoubleDigits(),
                bonusToSecondMark.formatDoubleDigits(),
                afterFiveYearsSavings.formatDoubleDigits(),
                bonus.formatDoubleDigits()
            )

        mutableViewState.g(
            ViewState(
                monthlyAmount = amount.toInt(),
                monthlyPayments = amount.formatDoubleDigits(),
                monthlyPaymentsContentDesc = FormattedString(R.string.hts_content_desc_monthly_payments, amount.formatDoubleDigits()),
                takeNoMoneyOutDesc = FormattedString(R.string.hts_eligible_totals_if_no_take_outs,
                    takeNoMoneyOutSavings.formatDoubleDigits()),
                endOfSchemeSavings = afterFiveYearsSavings.formatDoubleDigits(),
                endOfSchemeSavingsContentDesc = FormattedString(R.string.hts_content_desc_top_up_savings,
                    afterFiveYearsSavings.formatDoubleDigits()),
                endOfSchemeBonus = bonus.formatDoubleDigits(),
                endOfSchemeBonusContentDesc = FormattedString(R.string.hts_content_desc_top_up_bonus, bonus.formatDoubleDigits()),
                totalAfter2YearsDesc =
                FormattedString(R.string.hts_eligible_totals_break_mark,
                    savingsToIntervalElements),
                totalAfter4YearsDesc =
                FormattedString(R.string.hts_eligible_totals_end_of_scheme,
                    savingsFromLastIntervalElements)
            )
        )

        // Emitted only when the caller passes true, which init never does; the text comes from
        // formatDoubleAsText, not the formatDoubleDigits used for the view state.
        if (emitAmountEvent) mutableAmountEvent.h(
            UiEvent(amount.formatDoubleAsText()))
    }

    fun onAmountChanged() {
        if (analyticsPending) {
            analyticsPending = false
            ixraDexAnalytics.onAmountChanged()
        }
    }

    fun showLoggedInUrl(
        url: String
    ) {
        // Runs in viewModelScope, so the session request is cancelled if the ViewModel is cleared
        // before it returns.
        viewModelScope.launch {
            when (val sessionResult = sessionCommand.execute(url)) {
                is SsoSessionCommand.Result.Success -> {
                    // On success, the session URL from the result goes out on urlEvent, not the
                    // url argument.
                    mutableUrlEvent.h(UiEvent(sessionResult.sessionUrl))
                }
                is SsoSessionCommand.Result.ServerError,
                is SsoSessionCommand.Result.NetworkError -> {
                    // Server and network failures are handled alike: one error report, then a Unit
                    // event that does not say which failure it was.
                    errorAnalytics.trackError(R.string.ga_error_mark_hts)
                    mutableUnitEvent.h(UiEvent(Unit))
                }
            }
        }
    }

    /**
     * Built from the figures of a single calculate call. Its FormattedString values each pair a
     * string resource with the arguments passed for it.
     */
    data class ViewState(
        val monthlyAmount: Int,
        val monthlyPayments: String,
        val monthlyPaymentsContentDesc: FormattedString,
        val takeNoMoneyOutDesc: FormattedString,
        val endOfSchemeSavings: String,
        val endOfSchemeSavingsContentDesc: FormattedString,
        val endOfSchemeBonus: String,
        val endOfSchemeBonusContentDesc: FormattedString,
        val totalAfter2YearsDesc: FormattedString,
        val totalAfter4YearsDesc: FormattedString
    )
}

/**
 * Lowest amount the range check accepts; it sets the figures shown before any input.
 */
private const val INITIAL_AMOUNT = 1.0
