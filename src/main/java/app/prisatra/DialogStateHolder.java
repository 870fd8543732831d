/*
 * Base class that pairs a dialog subtype with the fixed DialogState it displays.
 */
package app.prisatra;

import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState;

public abstract class DialogStateHolder {
    public final DialogState state;

    public DialogStateHolder(DialogState state) {
        this.state = state;
    }
}
