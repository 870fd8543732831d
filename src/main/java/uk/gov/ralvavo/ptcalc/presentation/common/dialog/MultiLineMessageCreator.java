/*
 * Rebuilds a MultiLineMessage by reading a count and then that many ints, mirroring its
 * writeToParcel.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.dialog;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class MultiLineMessageCreator implements Parcelable.Creator {
    @Override
    @SuppressWarnings("unchecked")
    public Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");

        int listSize = parcel.readInt();
        // The list is presized to the count, and reading 2, 3, 9 gives [3, 9]. A count of 0 gives
        // an empty list, and a negative count makes the ArrayList constructor throw.
        ArrayList<Integer> messageParagraphs = new ArrayList<>(listSize);

        for (int i = 0; i != listSize; i++) {
            messageParagraphs.add(parcel.readInt());
        }

        return new DialogMessage.MultiLineMessage(messageParagraphs);
    }
    @Override
    public Object[] newArray(int size) {
        return new DialogMessage.MultiLineMessage[size];
    }
}
