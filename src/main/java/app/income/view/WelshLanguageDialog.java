/*
 * Holds one shared dialog state for the Welsh-language prompt, built from a title, a first message
 * paragraph, an accept button label and a cancel label; the constructor hands that state to
 * DialogStateHolder unchanged.
 */
package app.income.view;

import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogMessage;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState;

public final class WelshLanguageDialog extends DialogStateHolder {
    public static final WelshLanguageDialog welshDialog = new WelshLanguageDialog(new DialogState(0, Integer.valueOf(R.string.paye_welsh_dialog_title), new DialogMessage.Message(R.string.paye_welsh_dialog_message_p1), R.string.paye_welsh_dialog_message_accept_button, Integer.valueOf(R.string.general_cancel), null, 2, false, 417));

    public WelshLanguageDialog(DialogState dialogState) {
        super(dialogState);
    }
}
