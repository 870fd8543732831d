package uk.gov.ralvavo.ptcalc.presentation.common.ui.error.inline.callinfo;

import parcelcreators.SingletonParcelCreator;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import app.zalmero.CallInfoConfig;

import uk.gov.ralvavo.ptcalc.common.R$string;

/**
 * Singleton error state. INSTANCE is built once in the static initialiser, and the constructor is
 * private.
 */
public final class ErrorWithCallInfoState$YourDetails extends CallInfoConfig implements Parcelable {

   public static final ErrorWithCallInfoState$YourDetails INSTANCE;
   public static final Parcelable.Creator<ErrorWithCallInfoState$YourDetails> CREATOR;


   static {
      ErrorWithCallInfoState$YourDetails instance = new ErrorWithCallInfoState$YourDetails();
      INSTANCE = instance;
      CREATOR = new SingletonParcelCreator(7);
   }

   private ErrorWithCallInfoState$YourDetails() {
      // Unlike the other states, this passes an outside-UK heading and body instead of zeros.
      super(R$string.your_details_locked_out_error_title, R$string.your_details_locked_out_error_body, null, R$string.your_details_outsideuk_heading, R$string.your_details_outsideuk_body, 3705);
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // Writes a constant marker only; nothing else is parcelled.
      out.writeInt(1);
   }
}
