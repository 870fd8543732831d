/*
 * Base for dialog types that carry one DialogState, fixed at construction.
 */
package login.web;

import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState;

public abstract class DialogHolder {
    public final DialogState state;

    public DialogHolder(final DialogState dialogState) {
        super();
        this.state = dialogState;
    }
}
