/*
 * Holds a title and message pair as an immutable value that can travel through an Android Parcel;
 * equality, hashing and the text form are all built from both strings. The constructor rejects
 * null for either field, so hashCode can call hashCode on both without a null check. writeToParcel
 * writes the title before the message, so whatever reads them back must use that order.
 */
package uk.gov.ralvavo.ptcalc.domain.shuttering;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableCreator;

import kotlin.jvm.internal.Intrinsics;


public final class ShutteredState implements Parcelable {
    public static final Parcelable.Creator<ShutteredState> CREATOR = new ParcelableCreator(0);
    public final String title;
    public final String message;

    public ShutteredState(String title, String message) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        this.title = title;
        this.message = message;
    }


    @Override
    public final int describeContents() {
        return 0;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShutteredState)) {
            return false;
        }
        ShutteredState shutteredState = (ShutteredState) obj;
        String str = shutteredState.title;
        if (!Intrinsics.areEqual(this.title, str)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, shutteredState.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a title hash of 2 and a message hash of 5 give 2*31+5 = 67; int overflow wraps
        // silently.
        int iHashCode = this.title.hashCode() * 31;
        return this.message.hashCode() + iHashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShutteredState(title=").append(this.title).append(", message=");
        return sb.append(this.message).append(")").toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i10) {
        // The flags argument is not used; only the two strings go into the parcel.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.title);
        parcel.writeString(this.message);
    }
}
