/*
 * Turns a DialogState into a MessageDialogFragment by resolving its string resources against the
 * given context and putting them, with the icon, id and error flag, into the fragment's argument
 * bundle.
 */
package app.throttle;

import android.content.Context;
import android.os.Bundle;

import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.message.MessageDialogFragment;

/**
 * Builds the app's message dialog from a dialog state: the texts resolved, under the argument names
 * MessageDialogFragment reads.
 */
public final class DialogFactory {

    private DialogFactory() {
    }

    public static MessageDialogFragment create(DialogState state, Context context) {
        Bundle arguments = new Bundle();
        // A null title resource stores a null title instead of being resolved; the negative button
        // text follows the same rule.
        arguments.putString("title", state.titleRes != null ? context.getString(state.titleRes) : null);
        arguments.putString("message", state.messageText(context));
        arguments.putInt("icon", state.iconRes);
        arguments.putInt("id", state.dialogId);
        arguments.putString("positive_button_text", context.getString(state.positiveRes));
        arguments.putString("negative_button_text", state.negativeRes != null ? context.getString(state.negativeRes) : null);
        arguments.putBoolean("error_dialog", state.reportsError);
        MessageDialogFragment dialog = new MessageDialogFragment();
        dialog.setArguments(arguments);
        // Cancelability is set on the fragment itself, not passed through the bundle.
        dialog.setCancelable(state.cancelable);
        return dialog;
    }
}
