package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.selecttaxyear;

/**
 * Navigation targets reachable from tax year selection, each holding a destination id.
 */
public enum Destination {
   PAYE_INCOME_TAX_HISTORY(2131296527),
   HISTORIC_PAYE_SUMMARY(2131296525),
   PAYE(2131296526);

   public final int destinationId;

   private Destination(int destinationId) {
      this.destinationId = destinationId;
   }
}
