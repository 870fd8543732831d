/*
 * Base for the preset feedback dialogs, each holding the DialogState its subclass passes to the
 * constructor.
 */
package app.feedback;

import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState;

public abstract class FeedbackDialog {
    public final DialogState dialogState;

    public FeedbackDialog(DialogState dialogState2) {
        this.dialogState = dialogState2;
    }
}
