/*
 * Holds one shared dialog configuration for a failed goal delete: a warning icon, the delete-error
 * title and description, and the try-again and cancel string resources.
 */
package app.savingsgoal;

import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogMessage;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState;

public final class DeleteErrorDialog extends SavingsGoalDialog {
    public static final DeleteErrorDialog instance;

    static {
        DialogState dialogState = new DialogState(
                R.drawable.ic_warning,
                R.string.delete_error_title,
                new DialogMessage.Message(R.string.hts_goals_delete_error_description),
                R.string.general_tryagain,
                R.string.general_cancel,
                null,
                114,
                false,
                288
        );
        // The static initializer runs once when the class loads, so instance always wraps this
        // single DialogState.
        instance = new DeleteErrorDialog(dialogState);
    }

    public DeleteErrorDialog(DialogState dialogState) {
        super(dialogState);
    }
}
