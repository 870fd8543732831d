/*
 * Supplies one shared dialog state for turning paperless off, built from title, message and cancel
 * resources. AboutPaperlessClickListener posts it for any action code other than 0 or 1.
 */
package paperless.settings;

import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogMessage;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState;

public final class PaperlessSettingsOffDialog extends PaperlessSettingsDialogState {
    public static final PaperlessSettingsOffDialog OFF_STATE = new PaperlessSettingsOffDialog(new DialogState(0, Integer.valueOf(R.string.paperless_settings_off_dialog_title), new DialogMessage.Message(R.string.paperless_settings_off_dialog_message), 0, Integer.valueOf(R.string.general_cancel), null, 1, false, 425));

    public PaperlessSettingsOffDialog(DialogState dialogState) {
        super(dialogState);
    }
}
