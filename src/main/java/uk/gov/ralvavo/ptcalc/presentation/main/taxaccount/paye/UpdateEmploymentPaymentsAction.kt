/*
 * Opens previous payments for one income by finding it by uuid in the current summary and mapping
 * it with the formatted tax year. The result is stored on the view model before the destination is
 * set.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye

import app.events2.OneShot
import app.income.view.IncomePaymentViewState
import taxyear.TaxYearFormatter

internal class UpdateEmploymentPaymentsAction(
    private val fragment: PayeFragment,
    private val uuidHolder: IncomePaymentViewState
) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel

        val uuid = uuidHolder.uuid
        // Precondition: a summary is loaded and holds this uuid, or else the !! throws.
        val income = viewModel.currentSummary()?.findIncome(uuid, false)!!
        val summary = viewModel.currentSummary()!!
        val taxYear = TaxYearFormatter.format(summary.taxYear)

        val payments = dalretra.PaymentsViewMapper.buildViewData(income, taxYear)
        viewModel.previousPaymentsHolder.state = payments
        viewModel.mutableDestination.value = OneShot(PayeViewModel.Destination.PREVIOUS_PAYMENTS)
    }
}
