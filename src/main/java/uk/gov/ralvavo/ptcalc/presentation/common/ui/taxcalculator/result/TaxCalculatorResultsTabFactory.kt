/*
 * Turns the stored tax calculation into the tab state of the results screen. create reads the
 * latest calculation from the repository. When there is none it returns an empty state; otherwise
 * it builds three tabs, each from one pay-period slice of the response. createTabModel fills one
 * TabViewModel with the headline net pay and tax paid, the deduction breakdown as digits and text,
 * a country label, an optional additional-rate row and per-band aggregations. A tab is marked
 * selected when its slice matches the pay period the user entered.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.taxcalculator.result

import android.content.Context
import uk.gov.ralvavo.calculator.model.BandBreakdown
import uk.gov.ralvavo.calculator.model.CalculatorResponse
import uk.gov.ralvavo.calculator.model.CalculatorResponsePayPeriod
import uk.gov.ralvavo.calculator.model.Country
import uk.gov.ralvavo.calculator.model.PayPeriod
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.common.util.Factory
import uk.gov.ralvavo.ptcalc.app.data.taxcalculator.TaxCalculation
import uk.gov.ralvavo.ptcalc.app.data.taxcalculator.TaxCalculationRepository
import uk.gov.ralvavo.ptcalc.presentation.common.util.extensions.formatDoubleAsText
import uk.gov.ralvavo.ptcalc.presentation.common.util.extensions.formatDoubleDigits

class TaxCalculatorResultsTabFactory(
    private val context: Context,
    private val calculationRepository: TaxCalculationRepository,
) :
    Factory<TaxCalculatorResultsOverviewTabState> {

    override fun create(): TaxCalculatorResultsOverviewTabState {
        val calculation: TaxCalculation? = calculationRepository.getValue()
        if (calculation == null) {
            // With no stored calculation, the screen gets a state that has nothing added to its
            // tabs, rather than an error.
            return TaxCalculatorResultsOverviewTabState()
        }

        val response = calculation.response

        val yearly = createTabModel(
            context.getString(R.string.taxcalculator_result_tab_yearly),
            calculation.payPeriod,
            response,
            response.yearly
        )

        // The middle tab changes with the input. A FOUR_WEEKLY calculation shows the four-weekly
        // slice under its own title, and any other pay period shows the monthly slice, so monthly
        // figures never appear next to four-weekly ones.
        val monthly = if (calculation.payPeriod == PayPeriod.FOUR_WEEKLY) {
            createTabModel(
                context.getString(R.string.taxcalculator_result_tab_four_weekly),
                calculation.payPeriod,
                response,
                response.fourWeekly
            )
        } else {
            createTabModel(
                context.getString(R.string.taxcalculator_result_tab_monthly),
                calculation.payPeriod,
                response,
                response.monthly
            )
        }

        val weekly = createTabModel(
            context.getString(R.string.taxcalculator_result_tab_weekly),
            calculation.payPeriod,
            response,
            response.weekly
        )

        val tabState: TaxCalculatorResultsOverviewTabState = TaxCalculatorResultsOverviewTabState()
        // The order of this list is the tab order: yearly, then monthly or four-weekly, then
        // weekly.
        tabState.tabs.addAll(listOf(yearly, monthly, weekly))
        return tabState
    }

    @Suppress("LongMethod")
    private fun createTabModel(
        tabTitle: String,
        payPeriod: PayPeriod,
        response: CalculatorResponse,
        payResponse: CalculatorResponsePayPeriod,
    ): TabViewModel {
        val screenViewModel = TabViewModel()

        screenViewModel.title = tabTitle
        screenViewModel.year = payResponse.year
        screenViewModel.apply {
            // A tab is selected when its slice's pay period equals the one the calculation was
            // entered with.
            selected = payResponse.payPeriod == payPeriod

            // The raw amount is narrowed to Float, so it can lose precision. The digits and text
            // strings are formatted from the original Double.
            netPayAmount = payResponse.netPay.toFloat()
            netPayDigits = formatDoubleDigits(payResponse.netPay, true)
            netPayText = formatDoubleAsText(payResponse.netPay)

            taxPaidAmount = payResponse.taxPaid.toFloat()
            taxPaidDigits = formatDoubleDigits(payResponse.taxPaid, true)
            taxPaidText = formatDoubleAsText(payResponse.taxPaid)
        }

        // Add breakdown
        screenViewModel.apply {
            nationalInsuranceDigits = formatDoubleDigits(payResponse.nationalInsurance, true)
            nationalInsuranceText = formatDoubleAsText(payResponse.nationalInsurance)
            incomeTaxDigits = formatDoubleDigits(payResponse.incomeTax, true)
            incomeTaxText = formatDoubleAsText(payResponse.incomeTax)
            pensionDigits = formatDoubleDigits(payResponse.pension, true)
            pensionText = formatDoubleAsText(payResponse.pension)
            studentLoanDigits = formatDoubleDigits(payResponse.studentLoan, true)
            studentLoanText = formatDoubleAsText(payResponse.studentLoan)
        }

        // Enum constants are singletons, so === behaves the same as ==. Every country other than
        // SCOTLAND gets the UK label.
        val isScotland = response.country === Country.SCOTLAND
        screenViewModel.countryName = if (isScotland) context.getString(R.string.scotland) else context.getString(R.string.uk)

        with(screenViewModel) {
            // The additional-rate row is filled only when the response flags it, and its label
            // depends on Scotland. A null additional amount still sets the label but leaves the
            // digits and text null.
            if (response.showAdditional) {
                additionalRateLabel = if (response.country == Country.SCOTLAND) {
                    context.getString(R.string.taxcalculator_calc_based_on_top_earnings)
                } else {
                    context.getString(R.string.taxcalculator_calc_based_on_incentre)
                }
                additionalDigits = payResponse.additional?.let { formatDoubleDigits(it, true) }
                additionalText = payResponse.additional?.let { formatDoubleAsText(it) }
            }
        }

        // Add aggregated amount earned in each rate
        payResponse.bands?.let { bands ->
            val aList = ArrayList<Aggregation>(bands.size)
            for (bandBreakdown: BandBreakdown in bands) {
                // The rate is a fraction, scaled to a whole percentage for the label: 0.2 gives
                // 20. toInt truncates rather than rounds, so 0.125 gives 12.
                val percentage = (bandBreakdown.rate * 100).toInt()
                val text = context.getString(R.string.taxcalculator_result_income_tax_label, percentage)
                aList.add(Aggregation(bandBreakdown.amount, text))
            }
            // bands is assigned only when the slice has a band list. A null list leaves the field
            // at its default, and an empty list gives an empty aggregation list.
            screenViewModel.bands = aList
        }

        return screenViewModel
    }
}
