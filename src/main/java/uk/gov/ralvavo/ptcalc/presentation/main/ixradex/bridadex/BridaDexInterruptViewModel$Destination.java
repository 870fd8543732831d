package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.bridadex;

/**
 * Where the end-of-account interrupt screen leads next.
 */
public enum BridaDexInterruptViewModel$Destination {
   MORE(Integer.valueOf(2131296421)),
   /**
    * BACK has a null destinationId, so callers must treat null as going back rather than
    * navigating to an id.
    */
   BACK((Integer) null);

   public final Integer destinationId;

   private BridaDexInterruptViewModel$Destination(Integer destinationId) {
      this.destinationId = destinationId;
   }
}
