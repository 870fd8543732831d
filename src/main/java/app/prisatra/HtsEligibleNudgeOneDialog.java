/*
 * Holds the one DialogState for the first nudge, with title and body from the
 * save-on-a-tight-budget resources and the same positive and maybe-later buttons as the eligible
 * dialog.
 */
package app.prisatra;

import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogMessage;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState;

public final class HtsEligibleNudgeOneDialog extends DialogStateHolder {
    public static final HtsEligibleNudgeOneDialog instance;

    static {
        // Apart from its text resources and the seventh argument, this state matches the Three and
        // Four nudges, including the trailing 417.
        HtsEligibleNudgeOneDialog htsEligibleNudgeOneDialog = new HtsEligibleNudgeOneDialog(new DialogState(0, Integer.valueOf(R.string.help_to_save_save_on_a_tight_budget_title), new DialogMessage.Message(R.string.help_to_save_save_on_a_tight_budget_body), R.string.hts_eligible_positive_button, Integer.valueOf(R.string.general_maybe_later), null, 90004, false, 417));
        instance = htsEligibleNudgeOneDialog;
    }

    @Override
    public final boolean equals(Object obj) {
        // All instances compare equal whatever their state, consistent with the fixed hash code
        // and name.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HtsEligibleNudgeOneDialog)) {
            return false;
        }
        HtsEligibleNudgeOneDialog htsEligibleNudgeOneDialog = (HtsEligibleNudgeOneDialog) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1817565336;
    }

    @Override
    public final String toString() {
        return "HtsEligibleNudgeOne";
    }

    public HtsEligibleNudgeOneDialog(DialogState state) {
        super(state);
    }
}
