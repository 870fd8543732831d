/*
 * Defines the fatal-error dialog state as one shared constant.
 */
package presentation.contact.report;

import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogMessage;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState;

public final class FatalErrorDialogState extends DialogHolder {
    /**
     * Built once when the class loads, from the warning icon, the generic error title, the fatal
     * support-form body and an OK button.
     */
    public static final FatalErrorDialogState FATAL = new FatalErrorDialogState(new DialogState(uk.gov.ralvavo.ptcalc.R.drawable.ic_warning, Integer.valueOf(R.string.error_somethingwentwrong), new DialogMessage.Message(R.string.supportform_error_fatal_body), R.string.general_ok, null, null, 2, false, 432));

    public FatalErrorDialogState(DialogState dialogState) {
        super(dialogState);
    }
}
