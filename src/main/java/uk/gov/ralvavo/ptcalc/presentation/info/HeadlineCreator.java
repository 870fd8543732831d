/*
 * Rebuilds a Headline from a parcel in the order Headline.writeToParcel writes it: title, body,
 * icon name, then the optional button list, read as a presence flag, a count and the buttons.
 */
package uk.gov.ralvavo.ptcalc.presentation.info;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class HeadlineCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String title = parcel.readString();
        String caption = parcel.readString();
        // Enum.valueOf turns the stored name back into the constant; a null string or a name no
        // longer in Icon throws, so renaming a constant breaks parcels written before the rename.
        InfoMessageViewModel.Item.Headline.Icon icon = InfoMessageViewModel.Item.Headline.Icon.valueOf(parcel.readString());
        ArrayList buttons = null;
        if (parcel.readInt() != 0) {
            int count = parcel.readInt();
            ArrayList arrayList = new ArrayList(count);
            for (int i = 0; i != count; i++) {
                arrayList.add(InfoMessageViewModel.Item.Button.CREATOR.createFromParcel(parcel));
            }
            buttons = arrayList;
        }
        return new InfoMessageViewModel.Item.Headline(title, caption, icon, buttons);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new InfoMessageViewModel.Item.Headline[size];
    }
}
