/*
 * Lists the HTS account adverts. Each has a numeric key and an optional TextResource built from a
 * string resource. Keys run from 1 to 5 in declaration order, so each key is its ordinal plus one.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.advert;

import uk.gov.ralvavo.ptcalc.R;

import app.text.TextResource;

public enum HtsAccountAdvert {
   /**
    * This is the only constant with a null viewModel, so code that reads that field must handle
    * null.
    */
   END_OF_ACCOUNT(1, null),
   END_OF_ACCOUNT_MINI_ADVERT(2, new TextResource(R.string.hts_account_end_mini_advert_message, null, 6)),
   FIRST_PAYMENT(3, new TextResource(R.string.hts_first_payment_advert_message, null, 6)),
   MAXIMISE_YOUR_BONUS(4, new TextResource(R.string.hts_maximise_bonus_advert_message, null, 6)),
   SET_UP_STANDING_ORDER(5, new TextResource(R.string.hts_standing_order_advert_message, null, 6));
   
   public final int key;
   public TextResource viewModel;

   private HtsAccountAdvert(int key, TextResource viewModel) {
      this.key = key;
      this.viewModel = viewModel;
   }
}
