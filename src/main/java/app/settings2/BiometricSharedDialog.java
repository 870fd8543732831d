/*
 * Defines the biometric-shared dialog as one prebuilt instance. It wraps a DialogState with a
 * title, an Android-specific body, a continue button and a cancel button, and it is shared by
 * every use.
 */
package app.settings2;

import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogMessage;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState;

public final class BiometricSharedDialog extends DialogStateHolder {
    public static final BiometricSharedDialog BIOMETRIC_SHARED_DIALOG = new BiometricSharedDialog(new DialogState(0, Integer.valueOf(R.string.biometric_shared_dialog_title), new DialogMessage.Message(R.string.biometric_shared_dialog_body_android), R.string.general_continue, Integer.valueOf(R.string.general_cancel), null, 2, false, 417));

    public BiometricSharedDialog(DialogState dialogState) {
        super(dialogState);
    }
}
