package dialog;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.message.NavigationMessageDialogFragment;

/**
 * kind selects the action: 0 positive, 1 cancelled, 2 negative on a navigation dialog; any other
 * value is the NINO picker's (NinoPickerClickListener). payload must match that kind, or the casts fail.
 */
public final class DialogButtonClickListener implements DialogInterface.OnClickListener {
    public final DialogFragment owner;
    public final Object payload;
    public final int kind;

    public DialogButtonClickListener(DialogFragment owner, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * The dialog leaves the back stack before its action is handed on, so a screen that navigates at once on the action
     * pops itself, not the closing dialog; only while it is the controller's current entry (its tag is the entry's id), so
     * a dialog standing under another takes nothing else with it.
     */
    private static void leaveBackStack(DialogFragment dialog) {
        NavController navController = NavHostFragment.findNavController(dialog);
        NavBackStackEntry current = navController.getCurrentBackStackEntry();
        if (current != null && current.getId().equals(dialog.getTag())) {
            navController.popBackStack();
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int kind = this.kind;
        Object payload = this.payload;
        DialogFragment owner = this.owner;
        switch (kind) {
            case 0: {
                NavigationMessageDialogFragment fragment = (NavigationMessageDialogFragment) owner;
                DialogState state = (DialogState) payload;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$state");
                // No result handle means the click is dropped; each action is keyed by dialogId
                // under DIALOG_ACTION.
                SavedStateHandle channel = fragment.resultOwner;
                if (channel != null) {
                    leaveBackStack(fragment);
                    channel.set("DIALOG_ACTION", new NavigationMessageDialogFragment.DialogAction.PositiveButtonClicked(state.dialogId));
                }
                return;
            }
            case 1: {
                NavigationMessageDialogFragment fragment = (NavigationMessageDialogFragment) owner;
                DialogState state = (DialogState) payload;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$state");
                SavedStateHandle channel = fragment.resultOwner;
                if (channel != null) {
                    channel.set("DIALOG_ACTION", new NavigationMessageDialogFragment.DialogAction.Cancelled(state.dialogId));
                }
                return;
            }
            case 2: {
                NavigationMessageDialogFragment fragment = (NavigationMessageDialogFragment) owner;
                DialogState state = (DialogState) payload;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$state");
                SavedStateHandle channel = fragment.resultOwner;
                if (channel != null) {
                    leaveBackStack(fragment);
                    channel.set("DIALOG_ACTION", new NavigationMessageDialogFragment.DialogAction.NegativeButtonClicked(state.dialogId));
                }
                return;
            }
            default:
                // any other kind is the login stub's NINO picker: NinoPickerClickListener
                return;
        }
    }
}
