/*
 * A dialog state with no variable values: the no-argument constructor passes the same resource ids
 * and constants to DialogState every time.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.dialog;

import creators.StateCreator;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;

import uk.gov.ralvavo.ptcalc.common.R;

public final class WhereIsMyTaxCodeDialogState extends DialogState {

    public static final Creator<WhereIsMyTaxCodeDialogState> CREATOR = new StateCreator(4);

    public WhereIsMyTaxCodeDialogState() {
        super(
                0,
                Integer.valueOf(R.string.general_whereismytaxcode_title),
                new DialogMessage.Message(R.string.general_whereismytaxcode_body),
                R.string.general_view_paye_button,
                Integer.valueOf(R.string.general_cancel),
                null,
                10001,
                false,
                417
        );
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Nothing differs between instances, so no field is written, only this single int.
        out.writeInt(1);
    }
}
