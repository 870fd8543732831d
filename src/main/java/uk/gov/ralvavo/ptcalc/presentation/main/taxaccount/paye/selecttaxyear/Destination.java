/*
 * Ties each target of the tax-year selection screen to the navigation action id that leads there.
 * The destinationId is a primitive int, so it is never null.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.selecttaxyear;

import uk.gov.ralvavo.ptcalc.R;

public enum Destination {
   PAYE_INCOME_TAX_HISTORY(R.id.action_payeSelectTaxYearFragment_to_payeIncomeTaxHistoryFragment),
   HISTORIC_PAYE_SUMMARY(R.id.action_payeSelectTaxYearFragment_to_historicPayeSummaryFragment),
   PAYE(R.id.action_payeSelectTaxYearFragment_to_payeFragment);

   public final int destinationId;

   private Destination(int destinationId) {
      this.destinationId = destinationId;
   }
}
