/*
 * Provides one shared warning dialog state that pairs the email-deletion title with the deletion
 * server-error message, a try-again primary button and an OK secondary button. It differs from
 * DeleteEmailNoInternetDialog's state only in the message, the secondary label and the integer 4
 * in place of 3.
 */
package app.dialogs;

import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogMessage;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState;

public final class DeleteEmailServerErrorDialog extends SuccessDisplay  {

   public static final DeleteEmailServerErrorDialog instance = new DeleteEmailServerErrorDialog(
            new DialogState(
                    uk.gov.ralvavo.ptcalc.R.drawable.ic_warning,
                    Integer.valueOf(R.string.sa_emailconfirmation_deleteemail_dialogtitle),
                    new DialogMessage.Message(R.string.sa_emailconfirmation_deleteemail_servererror_dialogmessage),
                    R.string.general_tryagain,
                    Integer.valueOf(R.string.general_ok),
                    null,
                    4,
                    false,
                    416
            )
    );

    public DeleteEmailServerErrorDialog(DialogState state) {
        super(state);
    }
}
