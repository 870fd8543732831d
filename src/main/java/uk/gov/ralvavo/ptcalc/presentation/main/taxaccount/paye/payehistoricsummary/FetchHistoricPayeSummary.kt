/*
 * Fetches the PAYE summary for one historic year and turns the repository outcome into a header
 * state published through mutableHeaderState.g. The UnknownServiceResult branch builds a
 * SuccessState from payeSummaryRepository.data rather than from the outcome, adds donut-chart
 * totals and attaches the year row. A timeout yields NoDataState, a shuttered service yields
 * ShutteredState, and any other outcome resets to InitialState. Both data branches require
 * selectedTaxYear to be set before the call.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.payehistoricsummary

import app.taxcalc.DateUtils
import app.income.view.PayeViewModelMapper
import java.math.BigDecimal
import app.result4.ShutteredServiceResult
import app.result4.TimeoutServiceResult
import app.result4.UnknownServiceResult
import paye.summary2.HistoricDonutChartIncomeTotals
import paye.summary2.InitialState
import paye.summary2.NoDataState
import paye.summary2.ShutteredState
import paye.summary2.SuccessState

suspend fun HistoricPayeSummaryViewModel.fetchHistoricPayeSummary(year: String) {
    // year drives the fetch and tracking, but the year rows are built from selectedTaxYear.
    when (val outcome = payeRepository.fetchHistoricYearsPayeSummary(year)) {
        is UnknownServiceResult -> {
            tracker.trackPayeHistoricYearSummaryWithAcquisitionViewEvent(year)
            tracker.trackPayeHistoricYearSummaryScreenShown(year)
            // A null selectedTaxYear throws NullPointerException here.
            val yearToDisplay = selectedTaxYear!!
            // When the repository holds no data, the state stays null and nothing is published
            // from this branch.
            val historicIncomeViewState = payeSummaryRepository.data?.let {
                val taxYear = DateUtils.getTaxDateRangeExternalDisplayFormat(it.taxYear)
                val incomeViewState = PayeViewModelMapper.toViewModel(it)
                val payeSomethingWrongLink = it.payeSomethingWrongLink
                SuccessState(
                    taxYear = taxYear,
                    incomeViewState = incomeViewState,
                    payeSomethingWrongLink = payeSomethingWrongLink
                )
            }
            historicIncomeViewState?.let { state ->
                // Totals are taken from the first payment entry of each employment
                var totalTaxablePay = BigDecimal.ZERO
                var totalTaxPaid = BigDecimal.ZERO
                var totalNationalInsurancePaid = BigDecimal.ZERO
                // Null amounts are skipped and employments without payments add nothing.
                for (employment in state.allEmployments) {
                    if (employment.payments.isNotEmpty()) {
                        employment.payments.first().taxablePay?.let {
                            totalTaxablePay = totalTaxablePay.add(it)
                        }
                        employment.payments.first().nationalInsurancePaid?.let {
                            totalNationalInsurancePaid = totalNationalInsurancePaid.add(it)
                        }
                        employment.payments.first().taxPaid?.let {
                            totalTaxPaid = totalTaxPaid.add(it)
                        }
                    }
                }
                // For example, taxable 30000, NI 2000 and tax 4000 give a remaining 24000.
                val remainingPay = totalTaxablePay
                    .subtract(totalNationalInsurancePaid)
                    .subtract(totalTaxPaid)
                val historicDonutTotals = HistoricDonutChartIncomeTotals(
                    totalTaxablePay,
                    totalTaxPaid,
                    totalNationalInsurancePaid,
                    remainingPay
                )
                // The donut is dropped (null) when the totals report allZero, for example when no
                // employment has payments.
                state.donutChartIncomeState = historicDonutTotals.takeUnless { it.allZero }
            }
            historicIncomeViewState?.underpaymentViewState = buildYearRow(yearToDisplay)
            historicIncomeViewState?.let { mutableHeaderState.g(it) }
        }

        is TimeoutServiceResult -> {
            tracker.trackPayeDataUnavailableEvent()
            tracker.trackPayeDataUnavailableScreenShown()
            // This may be null here and is passed to the formatter before the !! below, which then
            // throws if it is null.
            val yearToDisplay = selectedTaxYear
            val taxYearDateString = DateUtils.getTaxDateRangeExternalDisplayFormat(yearToDisplay)
            val underpayment = buildYearRow(yearToDisplay!!)
            mutableHeaderState.g(
                NoDataState(
                    year = taxYearDateString,
                    underpaymentViewState = underpayment
                )
            )
        }

        is ShutteredServiceResult -> {
            // The shutter details come from the outcome itself.
            mutableHeaderState.g(ShutteredState(outcome.state))
        }

        else -> {
            mutableHeaderState.g(InitialState)
        }
    }
}
