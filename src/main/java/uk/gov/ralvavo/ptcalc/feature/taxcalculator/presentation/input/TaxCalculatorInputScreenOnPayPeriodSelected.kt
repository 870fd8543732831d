/*
 * Turns a pay-period row selection into a PayPeriod and stores it in the view model's repository
 * through updatePayPeriod. The mapping runs first, so an unsupported item never reaches the
 * repository.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.input

import app.taxcalc.input.FourWeekly
import app.taxcalc.input.Hourly
import app.taxcalc.input.Monthly
import taxcalc.PayPeriod
import app.taxcalc.input.Weekly
import app.taxcalc.input.Yearly
import uk.gov.ralvavo.calculator.exception.InvalidPayPeriodException
import uk.gov.ralvavo.components.compose.molecule.selectrow.SelectRowView.SelectRowViewItem

internal class TaxCalculatorInputScreenOnPayPeriodSelected(
    private val viewModel: TaxCalculatorInputViewModel
) : Function1<SelectRowViewItem, Unit> {
    override operator fun invoke(viewObject: SelectRowViewItem) {
        viewModel.taxCalculatorInputRepository.updatePayPeriod(
            toPayPeriod(viewObject)
        )
    }

    /**
     * Items are compared by equality in order, and the first match wins. Hourly is built fresh
     * each time, both for matching and for the returned value. Any other item throws
     * InvalidPayPeriodException to the caller.
     */
    private fun toPayPeriod(viewObject: SelectRowViewItem): PayPeriod = when (viewObject) {
        Yearly.YEARLY.item -> Yearly.YEARLY
        Monthly.MONTHLY.item -> Monthly.MONTHLY
        FourWeekly.FOUR_WEEKLY.item -> FourWeekly.FOUR_WEEKLY
        Weekly.WEEKLY.item -> Weekly.WEEKLY
        Hourly().item -> Hourly()
        else -> throw InvalidPayPeriodException("Pay period not supported: $viewObject")
    }
}
