/*
 * Chooses the title and message string resources for the three flows that ask the user to confirm
 * their PIN.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.pin;

import uk.gov.ralvavo.ptcalc.R;

public enum ConfirmPinFlow {
   CHANGE_PIN(R.string.confirm_pin_change_pin_title, R.string.confirm_pin_change_pin_message),
   /**
    * Shares its message resource with DISABLE_APP_LOCK; only CHANGE_PIN has a message of its own.
    */
   BIOMETRICS(R.string.confirm_pin_biometrics_title, R.string.confirm_pin_confirm_message),
   DISABLE_APP_LOCK(R.string.confirm_pin_disable_app_lock_title, R.string.confirm_pin_confirm_message);

   public final int titleRes;
   public final int messageRes;

   private ConfirmPinFlow(int titleRes, int messageRes) {
      this.titleRes = titleRes;
      this.messageRes = messageRes;
   }
}
