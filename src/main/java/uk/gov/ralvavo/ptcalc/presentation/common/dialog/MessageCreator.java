/*
 * Rebuilds a Message from the single int that its writeToParcel writes.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.dialog;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class MessageCreator implements Parcelable.Creator {
    @Override
    @SuppressWarnings("unchecked")
    public Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new DialogMessage.Message(parcel.readInt());
    }
    @Override
    public Object[] newArray(int size) {
        // Returns a typed array of the requested size, as the Parcelable.Creator contract
        // requires.
        return new DialogMessage.Message[size];
    }
}
