/*
 * Rebuilds a MultiLineFormattedMessage by reading a count and then that many key and value pairs,
 * mirroring its writeToParcel.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.dialog;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MultiLineFormattedMessageCreator implements Parcelable.Creator {
    @Override
    @SuppressWarnings("unchecked")
    public Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        int mapSize = parcel.readInt();
        // LinkedHashMap keeps the pairs in the order they were written. A count of 0 gives an
        // empty map, and a negative count makes this constructor throw.
        Map<Integer, Object> messageParagraphs = new LinkedHashMap<>(mapSize);

        for (int i = 0; i != mapSize; i++) {
            messageParagraphs.put(parcel.readInt(), parcel.readValue(DialogMessage.MultiLineFormattedMessage.class.getClassLoader()));
        }

        return new DialogMessage.MultiLineFormattedMessage(messageParagraphs);
    }
    @Override
    public Object[] newArray(int size) {
        return new DialogMessage.MultiLineFormattedMessage[size];
    }
}
