package app.savingsgoal;

import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState;

/**
 * Base for the fixed dialog descriptions. Each subclass holds one DialogState.
 */
public abstract class ViewModelFactory2 {
    public final DialogState state;

    public ViewModelFactory2(DialogState dialogState) {
        this.state = dialogState;
    }
}
