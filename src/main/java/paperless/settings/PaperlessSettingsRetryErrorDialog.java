/*
 * Holds one shared retry error dialog state for the email flow, with try-again and cancel buttons.
 */
package paperless.settings;

import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogMessage;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState;

/**
 * Retry variant of the settings error dialog, with texts identical to
 * PaperlessSettingsOptOutErrorDialog.
 */
public final class PaperlessSettingsRetryErrorDialog extends EmailDialogState {

    /**
     * Extends EmailDialogState, whereas PaperlessOptOutErrorDialog uses the same title and message
     * but extends PaperlessDialog and passes different trailing positional arguments.
     */
    public static final PaperlessSettingsRetryErrorDialog instance = new PaperlessSettingsRetryErrorDialog(new DialogState(0, Integer.valueOf(R.string.error_somethingwentwrong), new DialogMessage.Message(R.string.paperless_settings_error_message), R.string.general_tryagain, Integer.valueOf(R.string.general_cancel), null, 5, false, 417));

    public PaperlessSettingsRetryErrorDialog(DialogState state) {
        super(state);
    }
}
