package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.edit;

/**
 * Whether the access code edit screen creates or changes a code, which picks its title.
 */
public enum AccessCodeEditViewModel$EditScreenType {
   CREATE(2131951680),
   CHANGE(2131951681);

   public final int titleRes;

   private AccessCodeEditViewModel$EditScreenType(int titleRes) {
      this.titleRes = titleRes;
   }
}
