/*
 * Holds one shared generic error dialog state for paperless settings, with a something-went-wrong
 * title, try-again and cancel buttons.
 */
package paperless.settings;

import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogMessage;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState;

public final class PaperlessOptOutErrorDialog extends PaperlessDialog {

    /**
     * Extends PaperlessDialog directly, whereas the retry variant with the same texts extends
     * EmailDialogState.
     */
    public static final PaperlessOptOutErrorDialog instance = new PaperlessOptOutErrorDialog(new DialogState(0, Integer.valueOf(R.string.error_somethingwentwrong), new DialogMessage.Message(R.string.paperless_settings_error_message), R.string.general_tryagain, Integer.valueOf(R.string.general_cancel), null, 2, true, 161));

    public PaperlessOptOutErrorDialog(DialogState state) {
        super(state);
    }
}
