/*
 * Value object that wraps an ErrorScreenViewModel. Two instances are equal when their view models
 * are equal, and the hash is the view model's own hash, which keeps equals and hashCode
 * consistent.
 */
package app.login;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorScreenViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class NoBrowserError {
   public final ErrorScreenViewModel errorViewModel;

   public NoBrowserError(ErrorScreenViewModel errorViewModel) {
      this.errorViewModel = errorViewModel;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof NoBrowserError)) {
         return false;
      }
      NoBrowserError that = (NoBrowserError)other;
      // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals.
      if (!Intrinsics.areEqual(this.errorViewModel, that.errorViewModel)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return this.errorViewModel.hashCode();
   }

   @Override
   public final String toString() {
      return "NoBrowserError(errorViewModel=" + this.errorViewModel + ")";
   }
}
