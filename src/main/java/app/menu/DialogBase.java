/*
 * Base for dialog requests, carrying the DialogState to show.
 */
package app.menu;

import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState;

public abstract class DialogBase {
   public final DialogState dialog;

   public DialogBase(DialogState dialog) {
      this.dialog = dialog;
   }
}
