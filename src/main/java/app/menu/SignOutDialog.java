/*
 * A dialog request that asks the user to confirm sign-out, identified by an int id. Two instances
 * are equal exactly when their ids match, and the hash and the string form use only the id.
 */
package app.menu;

import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogMessage;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState;

public final class SignOutDialog extends DialogBase {
   public final int signOutId;

   public SignOutDialog(int signOutId) {
      // The title, message, confirm and cancel texts come from string resources, and the id is
      // also passed into the DialogState; the other arguments are fixed values.
      super(new DialogState(0, Integer.valueOf(R.string.sign_out_dialog_title), new DialogMessage.Message(R.string.sign_out_dialog_message_v2), R.string.sign_out_dialog_confirm, Integer.valueOf(R.string.general_cancel), null, signOutId, false, 417));
      this.signOutId = signOutId;
   }

   public boolean equals(Object other) {
      boolean result = false;
      if (this == other) {
         return true;
      } else if (!(other instanceof SignOutDialog)) {
         return false;
      } else if (this.signOutId != ((SignOutDialog)other).signOutId) {
         return result;
      } else {
         return true;
      }
   }

   public int hashCode() {
      return Integer.hashCode(this.signOutId);
   }

   public String toString() {
      // Example: new SignOutDialog(2) prints as SignOut(id=2).
      StringBuilder builder = new StringBuilder("SignOut(id=");
      builder.append(this.signOutId);
      builder.append(')');
      return builder.toString();
   }
}
