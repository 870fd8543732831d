package app.prisatra;

import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogMessage;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState;

/**
 * Singleton Help to Save nudge dialog with a "save today for future rewards" title and body (the
 * second of the four nudges, id 90005, which the main screen's dialog handler answers).
 */
public final class HtsEligibleNudgeTwoDialog extends DialogStateHolder {
    public static final HtsEligibleNudgeTwoDialog instance = new HtsEligibleNudgeTwoDialog(new DialogState(0, Integer.valueOf(R.string.help_to_save_save_today_for_future_rewards_title), new DialogMessage.Message(R.string.help_to_save_save_today_for_future_rewards_body), R.string.hts_eligible_positive_button, Integer.valueOf(R.string.general_maybe_later), null, 90005, false, 417));

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof HtsEligibleNudgeTwoDialog;
    }

    @Override
    public final int hashCode() {
        return HtsEligibleNudgeTwoDialog.class.getName().hashCode();
    }

    @Override
    public final String toString() {
        return "HtsEligibleNudgeTwo";
    }

    public HtsEligibleNudgeTwoDialog(DialogState state) {
        super(state);
    }
}
