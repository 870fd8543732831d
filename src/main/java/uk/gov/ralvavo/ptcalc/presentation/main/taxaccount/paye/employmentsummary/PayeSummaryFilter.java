package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.employmentsummary;

/**
 * Date ranges for the PAYE employment summary, each with its label resource.
 */
public enum PayeSummaryFilter {
   SINCE_6_APRIL(2131953064),
   LAST_7_DAYS(2131953063),
   THIS_MONTH(2131953065),
   LAST_30_DAYS(2131953062);

   public final int labelRes;

   private PayeSummaryFilter(int labelRes) {
      this.labelRes = labelRes;
   }
}
