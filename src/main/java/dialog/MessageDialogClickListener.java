/*
 * Passes a message dialog's button press on to the fragment that opened it. kind 0 calls
 * onPositiveClicked and every other kind calls onNegativeClicked, each with the stored id. The
 * call happens only when the dialog's target fragment implements DialogResultListener. Otherwise
 * the press is dropped.
 */
package dialog;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.message.MessageDialogFragment;

public final class MessageDialogClickListener implements DialogInterface.OnClickListener {
    public final MessageDialogFragment fragment;
    public final int id;
    public final int kind;

    /**
     * The order is id then kind: i becomes id and i2 becomes kind, so swapping them sends the
     * wrong callback.
     */
    public MessageDialogClickListener(MessageDialogFragment fragment, int i, int i2) {
        this.kind = i2;
        this.fragment = fragment;
        this.id = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Stays null when there is no target or the target is not a listener, and then no callback
        // runs.
        DialogResultListener dialogResultListener = null;
        int kind = this.kind;
        int id = this.id;
        MessageDialogFragment messageDialogFragment = this.fragment;
        // The button index passed to onClick is ignored; the kind fixed at construction decides
        // which callback runs.
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(messageDialogFragment, "this$0");
                Fragment targetFragment = messageDialogFragment.getTargetFragment();
                if (targetFragment instanceof DialogResultListener) {
                    dialogResultListener = (DialogResultListener) targetFragment;
                }
                if (dialogResultListener != null) {
                    dialogResultListener.onPositiveClicked(id);
                }
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(messageDialogFragment, "this$0");
                Fragment targetFragment2 = messageDialogFragment.getTargetFragment();
                if (targetFragment2 instanceof DialogResultListener) {
                    dialogResultListener = (DialogResultListener) targetFragment2;
                }
                if (dialogResultListener != null) {
                    dialogResultListener.onNegativeClicked(id);
                }
                break;
            }
        }
    }
}
