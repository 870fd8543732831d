/*
 * Rebuilds a FormattedMessage by reading the int id and then the argument, in the order
 * writeToParcel wrote them.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.dialog;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class FormattedMessageCreator implements Parcelable.Creator {
    @Override
    @SuppressWarnings("unchecked")
    public Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // readValue uses this class's loader to resolve the argument's class. If it reads back
        // null, the constructor's check throws.
        return new DialogMessage.FormattedMessage(parcel.readInt(), parcel.readValue(DialogMessage.FormattedMessage.class.getClassLoader()));
    }
    @Override
    public Object[] newArray(int size) {
        return new DialogMessage.FormattedMessage[size];
    }
}
