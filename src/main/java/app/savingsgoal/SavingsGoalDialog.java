/*
 * Base type whose subclasses each supply a prebuilt DialogState, kept unchanged in state.
 */
package app.savingsgoal;

import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState;

public abstract class SavingsGoalDialog {
    public final DialogState state;

    public SavingsGoalDialog(DialogState dialogState) {
        this.state = dialogState;
    }
}
