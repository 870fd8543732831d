/*
 * Click action that builds a YourEmployment screen model from a PAYE income row and then opens the
 * employment screen. It merges the row's own fields with the matching income from the view model's
 * current summary. That income supplies the latest payment, the year-to-date totals, the
 * next-payment text and the benefits. The model is passed on through the shared PAYE data provider
 * rather than as an argument, and the navigation event is sent only after it is stored.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye

import app.events2.OneShot
import app.income.view.IncomeViewState
import java.math.BigDecimal
import text.TextResource
import uk.gov.ralvavo.ptcalc.common.R
import app.paye.youremployment.YourEmployment

internal class CreateIncomeSummaryEmploymentAction(
  private val fragment: PayeFragment,
  private val incomeView: IncomeViewState,
) : () -> Unit {
  override fun invoke() {
    val paye = fragment.viewModel
    // The non-null assertion throws if no summary has been loaded, so this action must only be
    // reachable once one exists.
    val currentSummary = paye.currentSummary!!
    val defaultTaxYear = currentSummary.taxYear
    val payeIncome = currentSummary.findIncome(
      incomeView.uuid,
      false,
    )
    val latestPayDate = payeIncome?.latestPayment
    // Only the first entry in the payments list is used; when the income is missing or has no
    // payments, the three year-to-date totals fall back to zero.
    val latestDetailedPayment = payeIncome?.payments?.getOrNull(0)
    val yourEmployment = YourEmployment(
      id = incomeView.uuid,
      employerName = incomeView.name,
      taxYear = defaultTaxYear,
      payrollNumber = incomeView.payrollNumber,
      taxCode = incomeView.taxCode,
      payeNumber = incomeView.payeNumber,
      wageAmount = incomeView.latestAmount,
      payments = incomeView.payments,
      updateIncomeLink = incomeView.updateIncomeLink,
      updateEmployerLink = incomeView.updateEmployerLink,
      grossPayYearToDate = latestDetailedPayment?.amountYearToDate ?: BigDecimal(0),
      taxPaymentsYearToDate = latestDetailedPayment?.taxAmountYearToDate ?: BigDecimal(0),
      nationalInsuranceYearToDate = latestDetailedPayment?.nationalInsuranceAmountYearToDate ?: BigDecimal(0),
      date = latestPayDate?.amount,
      futurePayment = latestPayDate?.futurePayment,
      nextPaymentText = latestDetailedPayment?.date?.let {
        TextResource(R.string.paye_next_payment_body, it.time, null)
      },
      benefits = payeIncome?.employmentBenefits,
    )
    // The state is set before the navigation event is sent, so it is already in place when the
    // event is handled.
    paye.payeDataProvider.state = yourEmployment
    paye.navigationEvent.g(OneShot(PayeViewModel.Destination.YOUR_EMPLOYMENT))
  }
}
