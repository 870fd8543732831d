/*
 * Rebuilds an Item from a parcel in the order Item.writeToParcel writes it. That order is the id,
 * the always-present first headline, an optional second headline behind a flag, the content,
 * optional Welsh content behind a flag, and the card type name.
 */
package uk.gov.ralvavo.ptcalc.presentation.info;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import uk.gov.ralvavo.components.organism.information.InformationMessageCardView;

public final class InfoMessageItemCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String id = parcel.readString();
        InfoMessageViewModel.Item.Headline headline = (InfoMessageViewModel.Item.Headline) InfoMessageViewModel.Item.Headline.CREATOR.createFromParcel(parcel);
        InfoMessageViewModel.Item.Headline expandedHeadline = null;
        if (parcel.readInt() != 0) {
            expandedHeadline = (InfoMessageViewModel.Item.Headline) InfoMessageViewModel.Item.Headline.CREATOR.createFromParcel(parcel);
        }
        // The reads sit inside the argument list, which Java evaluates left to right, so content
        // is read before the flag for the optional content; any rewrite must keep that sequence.
        return new InfoMessageViewModel.Item(id, headline, expandedHeadline, (InfoMessageViewModel.Item.ExpandedScreenContent) InfoMessageViewModel.Item.ExpandedScreenContent.CREATOR.createFromParcel(parcel), parcel.readInt() != 0 ? (InfoMessageViewModel.Item.ExpandedScreenContent) InfoMessageViewModel.Item.ExpandedScreenContent.CREATOR.createFromParcel(parcel) : null, InformationMessageCardView.Type.valueOf(parcel.readString()));
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new InfoMessageViewModel.Item[size];
    }
}
