/*
 * Base for dialog view states, each holding one DialogState fixed at construction.
 */
package accesscodes;

import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState;

public abstract class DialogViewState {
    public final DialogState dialogState;

    public DialogViewState(DialogState dialogState) {
        this.dialogState = dialogState;
    }
}
