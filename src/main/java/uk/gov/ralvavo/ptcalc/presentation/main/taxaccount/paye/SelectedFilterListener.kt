package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye

import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.employmentsummary.PayeSummaryFilter

/**
 * Keeps the year drop-down in step with the selected filter by choosing the item at that filter's
 * ordinal position.
 */
internal class SelectedFilterListener(
  private val fragment: PayeFragment,
) : (Any?) -> Unit {
  override fun invoke(it: Any?) {
    val it = it as PayeSummaryFilter
    fragment.binding.employmentSummary.yearDropDown.setSelectedItem(it.ordinal)
  }
}
