/*
 * Preset no-connection dialog for the feedback form, built once from a warning icon and the title,
 * message, positive-button and negative-button strings. The remaining DialogState arguments are
 * passed as given.
 */
package app.feedback;

import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogMessage;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState;

public final class NoConnectionDialog extends FeedbackDialog {
    public static final NoConnectionDialog noConnection = new NoConnectionDialog(new DialogState(R.drawable.ic_warning, Integer.valueOf(R.string.feedback_form_dialog_no_connection_title), new DialogMessage.Message(R.string.feedback_form_dialog_no_connection_message), R.string.feedback_form_dialog_no_connection_button_positive, Integer.valueOf(R.string.feedback_form_dialog_no_connection_button_negative), null, 3, false, 416));

    public NoConnectionDialog(DialogState dialogState) {
        super(dialogState);
    }
}
