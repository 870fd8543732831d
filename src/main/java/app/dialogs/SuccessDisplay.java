package app.dialogs;

import app.common.Preconditions;

import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState;

/**
 * Wraps one DialogState set at construction; subclasses publish shared instances.
 */
public abstract class SuccessDisplay extends Preconditions {
   public final DialogState state;

    public SuccessDisplay(DialogState state) {
        this.state = state;
    }
}
