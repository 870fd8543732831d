/*
 * Preset error dialog for the feedback form, built once from a warning icon and the error title,
 * message and positive-button strings. The remaining DialogState arguments are passed as given.
 */
package app.feedback;

import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogMessage;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState;

public final class ErrorDialog extends FeedbackDialog {
    public static final ErrorDialog error = new ErrorDialog(new DialogState(R.drawable.ic_warning, Integer.valueOf(R.string.feedback_form_dialog_error_title), new DialogMessage.Message(R.string.feedback_form_dialog_error_message), R.string.feedback_form_dialog_error_button_positive, null, null, 2, false, 432));

    public ErrorDialog(DialogState dialogState) {
        super(dialogState);
    }
}
