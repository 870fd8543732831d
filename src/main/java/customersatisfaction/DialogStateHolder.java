/*
 * Base for fixed dialog presets. Each subclass wraps one DialogState that is set at construction
 * and exposed as a final field.
 */
package customersatisfaction;

import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState;

public abstract class DialogStateHolder {
    public final DialogState state;

    public DialogStateHolder(DialogState dialogState) {
        this.state = dialogState;
    }
}
