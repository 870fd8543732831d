/*
 * Base for dialogs that each carry one fixed DialogState, set once at construction.
 */
package app.income.view;

import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState;

public abstract class DialogStateHolder {
    public final DialogState state;

    public DialogStateHolder(DialogState state) {
        this.state = state;
    }
}
