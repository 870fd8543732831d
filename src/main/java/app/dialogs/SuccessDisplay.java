/*
 * Base type wrapping one DialogState, which is set once at construction.
 */
package app.dialogs;


import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState;

public abstract class SuccessDisplay {
   public final DialogState state;

    public SuccessDisplay(DialogState state) {
        this.state = state;
    }
}
