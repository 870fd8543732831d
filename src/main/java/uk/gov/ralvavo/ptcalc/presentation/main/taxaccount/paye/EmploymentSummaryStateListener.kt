/*
 * Renders the employment summary card from each PayeSummaryState it is given. Three sections are
 * shown or hidden by state type: the overall card, the no-income view and the donut container. For
 * a PayeIncomeState it also fills the donut chart, the heading with the taxable income, and three
 * labelled amount rows. It then colours each row's marker to match the chart.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye

import android.view.View
import app.income.view.IncomeSummaries
import app.mapper.DtoMappers
import paye.summary.PayeIncomeState
import paye.summary.PayeSummaryLoadingState
import paye.summary.PayeSummaryNoIncomeState
import summary.PayeSummaryState
import ui.applyDonutColor
import uk.gov.ralvavo.ptcalc.common.R
import utils.formatMoneyWithContentDescription
import utils.moneyContentDescription

internal class EmploymentSummaryStateListener(
  private val fragment: PayeFragment,
) : (Any?) -> Unit {
  override fun invoke(it: Any?) {
    // Any other argument type throws ClassCastException, so only PayeSummaryState values may be
    // sent to this listener.
    val it = it as PayeSummaryState
    val summaryBinding = fragment.binding.employmentSummary
    val noIncomeBinding = summaryBinding.noIncomeView
    // Despite its name, this flag is true for every state except PayeSummaryLoadingState, so the
    // overall card is hidden only while loading.
    val loading = it !is PayeSummaryLoadingState
    summaryBinding.cardOverallEmploymentIncome.visibility = when {
      loading -> View.VISIBLE
      else -> View.GONE
    }
    noIncomeBinding.visibility = when (it) {
      is PayeSummaryNoIncomeState -> View.VISIBLE
      else -> View.GONE
    }
    summaryBinding.payeDonutContainer.visibility = when (it) {
      is PayeIncomeState -> View.VISIBLE
      else -> View.GONE
    }
    (it as? PayeIncomeState)?.let {
      val incomePaymentDetailViewBinding = fragment.binding.employmentSummary
      val donutChartView = incomePaymentDetailViewBinding.donutChart
      // The three slices are passed in the order after-tax, income tax, National Insurance, and
      // the row colours below follow that order.
      donutChartView.setValues(
        it.totalAfterTax.toFloat(),
        it.incomeTaxPaid.toFloat(),
        it.nationalInsurancePaid.toFloat(),
        true,
      )
      val amountString = it.taxableIncome.formatMoneyWithContentDescription()
      incomePaymentDetailViewBinding.heading.text = amountString
      incomePaymentDetailViewBinding.heading.contentDescription =
        it.taxableIncome.moneyContentDescription()
      // Each row gets its label from string resources and its amount from the same state values
      // that were given to the chart.
      PayeFragment.setIncomeRow(
        incomePaymentDetailViewBinding.yourEmploymentDonutRow1,
        fragment.requireContext().getString(R.string.paye_summary_chart_income_tax_paid),
        it.incomeTaxPaid,
      )
      PayeFragment.setIncomeRow(
        incomePaymentDetailViewBinding.yourEmploymentDonutRow2,
        fragment.requireContext().getString(R.string.paye_summary_chart_national_insurance_paid),
        it.nationalInsurancePaid,
      )
      PayeFragment.setIncomeRow(
        incomePaymentDetailViewBinding.yourEmploymentDonutRow3,
        fragment.requireContext().getString(R.string.paye_summary_chart_total_after_tax),
        it.totalAfterTax,
      )
      incomePaymentDetailViewBinding.futurePaymentInsetText.visibility =
        when {
          it.showFuturePaymentInset -> View.VISIBLE
          else -> View.GONE
        }
      incomePaymentDetailViewBinding.yourEmploymentDonutRow1.applyDonutColor(
        IncomeSummaries.donutColor2Key,
      )
      // This colour is derived from the chart's third-value percentage, which is read only after
      // setValues has run above.
      incomePaymentDetailViewBinding.yourEmploymentDonutRow2.applyDonutColor(
        DtoMappers.donutDrawableForAmount(donutChartView.value3Percent),
      )
      incomePaymentDetailViewBinding.yourEmploymentDonutRow3.applyDonutColor(
        IncomeSummaries.donutColor1Key,
      )
    }
  }
}
