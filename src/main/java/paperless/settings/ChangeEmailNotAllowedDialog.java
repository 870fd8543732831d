/*
 * Provides one shared, prebuilt dialog state telling the user the email cannot be changed, using
 * the change-email title and a not-allowed message.
 */
package paperless.settings;

import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogMessage;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState;

public final class ChangeEmailNotAllowedDialog extends EmailDialogState {

    /**
     * Built once at class load; every user of instance shares this single DialogState, including
     * its literal positional arguments.
     */
    public static final ChangeEmailNotAllowedDialog instance = new ChangeEmailNotAllowedDialog(new DialogState(0, Integer.valueOf(R.string.paperless_settings_change_email_title), new DialogMessage.Message(R.string.paperless_settings_change_email_not_allowed_dialog_message), 0, null, null, 6, false, 441));

    public ChangeEmailNotAllowedDialog(DialogState state) {
        super(state);
    }
}
