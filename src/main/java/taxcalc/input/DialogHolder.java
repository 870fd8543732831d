/*
 * Base for types that carry one fixed DialogState, set once in the constructor.
 */
package taxcalc.input;

import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState;

public abstract class DialogHolder {
    public final DialogState dialogState;

    public DialogHolder(DialogState dialogState) {
        this.dialogState = dialogState;
    }
}
