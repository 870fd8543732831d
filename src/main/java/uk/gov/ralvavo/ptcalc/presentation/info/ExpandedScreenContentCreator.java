/*
 * Rebuilds an ExpandedScreenContent from a parcel, reading it in the order its writeToParcel
 * writes it. That order is three strings, then a presence flag, then, when the flag is non-zero, a
 * count and that many buttons read by the Button creator.
 */
package uk.gov.ralvavo.ptcalc.presentation.info;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ExpandedScreenContentCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The local names differ from the fields: the three strings go into title, titleText and
        // bodyText in that order.
        String title = parcel.readString();
        String body = parcel.readString();
        String closeText = parcel.readString();
        ArrayList buttons = null;
        // A zero flag leaves buttons null, while a flag of 1 with a count of 0 gives an empty
        // list, so a null list and an empty list stay distinct.
        if (parcel.readInt() != 0) {
            int count = parcel.readInt();
            ArrayList arrayList = new ArrayList(count);
            for (int i = 0; i != count; i++) {
                arrayList.add(InfoMessageViewModel.Item.Button.CREATOR.createFromParcel(parcel));
            }
            buttons = arrayList;
        }
        return new InfoMessageViewModel.Item.ExpandedScreenContent(title, body, closeText, buttons);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new InfoMessageViewModel.Item.ExpandedScreenContent[size];
    }
}
