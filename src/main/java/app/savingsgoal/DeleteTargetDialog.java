/*
 * Holds one shared dialog configuration that asks to confirm deleting a savings target: an info
 * icon, the confirmation title and message, and the delete and cancel string resources.
 */
package app.savingsgoal;

import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogMessage;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState;

public final class DeleteTargetDialog extends SavingsGoalDialog {
    public static final DeleteTargetDialog instance;

    static {
        DialogState dialogState = new DialogState(
                R.drawable.ic_info,
                R.string.savings_target_delete_confirmation_title,
                new DialogMessage.Message(R.string.savings_target_delete_confirmation_message),
                R.string.menu_delete,
                R.string.general_cancel,
                null,
                111,
                false,
                288
        );
        // Created once at class loading, so every reader of instance gets this same DialogState.
        instance = new DeleteTargetDialog(dialogState);
    }

    public DeleteTargetDialog(DialogState dialogState) {
        super(dialogState);
    }
}
