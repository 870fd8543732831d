/*
 * Holds one shared dialog state asking the user to confirm turning paperless off, with a title, a
 * message and a cancel button label.
 */
package paperless.settings;

import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogMessage;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState;

public final class PaperlessOptOffConfirmDialog extends EmailDialogState {

    /**
     * Created once at class load; unlike the change-email dialog it sets a cancel label.
     */
    public static final PaperlessOptOffConfirmDialog instance = new PaperlessOptOffConfirmDialog(new DialogState(0, Integer.valueOf(R.string.paperless_settings_off_dialog_title), new DialogMessage.Message(R.string.paperless_settings_off_dialog_message), 0, Integer.valueOf(R.string.general_cancel), null, 1, false, 425));

    public PaperlessOptOffConfirmDialog(DialogState dialogState) {
        super(dialogState);
    }
}
