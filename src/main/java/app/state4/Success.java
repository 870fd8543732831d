/*
 * A BanksState that holds a list of banks. Two Success values are equal when their lists are equal
 * under Intrinsics.areEqual, and the hash and the string form both come from the list.
 */
package app.state4;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Success extends BanksState {
   public final List banks;

   /**
    * The list is stored as given, so later changes to it also change this state's equality, hash
    * and string form.
    */
   public Success(ArrayList banks) {
      super();
      this.banks = banks;
   }

   public boolean equals(Object other) {
      boolean equal = true;
      // The same reference is equal at once. Otherwise the other object must be a Success with an
      // equal list, and every other case ends in false.
      if (this != other) {
         if (other instanceof Success) {
            boolean sameBanks;
            if (Intrinsics.areEqual(this.banks, ((Success)other).banks)) {
               sameBanks = equal;
            } else {
               sameBanks = false;
            }

            if (sameBanks) {
               return equal;
            }
         }

         equal = false;
      }

      return equal;
   }

   public int hashCode() {
      return this.banks.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("Success(banks=");
      builder.append(this.banks);
      builder.append(')');
      return builder.toString();
   }
}
