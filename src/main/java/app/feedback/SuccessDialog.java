/*
 * Preset success dialog for the feedback form, built once from a check-circle icon and the title,
 * message and OK-button strings, with no negative-button string. Other DialogState arguments are
 * passed as given.
 */
package app.feedback;

import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogMessage;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState;

public final class SuccessDialog extends FeedbackDialog {
    public static final SuccessDialog success = new SuccessDialog(new DialogState(R.drawable.ic_check_circle, Integer.valueOf(R.string.feedback_form_dialog_success_title), new DialogMessage.Message(R.string.feedback_form_dialog_success_message), R.string.feedback_form_dialog_success_button_ok, null, null, 1, false, 432));

    public SuccessDialog(DialogState dialogState) {
        super(dialogState);
    }
}
