/*
 * Gives each PAYE summary filter option the string resource id of its display label, stored once
 * per constant in the final labelRes field.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.employmentsummary;

import uk.gov.ralvavo.ptcalc.R;

public enum PayeSummaryFilter {
   SINCE_6_APRIL(R.string.paye_summary_filter_since_6_april),
   LAST_7_DAYS(R.string.paye_summary_filter_last_7_days),
   THIS_MONTH(R.string.paye_summary_filter_this_month),
   LAST_30_DAYS(R.string.paye_summary_filter_last_30_days);

   public final int labelRes;

   private PayeSummaryFilter(int labelRes) {
      this.labelRes = labelRes;
   }
}
