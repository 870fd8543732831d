package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.simpleassessmenthelp;

/**
 * Help topics for a simple assessment, each mapped to the destination it opens.
 */
public enum PelriZoHelpViewModel$Destination {
   PAYMENT_NOT_SHOWING(2131296566),
   WHY_YOU_OWE_MONEY(2131296567);

   public final int destinationId;

   private PelriZoHelpViewModel$Destination(int destinationId) {
      this.destinationId = destinationId;
   }
}
