/*
 * Base for typed dialog states, each carrying a DialogState that is fixed at construction.
 */
package accesscode;

import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState;

public abstract class DialogStateWrapper {
    public final DialogState dialogState;

    public DialogStateWrapper(DialogState dialogState) {
        this.dialogState = dialogState;
    }
}
