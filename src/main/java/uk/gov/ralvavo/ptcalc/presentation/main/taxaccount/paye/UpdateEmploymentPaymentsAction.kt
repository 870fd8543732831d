package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye

import app.events2.OneShot
import app.income.view.IncomePaymentViewState
import taxyear.createTaxYear

private class UpdateEmploymentPaymentsAction(
    private val fragment: PayeFragment,
    private val uuidHolder: IncomePaymentViewState
) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel

        val uuid = uuidHolder.uuid
        // Throws if there is no current summary or no income matches the uuid; both must be loaded
        // before this action runs.
        val income = viewModel.currentSummary?.findIncome(uuid, false)!!
        val summary = viewModel.currentSummary!!
        val taxYear = summary.taxYear.createTaxYear()

        val payments = viewModel.paymentsViewMapper.buildViewData(income, taxYear)
        // Payments are stored before the navigation is emitted so the destination finds them
        // already set.
        viewModel.taxYearRepository.paymentsData = payments
        viewModel.userPanelNavigation.emit(OneShot(PayeViewModel.Destination.PREVIOUS_PAYMENTS))
    }
}
