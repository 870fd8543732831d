package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.pin;

/**
 * Flows that ask the user to confirm their PIN; BIOMETRICS and DISABLE_APP_LOCK share the same
 * message resource.
 */
public enum ConfirmPinFlow {
   CHANGE_PIN(2131953602, 2131953605),
   BIOMETRICS(2131953599, 2131951907),
   DISABLE_APP_LOCK(2131953594, 2131951907);

   public final int titleRes;
   public final int messageRes;

   private ConfirmPinFlow(int titleRes, int messageRes) {
      this.titleRes = titleRes;
      this.messageRes = messageRes;
   }
}
