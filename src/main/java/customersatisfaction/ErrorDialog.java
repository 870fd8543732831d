/*
 * Provides one shared error dialog preset. It uses a warning icon and takes its title, message and
 * positive button label from the feedback-form error strings.
 */
package customersatisfaction;

import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogMessage;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState;

public final class ErrorDialog extends DialogStateHolder {
    /**
     * Built once when the class loads, so every user shares this single instance.
     */
    public static final ErrorDialog error = new ErrorDialog(new DialogState(R.drawable.ic_warning, Integer.valueOf(R.string.feedback_form_dialog_error_title), new DialogMessage.Message(R.string.feedback_form_dialog_error_message), R.string.feedback_form_dialog_error_button_positive, null, null, 2, false, 432));

    public ErrorDialog(DialogState dialogState) {
        super(dialogState);
    }
}
