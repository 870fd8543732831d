/*
 * Separates creating an access code from changing one, and gives each the string resource id held
 * in titleRes.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.edit;

import uk.gov.ralvavo.ptcalc.R;

public enum AccessCodeEditViewModel$EditScreenType {
   CREATE(R.string.access_code_edit_saved_create),
   CHANGE(R.string.access_code_edit_saved_change);

   public final int titleRes;

   private AccessCodeEditViewModel$EditScreenType(int titleRes) {
      this.titleRes = titleRes;
   }
}
