/*
 * Holds one shared dialog description for the about-the-calculator dialog: an info icon, a title
 * string and a message text, with the remaining DialogState arguments passed as shown.
 */
package taxcalc.input;

import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogMessage;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState;

public final class AboutDialogState extends DialogHolder {
    public static final AboutDialogState aboutDialog = new AboutDialogState(new DialogState(R.drawable.ic_info, Integer.valueOf(R.string.tax_calculator_input_about_the_calculator_title), new DialogMessage.Message(R.string.tax_calculator_input_about_the_calculator_text), 0, null, null, 0, false, 504));

    public AboutDialogState(DialogState dialogState) {
        super(dialogState);
    }
}
