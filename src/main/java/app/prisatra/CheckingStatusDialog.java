/*
 * Shared message-only dialog whose single instance carries the payment-confirmation
 * checking-status string resource id for MessageDialogBase.
 */
package app.prisatra;

import uk.gov.ralvavo.ptcalc.common.R;

public final class CheckingStatusDialog extends MessageDialogBase {
    public static final CheckingStatusDialog instance = new CheckingStatusDialog(Integer.valueOf(R.string.sa_paymentconfirmation_checkingstatus_dialog));

    public CheckingStatusDialog(Integer messageResId) {
        super(messageResId);
    }
}
