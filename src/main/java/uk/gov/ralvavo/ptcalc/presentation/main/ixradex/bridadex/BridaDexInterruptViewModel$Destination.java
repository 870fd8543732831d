/*
 * Maps two interrupt-screen choices to navigation action ids: MORE holds one, and BACK holds null.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.bridadex;

import uk.gov.ralvavo.ptcalc.R;

public enum BridaDexInterruptViewModel$Destination {
   MORE(Integer.valueOf(R.id.action_bridaDexInterruptFragment_to_fenteLinAccountEndActionsFragment)),
   BACK((Integer) null);

   /**
    * Boxed as an Integer so that BACK can store null; check for null before unboxing.
    */
   public final Integer destinationId;

   private BridaDexInterruptViewModel$Destination(Integer destinationId) {
      this.destinationId = destinationId;
   }
}
