/*
 * Rebuilds a Button from a parcel. Java evaluates constructor arguments left to right, so the
 * reads follow Button.writeToParcel: style name, type name, text, url.
 */
package uk.gov.ralvavo.ptcalc.presentation.info;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class InfoMessageButtonCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // valueOf throws on a null or unknown name, so the Style and Type constant names must stay
        // stable across parcels.
        return new InfoMessageViewModel.Item.Button(InfoMessageViewModel.Item.Button.Style.valueOf(parcel.readString()), InfoMessageViewModel.Item.Button.Type.valueOf(parcel.readString()), parcel.readString(), parcel.readString());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new InfoMessageViewModel.Item.Button[size];
    }
}
