package app.dialogs;

import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogMessage;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState;

public final class ServiceErrorDialog extends SuccessDisplay {

  /**
   * Shared instance with only an OK button. Like IxraDex it passes null for the secondary
   * label, but it has its own title and message.
   */
  public static final ServiceErrorDialog instance = new ServiceErrorDialog(
            new DialogState(
                    uk.gov.ralvavo.ptcalc.R.drawable.ic_warning,
                    Integer.valueOf(R.string.sa_emailconfirmation_service_error_title),
                    new DialogMessage.Message(R.string.sa_emailconfirmation_service_error_message),
                    R.string.general_ok,
                    null,
                    null,
                    2,
                    false,
                    432
            )
    );

    public ServiceErrorDialog(DialogState state) {
        super(state);
    }
}
