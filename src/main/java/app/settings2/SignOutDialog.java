/*
 * Defines the sign-out confirmation dialog as one shared instance holding a DialogState with a
 * title, a message, a confirm label and a cancel label. SettingsClickListener and
 * SettingsViewModel post this same instance as a OneShot to ask before signing out.
 */
package app.settings2;

import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogMessage;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState;

public final class SignOutDialog extends DialogStateHolder {
    public static final SignOutDialog SIGN_OUT_DIALOG = new SignOutDialog(new DialogState(0, Integer.valueOf(R.string.sign_out_dialog_title), new DialogMessage.Message(R.string.sign_out_dialog_message_v2), R.string.sign_out_dialog_confirm, Integer.valueOf(R.string.general_cancel), null, 1, false, 417));

    public SignOutDialog(DialogState dialogState) {
        super(dialogState);
    }
}
