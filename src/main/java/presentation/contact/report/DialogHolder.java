/*
 * Base for dialog-bearing states, where each subclass supplies one DialogState that is fixed at
 * construction and exposed directly.
 */
package presentation.contact.report;

import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState;

public abstract class DialogHolder {

    public final DialogState dialogState;

    public DialogHolder(DialogState dialogState) {
        this.dialogState = dialogState;
    }
}
