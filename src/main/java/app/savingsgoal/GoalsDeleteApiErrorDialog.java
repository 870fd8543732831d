/*
 * Holds one shared dialog configuration for a failed delete call: a warning icon, the API-error
 * title and description, and a single OK string resource with no second option.
 */
package app.savingsgoal;

import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogMessage;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState;

public final class GoalsDeleteApiErrorDialog extends SavingsGoalDialog {
    public static final GoalsDeleteApiErrorDialog instance;

    static {
        DialogState dialogState = new DialogState(
                R.drawable.ic_warning,
                R.string.hts_goals_delete_api_error_title,
                new DialogMessage.Message(R.string.hts_goals_delete_api_error_description),
                R.string.general_ok,
                null,
                null,
                0,
                false,
                368
        );
        // Built once in the static initializer, so instance always refers to this same
        // DialogState.
        instance = new GoalsDeleteApiErrorDialog(dialogState);
    }

    public GoalsDeleteApiErrorDialog(DialogState dialogState) {
        super(dialogState);
    }
}
