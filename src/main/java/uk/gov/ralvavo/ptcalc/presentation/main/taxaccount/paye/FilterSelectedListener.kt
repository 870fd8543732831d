/*
 * Handles a selection in the PAYE summary filter list. It maps the list position to a filter,
 * records it for analytics and marks it as selected. It then recalculates the summary over the
 * employments held by the repository.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye

import dates.endOfDay
import utils.toCalendar
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.employmentsummary.PayeSummaryFilter

internal class FilterSelectedListener(
  private val fragment: PayeFragment,
) : (Any?) -> Unit {
  override fun invoke(it: Any?) {
    val position = it as Int
    fragment.employmentSummaryViewModel.apply {
      // A position outside the enum's range throws ArrayIndexOutOfBoundsException, so list
      // positions must match the enum order.
      val filter = PayeSummaryFilter.values()[position]
      analytics.track(filter)
      filterSelection.select(filter)
      // Ordinal 0 summarises every employment with no range. Ordinal 2 ends its range at the end
      // of today, and all other filters end at the current instant.
      when (filter.ordinal) {
        0 -> updateSummary(payeSummaryRepository.state?.employments)
        2 -> updateSummaryForRange(
          employment = payeSummaryRepository.state?.employments,
          start = startDateFor(filter),
          // this range runs up to the end of the current day
          end = timeProvider.now().toCalendar().apply { endOfDay() }.time,
        )
        else -> updateSummaryForRange(
          employment = payeSummaryRepository.state?.employments,
          start = startDateFor(filter),
          end = timeProvider.now(),
        )
      }
    }
  }
}
