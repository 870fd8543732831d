package app.prisatra;

import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogMessage;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState;

/**
 * The unused Help to Save account reminder (id 90001): closed by its button; from its third showing
 * it also offers "don't show again", which the main screen's dialog handler stores.
 */
public final class HtsInactiveAccountDialog extends DialogStateHolder {
    public final boolean showDisable;

    public HtsInactiveAccountDialog(boolean showDisable) {
        super(new DialogState(DialogState.NO_ICON, Integer.valueOf(R.string.hts_inactive_account_dialog_title),
                new DialogMessage.Message(R.string.hts_inactive_account_dialog_message), R.string.general_close,
                showDisable ? Integer.valueOf(R.string.general_dont_show_again) : null, null, 90001, true, false));
        this.showDisable = showDisable;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof HtsInactiveAccountDialog && ((HtsInactiveAccountDialog) obj).showDisable == this.showDisable;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.showDisable);
    }

    @Override
    public final String toString() {
        return "HtsInactiveAccount(showDisable=" + this.showDisable + ")";
    }
}
