/*
 * Provides one shared warning dialog state with the email-confirmation no-internet title and
 * message, a try-again primary button and a cancel secondary button. It shares its message and
 * buttons with DeleteEmailNoInternetDialog, but has its own title and the integer 1 there.
 */
package app.dialogs;

import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogMessage;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState;

public final class IxraDexAccount extends SuccessDisplay {

    public static final IxraDexAccount instance = new IxraDexAccount(
            new DialogState(
                    uk.gov.ralvavo.ptcalc.R.drawable.ic_warning,
                    Integer.valueOf(R.string.sa_emailconfirmation_no_internet_title),
                    new DialogMessage.Message(R.string.sa_emailconfirmation_no_internet_message),
                    R.string.general_tryagain,
                    Integer.valueOf(R.string.general_cancel),
                    null,
                    1,
                    false,
                    416
            )
    );

    public IxraDexAccount(DialogState state) {
        super(state);
    }
}
