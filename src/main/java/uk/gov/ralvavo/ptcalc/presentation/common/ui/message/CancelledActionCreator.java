/*
 * Rebuilds a DialogAction.Cancelled from a Parcel by reading the one int its constructor takes,
 * and makes typed arrays of it for Parcelable unmarshalling.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.message;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class CancelledActionCreator implements Parcelable.Creator {

   @Override
   public final Object createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // This single readInt must line up with the single int written for this action, or the value
      // read is wrong.
      return new NavigationMessageDialogFragment.DialogAction.Cancelled(parcel.readInt());
   }

   @Override
   public final Object[] newArray(int size) {
      return new NavigationMessageDialogFragment.DialogAction.Cancelled[size];
   }
}
