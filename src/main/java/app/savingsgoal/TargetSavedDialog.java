/*
 * Holds one shared dialog configuration confirming a saved target: a check-circle icon, the
 * confirmation title, no message, and a single OK string resource.
 */
package app.savingsgoal;

import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState;

public final class TargetSavedDialog extends SavingsGoalDialog {
    public static final TargetSavedDialog instance;

    static {
        DialogState dialogState = new DialogState(
                R.drawable.ic_check_circle,
                R.string.hts_savings_target_confirmation_title,
                null,
                R.string.general_ok,
                null,
                null,
                112,
                false,
                308
        );
        // Created once at class loading, so every reader shares this DialogState.
        instance = new TargetSavedDialog(dialogState);
    }

    public TargetSavedDialog(DialogState dialogState) {
        super(dialogState);
    }
}
