/*
 * Keeps one shared error dialog for a failed paperless opt-out: a something-went-wrong title, the
 * paperless settings error message, and try again and cancel buttons.
 */
package paperless.settings;

import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogMessage;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState;

public final class PaperlessSettingsOptOutErrorDialog extends EmailDialogState {

    /**
     * Built once, when the class loads, so every reader gets this same dialog state.
     */
    public static final PaperlessSettingsOptOutErrorDialog instance = new PaperlessSettingsOptOutErrorDialog(new DialogState(0, Integer.valueOf(R.string.error_somethingwentwrong), new DialogMessage.Message(R.string.paperless_settings_error_message), R.string.general_tryagain, Integer.valueOf(R.string.general_cancel), null, 2, false, 417));

    public PaperlessSettingsOptOutErrorDialog(DialogState state) {
        super(state);
    }
}
