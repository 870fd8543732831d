/*
 * Holds one shared info-dialog state built from an info icon, a title string and a single message
 * string; the constructor hands that state to DialogStateHolder unchanged.
 */
package app.income.view;

import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogMessage;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState;

public final class PayeInfoDialog extends DialogStateHolder {
    public static final PayeInfoDialog infoDialog = new PayeInfoDialog(new DialogState(R.drawable.ic_info, Integer.valueOf(R.string.paye_what_is_pay_as_you_earn), new DialogMessage.Message(R.string.paye_pay_as_you_earn_description), 0, null, null, 0, false, 504));

    public PayeInfoDialog(DialogState dialogState) {
        super(dialogState);
    }
}
