/*
 * Dialog state for confirming an access-code deletion. It wraps the given message with a fixed
 * title and fixed positive and negative button texts from the common resources, and stores i both
 * in the wrapped DialogState and as id. Equality and hash use only message and id, the two values
 * the constructor varies.
 */
package accesscode;

import uk.gov.ralvavo.ptcalc.common.R;

import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogMessage;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteAccessCodeDialogState extends DialogStateWrapper {
    public final DialogMessage message;
    public final int id;

    public DeleteAccessCodeDialogState(DialogMessage message, int i) {
        super(new DialogState(0, Integer.valueOf(R.string.access_code_delete_dialog_title), message, R.string.access_code_delete_dialog_positive_button, Integer.valueOf(R.string.access_code_delete_dialog_negative_button), null, i, false, 417));
        this.message = message;
        this.id = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteAccessCodeDialogState)) {
            return false;
        }
        DeleteAccessCodeDialogState deleteAccessCodeDialogState = (DeleteAccessCodeDialogState) obj;
        return Intrinsics.areEqual(this.message, deleteAccessCodeDialogState.message) && this.id == deleteAccessCodeDialogState.id;
    }

    @Override
    public final int hashCode() {
        // Message hash times 31 plus the id hash, so two states with an equal message and id hash
        // alike.
        return Integer.hashCode(this.id) + (this.message.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DeleteAccessCode(message=" + this.message + ", id=" + this.id + ")";
    }
}
