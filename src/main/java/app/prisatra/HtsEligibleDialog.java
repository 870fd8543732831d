/*
 * Holds the one DialogState for the eligible prompt, built from the hts_eligible message and
 * positive-button resources, with general_maybe_later as the second button.
 */
package app.prisatra;

import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogMessage;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState;

public final class HtsEligibleDialog extends DialogStateHolder {
    public static final HtsEligibleDialog instance;

    static {
        // The second argument is null here, where the nudge dialogs pass a title resource.
        HtsEligibleDialog htsEligibleDialog = new HtsEligibleDialog(new DialogState(0, null, new DialogMessage.Message(R.string.hts_eligible_dialog_message), R.string.hts_eligible_positive_button, Integer.valueOf(R.string.general_maybe_later), null, 90002, false, 419));
        instance = htsEligibleDialog;
    }

    @Override
    public final boolean equals(Object obj) {
        // Every instance equals every other because equality ignores the held state, which matches
        // the constant hash code.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HtsEligibleDialog)) {
            return false;
        }
        HtsEligibleDialog htsEligibleDialog = (HtsEligibleDialog) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return -511942099;
    }

    @Override
    public final String toString() {
        return "HtsEligible";
    }

    public HtsEligibleDialog(DialogState state) {
        super(state);
    }
}
