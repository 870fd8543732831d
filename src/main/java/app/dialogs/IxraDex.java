/*
 * Provides one shared warning dialog state with the something-went-wrong title, a try-again-later
 * message and a single OK button; the secondary label and the argument after it are both null. It
 * is built once at class load.
 */
package app.dialogs;

import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogMessage;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState;

public final class IxraDex extends SuccessDisplay {

  public static final IxraDex instance = new IxraDex(
            new DialogState(
                    uk.gov.ralvavo.ptcalc.R.drawable.ic_warning,
                    Integer.valueOf(R.string.error_somethingwentwrong),
                    new DialogMessage.Message(R.string.general_tryagainlater),
                    R.string.general_ok,
                    null,
                    null,
                    0,
                    false,
                    496
            )
    );

    public IxraDex(DialogState state) {
        super(state);
    }
}
