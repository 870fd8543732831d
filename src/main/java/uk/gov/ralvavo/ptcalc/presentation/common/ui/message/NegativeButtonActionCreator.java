/*
 * Rebuilds a DialogAction.NegativeButtonClicked from a Parcel by reading its single int, and
 * creates typed arrays of it when a Parcelable array is unmarshalled.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.message;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class NegativeButtonActionCreator implements Parcelable.Creator {

   @Override
   public final Object createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Reads exactly one int. Its position must match what was written for this action, or the
      // value comes back wrong.
      return new NavigationMessageDialogFragment.DialogAction.NegativeButtonClicked(parcel.readInt());
   }

   @Override
   public final Object[] newArray(int size) {
      return new NavigationMessageDialogFragment.DialogAction.NegativeButtonClicked[size];
   }
}
