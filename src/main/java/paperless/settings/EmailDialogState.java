/*
 * Abstract holder of a DialogState, which the email dialog variants in this package pass up from
 * their constructors.
 */
package paperless.settings;

import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState;

public abstract class EmailDialogState {
    public final DialogState dialogState;

    public EmailDialogState(DialogState dialogState) {
        this.dialogState = dialogState;
    }
}
