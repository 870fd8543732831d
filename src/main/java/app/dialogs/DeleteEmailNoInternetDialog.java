/*
 * Provides one shared warning dialog state that pairs the email-deletion title with the
 * no-internet message, a try-again primary button and a cancel secondary button. The instance is
 * built once at class load, and the constructor only hands the state to SuccessDisplay.
 */
package app.dialogs;

import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogMessage;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState;

public final class DeleteEmailNoInternetDialog extends SuccessDisplay  {

   public static final DeleteEmailNoInternetDialog instance = new DeleteEmailNoInternetDialog(
            new DialogState(
                    uk.gov.ralvavo.ptcalc.R.drawable.ic_warning,
                    Integer.valueOf(R.string.sa_emailconfirmation_deleteemail_dialogtitle),
                    new DialogMessage.Message(R.string.sa_emailconfirmation_no_internet_message),
                    R.string.general_tryagain,
                    Integer.valueOf(R.string.general_cancel),
                    null,
                    3,
                    false,
                    416
            )
    );

    public DeleteEmailNoInternetDialog(DialogState state) {
        super(state);
    }
}
