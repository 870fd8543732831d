/*
 * Holds one shared dialog state for confirming a back action, built once in the static initializer
 * from string resources for the title, the message text and two button labels, and exposed as
 * BACK_CONFIRMATION; the public constructor lets another state be wrapped the same way.
 */
package login.web;

import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogMessage;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState;

public final class BackConfirmationDialog extends DialogHolder {
    public static final BackConfirmationDialog BACK_CONFIRMATION;

    static {
        BACK_CONFIRMATION = new BackConfirmationDialog(
                new DialogState(
                        0,
                        R.string.back_confirmation_title,
                        new DialogMessage.Message(R.string.back_confirmation_message),
                        R.string.back_confirmation_button_no,
                        R.string.back_confirmation_button_yes,
                        null,
                        1,
                        false,
                        417));
    }

    public BackConfirmationDialog(final DialogState dialogState) {
        super(dialogState);
    }
}
