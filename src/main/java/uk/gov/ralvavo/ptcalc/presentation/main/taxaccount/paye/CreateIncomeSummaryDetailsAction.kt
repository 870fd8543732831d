/*
 * Click action that passes an income's details link and its employment type to the PAYE view
 * model's income details handler.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye

import app.income.view.IncomeViewState

internal class CreateIncomeSummaryDetailsAction(
  private val fragment: PayeFragment,
  private val url: String,
  private val incomeView: IncomeViewState,
) : () -> Unit {
  override fun invoke() {
    val paye = fragment.viewModel
    val employment = incomeView.employmentType
    paye.onIncomeDetailsClicked(url, employment)
  }
}
