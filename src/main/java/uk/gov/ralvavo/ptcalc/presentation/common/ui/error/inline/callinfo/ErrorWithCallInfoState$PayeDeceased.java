package uk.gov.ralvavo.ptcalc.presentation.common.ui.error.inline.callinfo;

import parcelcreators.SingletonParcelCreator;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import app.zalmero.CallInfoConfig;

import uk.gov.ralvavo.ptcalc.common.R$string;

/**
 * Singleton error state. The constructor is private, so INSTANCE is the only instance created
 * here.
 */
public final class ErrorWithCallInfoState$PayeDeceased extends CallInfoConfig implements Parcelable {

   public static final ErrorWithCallInfoState$PayeDeceased INSTANCE;
   public static final Parcelable.Creator<ErrorWithCallInfoState$PayeDeceased> CREATOR;


   static {
      ErrorWithCallInfoState$PayeDeceased instance = new ErrorWithCallInfoState$PayeDeceased();
      INSTANCE = instance;
      CREATOR = new SingletonParcelCreator(5);
   }

   private ErrorWithCallInfoState$PayeDeceased() {
      // Supplies a title and two body paragraphs; unlike the locked-out states, the second
      // paragraph is not null.
      super(R$string.paye_deceased_error_title, R$string.paye_deceased_error_body_p1, Integer.valueOf(R$string.paye_deceased_error_body_p2), 0, 0, 4081);
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // Writes only a constant int; no field values go into the parcel.
      out.writeInt(1);
   }
}
