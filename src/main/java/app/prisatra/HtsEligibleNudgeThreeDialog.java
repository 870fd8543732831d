/*
 * Holds the one DialogState for the third nudge, with title and body from the
 * small-steps-to-big-savings resources and the same positive and maybe-later buttons as the
 * eligible dialog.
 */
package app.prisatra;

import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogMessage;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState;

public final class HtsEligibleNudgeThreeDialog extends DialogStateHolder {
    public static final HtsEligibleNudgeThreeDialog instance;

    static {
        // Apart from its text resources and the seventh argument, this state matches the One and
        // Four nudges, including the trailing 417.
        HtsEligibleNudgeThreeDialog htsEligibleNudgeThreeDialog = new HtsEligibleNudgeThreeDialog(new DialogState(0, Integer.valueOf(R.string.help_to_save_small_steps_to_big_savings_title), new DialogMessage.Message(R.string.help_to_save_small_steps_to_big_savings_body), R.string.hts_eligible_positive_button, Integer.valueOf(R.string.general_maybe_later), null, 90006, false, 417));
        instance = htsEligibleNudgeThreeDialog;
    }

    @Override
    public final boolean equals(Object obj) {
        // All instances compare equal whatever their held state, consistent with the fixed hash
        // code and the fixed name.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HtsEligibleNudgeThreeDialog)) {
            return false;
        }
        HtsEligibleNudgeThreeDialog htsEligibleNudgeThreeDialog = (HtsEligibleNudgeThreeDialog) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1366946992;
    }

    @Override
    public final String toString() {
        return "HtsEligibleNudgeThree";
    }

    public HtsEligibleNudgeThreeDialog(DialogState state) {
        super(state);
    }
}
