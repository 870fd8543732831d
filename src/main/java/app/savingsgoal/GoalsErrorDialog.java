/*
 * Holds one shared dialog configuration for a general goals failure: a warning icon, the
 * something-went-wrong title, the goals error description, and a single OK string resource.
 */
package app.savingsgoal;

import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogMessage;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState;

public final class GoalsErrorDialog extends SavingsGoalDialog {
    public static final GoalsErrorDialog instance;

    static {
        DialogState dialogState = new DialogState(
                R.drawable.ic_warning,
                R.string.error_somethingwentwrong,
                new DialogMessage.Message(R.string.hts_goals_error_description),
                R.string.general_ok,
                null,
                null,
                0,
                false,
                368
        );
        // Created once at class loading, so every use shares this DialogState.
        instance = new GoalsErrorDialog(dialogState);
    }

    public GoalsErrorDialog(DialogState dialogState) {
        super(dialogState);
    }
}
