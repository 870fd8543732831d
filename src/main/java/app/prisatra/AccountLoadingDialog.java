/*
 * Shared message-only dialog whose single instance carries the account-loading string resource id
 * for MessageDialogBase.
 */
package app.prisatra;

import uk.gov.ralvavo.ptcalc.common.R;

public final class AccountLoadingDialog extends MessageDialogBase {
    public static final AccountLoadingDialog instance = new AccountLoadingDialog(Integer.valueOf(R.string.account_loading_message));

    public AccountLoadingDialog(Integer messageResId) {
        super(messageResId);
    }
}
