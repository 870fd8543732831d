/*
 * Base type for paperless dialogs, each holding one DialogState reference set at construction.
 */
package paperless.settings;

import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState;

public abstract class PaperlessDialog {

    public final DialogState state;

    public PaperlessDialog(DialogState state) {
        this.state = state;
    }
}
