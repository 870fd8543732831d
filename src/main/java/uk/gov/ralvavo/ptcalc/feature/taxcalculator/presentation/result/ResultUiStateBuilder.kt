/*
 * Turns a calculation result into the result screen state. A missing response gives an error
 * state; otherwise it builds three tabs of values and reads flags from the clarification list.
 * currentPayPeriod, set by observeTaxCalculatorInput, decides the second tab and which tab opens
 * first.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result

import ui.strings.StringResource
import taxcalculation.TaxCalculationResult
import taxinput.FourWeeklyOption
import taxinput.MonthlyOption
import taxinput.WeeklyOption
import taxinput.YearlyOption
import brisadex.ErrorState
import brisadex.ResultValuesUiState
import brisadex.SuccessState
import brisadex.Tab
import uk.gov.ralvavo.calculator.model.PayPeriod
import uk.gov.ralvavo.calculator.utils.clarification.Clarification
import uk.gov.ralvavo.ptcalc.common.R

internal suspend fun TaxCalculatorResultViewModel.buildResultUiState(
    result: TaxCalculationResult,
): Any {
    // A null response returns ErrorState at once, so no tabs are built.
    val data = result.response ?: return ErrorState
    val tabs = mutableListOf<Tab>()
    // Selected by the pay period's position; periods without a tab of their own show the yearly one
    val tabToShow = when (currentPayPeriod.ordinal) {
        0, 2 -> WeeklyOption
        3 -> FourWeeklyOption
        4 -> MonthlyOption
        5 -> YearlyOption
        else -> YearlyOption
    }

    // Annual tab (always first)
    tabs += Tab(YearlyOption, toUiState(data.f, result))

    // Second tab (period-specific)
    if (currentPayPeriod == PayPeriod.FOUR_WEEKLY) {
        // FOUR_WEEKLY gets a four-weekly tab here; every other period, weekly included, gets the
        // monthly tab instead.
        tabs += Tab(
            FourWeeklyOption,
            toUiState(data.d, result),
        )
    } else {
        tabs += Tab(
            MonthlyOption,
            toUiState(data.e, result),
        )
    }

    // The weekly tab is always added third, so tabs always holds exactly three entries.
    tabs += Tab(
        WeeklyOption,
        toUiState(data.c, result),
    )

    val clarifications = data.g
    // The warning is set only when INCOME_OVER_100K is present; a null list gives no warning.
    val messageWarning = clarifications?.takeIf {
        it.contains(Clarification.INCOME_OVER_100K)
    }?.let {
        StringResource(R.string.tax_calculator2_tax_code_over_100k, null)
    }

    // Comparing with true turns a null clarification list into false rather than null.
    val isTapering = clarifications?.contains(
        Clarification.INCOME_OVER_100K_WITH_TAPERING,
    ) == true

    val hasPensionClarification = clarifications?.contains(
        Clarification.PENSION_EXCEED_ANNUAL_ALLOWANCE,
    ) == true

    val reviewInfo = getReviewInfo()

    return SuccessState(
        ResultValuesUiState(
            tabToShow = tabToShow,
            tabs = tabs,
            messageWarning = messageWarning,
            isTapering = isTapering,
            isTaperingWithPensionClarification = hasPensionClarification,
            reviewInfo = reviewInfo,
            hasCoding = clarifications?.any {
                // hasCoding is true when any one of the K, CK or SK code clarifications is
                // present.
                it == Clarification.K_CODE || it == Clarification.CK_CODE || it == Clarification.SK_CODE
            } == true,
        ),
    )
}
