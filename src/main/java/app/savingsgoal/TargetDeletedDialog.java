/*
 * Holds one shared dialog configuration confirming a deleted target: an info icon, the
 * target-deleted title, no message, and a single OK string resource.
 */
package app.savingsgoal;

import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState;

public final class TargetDeletedDialog extends SavingsGoalDialog {
    public static final TargetDeletedDialog instance;

    static {
        DialogState dialogState = new DialogState(
                R.drawable.ic_info,
                R.string.hts_savings_target_deleted_title,
                null,
                R.string.general_ok,
                null,
                null,
                112,
                false,
                308
        );
        // Built once at class loading, so instance never changes.
        instance = new TargetDeletedDialog(dialogState);
    }

    public TargetDeletedDialog(DialogState dialogState) {
        super(dialogState);
    }
}
