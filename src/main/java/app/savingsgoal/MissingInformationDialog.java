/*
 * Holds one shared dialog configuration shown when goal information is missing: an info icon, the
 * missing-information title and message, and a single OK string resource with no second option.
 */
package app.savingsgoal;

import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogMessage;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState;

public final class MissingInformationDialog extends SavingsGoalDialog {
    public static final MissingInformationDialog instance;

    static {
        DialogState dialogState = new DialogState(
                R.drawable.ic_info,
                R.string.hts_goals_dialog_missing_information_title,
                new DialogMessage.Message(R.string.hts_goals_dialog_missing_information_message),
                R.string.general_ok,
                null,
                null,
                0,
                false,
                368
        );
        // The static initializer runs once, so instance always wraps this one DialogState.
        instance = new MissingInformationDialog(dialogState);
    }

    public MissingInformationDialog(DialogState dialogState) {
        super(dialogState);
    }
}
