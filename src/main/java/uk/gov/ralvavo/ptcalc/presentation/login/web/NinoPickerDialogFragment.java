package uk.gov.ralvavo.ptcalc.presentation.login.web;

import Lc.LoginFlowCallbacks;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;

import androidx.fragment.app.DialogFragment;

import h.AlertParams;

import dialog.NinoPickerClickListener;

import p4.AlertDialogBuilder;

import uk.gov.ralvavo.ptcalc.common.R$array;
import uk.gov.ralvavo.ptcalc.common.R$string;

public final class NinoPickerDialogFragment extends DialogFragment {
    public static final int DEFAULT_SELECTION_INDEX = 0;
    public LoginFlowCallbacks ninoStubStore;

    @Override
    public final Dialog createDialog() {
        // Each entry of the resource array becomes one choice in the picker list.
        String[] stringArray = getResources().getStringArray(R$array.auth_login_stub_dialog_ninos);
        Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
        AlertDialogBuilder builder = new AlertDialogBuilder(requireActivity(), 0);
        builder.setTitle(getString(R$string.auth_login_stub_dialog_title));
        CharSequence[] items = (CharSequence[]) stringArray;
        // The listener gets the same array, so a clicked index maps back to the string shown at
        // that position.
        NinoPickerClickListener listener = new NinoPickerClickListener(this, stringArray);
        AlertParams params = (AlertParams) builder.params;
        params.items = items;
        params.onClickListener = listener;
        return builder.create();
    }
}
