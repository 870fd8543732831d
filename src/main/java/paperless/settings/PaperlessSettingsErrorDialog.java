/*
 * Supplies one shared error dialog state: a something-went-wrong title, a paperless settings error
 * message, a try-again action and a cancel action.
 */
package paperless.settings;

import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogMessage;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState;

public final class PaperlessSettingsErrorDialog extends PaperlessSettingsDialogState {
    /**
     * Created once at class load and reused by every caller.
     */
    public static final PaperlessSettingsErrorDialog ERROR_STATE = new PaperlessSettingsErrorDialog(new DialogState(0, Integer.valueOf(R.string.error_somethingwentwrong), new DialogMessage.Message(R.string.paperless_settings_error_message), R.string.general_tryagain, Integer.valueOf(R.string.general_cancel), null, 2, true, 161));

    public PaperlessSettingsErrorDialog(DialogState dialogState) {
        super(dialogState);
    }
}
