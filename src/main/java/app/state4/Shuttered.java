/*
 * A BanksState that wraps a ShutteredState. Equality compares the wrapped states with
 * Intrinsics.areEqual, which also accepts null. The string form places the state between a
 * "Shuttered(state=" prefix and ")" through BundleUtils.appendValue.
 */
package app.state4;

import app.util4.BundleUtils;

import kotlin.jvm.internal.Intrinsics;

import uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState;

public final class Shuttered extends BanksState {
   public final ShutteredState state;

   public Shuttered(ShutteredState state) {
      super();
      this.state = state;
   }

   public boolean equals(Object other) {
      boolean result = false;
      if (this == other) {
         return true;
      } else if (!(other instanceof Shuttered)) {
         return false;
      } else if (!Intrinsics.areEqual(this.state, ((Shuttered)other).state)) {
         return result;
      } else {
         return true;
      }
   }

   public int hashCode() {
      // Equal states give equal hashes here, which keeps the equals and hashCode contract.
      return this.state.hashCode();
   }

   public String toString() {
      return BundleUtils.appendValue(new StringBuilder("Shuttered(state="), this.state, ")");
   }
}
