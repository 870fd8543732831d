/*
 * Base for fixed dialogs. It keeps the DialogState that a subclass passes in, and that reference
 * is never reassigned.
 */
package app.settings2;

import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState;

public abstract class DialogStateHolder {
    public final DialogState state;

    public DialogStateHolder(DialogState dialogState) {
        this.state = dialogState;
    }
}
