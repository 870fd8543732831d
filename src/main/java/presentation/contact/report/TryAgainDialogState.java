/*
 * Defines the retryable support-form error dialog as one shared constant.
 */
package presentation.contact.report;

import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogMessage;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState;

public final class TryAgainDialogState extends DialogHolder {
    /**
     * Built once at class load from the warning icon, a try-again title and body, a try-again
     * button and a cancel button, unlike the single-button fatal dialog.
     */
    public static final TryAgainDialogState TRY_AGAIN = new TryAgainDialogState(new DialogState(uk.gov.ralvavo.ptcalc.R.drawable.ic_warning, Integer.valueOf(R.string.supportform_error_tryagain_title), new DialogMessage.Message(R.string.supportform_error_tryagain_body), R.string.general_tryagain, Integer.valueOf(R.string.general_cancel), null, 3, false, 416));

    public TryAgainDialogState(DialogState dialogState) {
        super(dialogState);
    }
}
