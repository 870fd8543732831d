/*
 * Abstract holder of a DialogState, shared by the error and off dialog singletons in this package.
 */
package paperless.settings;

import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState;

public abstract class PaperlessSettingsDialogState {
    public final DialogState dialogState;

    public PaperlessSettingsDialogState(DialogState dialogState) {
        this.dialogState = dialogState;
    }
}
