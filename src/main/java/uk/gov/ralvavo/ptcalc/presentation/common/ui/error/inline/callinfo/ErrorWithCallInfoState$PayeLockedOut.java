package uk.gov.ralvavo.ptcalc.presentation.common.ui.error.inline.callinfo;

import parcelcreators.SingletonParcelCreator;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import app.zalmero.CallInfoConfig;

import uk.gov.ralvavo.ptcalc.common.R$string;

/**
 * Singleton error state. The private constructor keeps INSTANCE as the only instance created here.
 */
public final class ErrorWithCallInfoState$PayeLockedOut extends CallInfoConfig implements Parcelable {

   public static final ErrorWithCallInfoState$PayeLockedOut INSTANCE;
   public static final Parcelable.Creator<ErrorWithCallInfoState$PayeLockedOut> CREATOR;


   static {
      ErrorWithCallInfoState$PayeLockedOut instance = new ErrorWithCallInfoState$PayeLockedOut();
      INSTANCE = instance;
      CREATOR = new SingletonParcelCreator(6);
   }

   private ErrorWithCallInfoState$PayeLockedOut() {
      // There is no second body paragraph, so null fills that slot and the two following values
      // are zero.
      super(R$string.paye_locked_out_error_title, R$string.paye_locked_out_error_body, null, 0, 0, 4089);
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // Writes a constant int only, because the state holds no per-instance data.
      out.writeInt(1);
   }
}
