/*
 * Shows a titled dialog that lists the entries of a string-array resource. Clicks go to a listener
 * built with this fragment and the same array, so a tapped position maps back to its entry.
 */
package uk.gov.ralvavo.ptcalc.presentation.login.web;

import placeholder.LoginFlowCallbacks;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import dialog.NinoPickerClickListener;

import androidx.appcompat.app.AlertDialog;

import uk.gov.ralvavo.ptcalc.common.R;

public final class NinoPickerDialogFragment extends DialogFragment {
    public static final int DEFAULT_SELECTION_INDEX = 0;
    public LoginFlowCallbacks listener;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The array is loaded again each time the dialog is built and is used both as the list
        // items and by the listener, so positions line up.
        String[] stringArray = getResources().getStringArray(R.array.auth_login_stub_dialog_ninos);
        Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
        // Theme id 0 makes the builder use the activity's default alert dialog theme.
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity(), 0);
        builder.setTitle(getString(R.string.auth_login_stub_dialog_title));
        CharSequence[] items = (CharSequence[]) stringArray;
        NinoPickerClickListener listener = new NinoPickerClickListener(this, stringArray);
        builder.setItems(items, listener);
        return builder.create();
    }
}
