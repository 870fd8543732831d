/*
 * Holds the one DialogState for the fourth nudge, with title and body from the
 * start-saving-smarter resources and the same positive and maybe-later buttons as the eligible
 * dialog.
 */
package app.prisatra;

import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogMessage;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState;

public final class HtsEligibleNudgeFourDialog extends DialogStateHolder {
    public static final HtsEligibleNudgeFourDialog instance;

    static {
        // Apart from its text resources and the seventh argument, this state matches the One and
        // Three nudges, including the trailing 417.
        HtsEligibleNudgeFourDialog htsEligibleNudgeFourDialog = new HtsEligibleNudgeFourDialog(new DialogState(0, Integer.valueOf(R.string.help_to_save_start_saving_smarter_title), new DialogMessage.Message(R.string.help_to_save_start_saving_smarter_body), R.string.hts_eligible_positive_button, Integer.valueOf(R.string.general_maybe_later), null, 90007, false, 417));
        instance = htsEligibleNudgeFourDialog;
    }

    @Override
    public final boolean equals(Object obj) {
        // All instances compare equal whatever their state, consistent with the fixed hash code
        // and name.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HtsEligibleNudgeFourDialog)) {
            return false;
        }
        HtsEligibleNudgeFourDialog htsEligibleNudgeFourDialog = (HtsEligibleNudgeFourDialog) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return 509684020;
    }

    @Override
    public final String toString() {
        return "HtsEligibleNudgeFour";
    }

    public HtsEligibleNudgeFourDialog(DialogState state) {
        super(state);
    }
}
