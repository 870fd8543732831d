package creators;

import android.os.Parcel;
import android.os.Parcelable;

import uk.gov.ralvavo.ptcalc.presentation.common.dialog.WhereIsMyTaxCodeDialogState;

/**
 * The Parcelable creator of the fixed dialog states, which write only a marker (one creator class serves
 * several of them, told apart by kind; kind 4 is the "where is my tax code" dialog).
 */
public final class StateCreator implements Parcelable.Creator {
    public final int kind;

    public StateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        if (kind != 4) {
            throw new IllegalStateException("No dialog state of kind " + kind);
        }
        in.readInt();
        return new WhereIsMyTaxCodeDialogState();
    }

    @Override
    public Object[] newArray(int size) {
        if (kind != 4) {
            throw new IllegalStateException("No dialog state of kind " + kind);
        }
        return new WhereIsMyTaxCodeDialogState[size];
    }
}
