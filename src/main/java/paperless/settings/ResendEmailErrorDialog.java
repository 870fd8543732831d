/*
 * Supplies one shared dialog state for a failed resend of the verification email, offering
 * try-again and cancel.
 */
package paperless.settings;

import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogMessage;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState;

public final class ResendEmailErrorDialog extends EmailDialogState {
    /**
     * Built once at class load, and every use shares this instance.
     */
    public static final ResendEmailErrorDialog RESEND_ERROR = new ResendEmailErrorDialog(new DialogState(0, Integer.valueOf(R.string.error_somethingwentwrong), new DialogMessage.Message(R.string.paperless_resend_email_error_message), R.string.general_tryagain, Integer.valueOf(R.string.general_cancel), null, 3, false, 417));

    public ResendEmailErrorDialog(DialogState dialogState) {
        super(dialogState);
    }
}
