/*
 * Holds one shared dialog configuration for a failed goal save: a warning icon, the save-error
 * title, the description resource passed here, and the try-again and cancel string resources.
 */
package app.savingsgoal;

import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogMessage;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState;

public final class SaveErrorDialog extends SavingsGoalDialog {
    public static final SaveErrorDialog instance;

    static {
        DialogState dialogState = new DialogState(
                R.drawable.ic_warning,
                R.string.hts_goals_save_error_title,
                new DialogMessage.Message(R.string.hts_goals_delete_error_description),
                R.string.general_tryagain,
                R.string.general_cancel,
                null,
                113,
                false,
                288
        );
        // Created once at class loading, so every use shares this single DialogState.
        instance = new SaveErrorDialog(dialogState);
    }

    public SaveErrorDialog(DialogState dialogState) {
        super(dialogState);
    }
}
