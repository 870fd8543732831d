/*
 * An UpdateState carrying optional update information and a flag saying whether it was already
 * started. Equality requires both the information and the flag to match.
 */
package app.payment2;

import app.update.UpdateInfo;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateAppState extends UpdateState {
   public final UpdateInfo updateInfo;
   public final boolean alreadyStarted;

   public UpdateAppState(UpdateInfo updateInfo, boolean alreadyStarted) {
      super();
      this.updateInfo = updateInfo;
      this.alreadyStarted = alreadyStarted;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof UpdateAppState)) {
         return false;
      }
      UpdateAppState other = (UpdateAppState)o;
      if (!Intrinsics.areEqual(this.updateInfo, other.updateInfo)) {
         return false;
      }
      return this.alreadyStarted == other.alreadyStarted;
   }

   @Override
   public final int hashCode() {
      // A null updateInfo hashes as 0. An updateInfo hash of 5 with alreadyStarted true gives 5*31
      // + 1231 = 1386.
      int result = (this.updateInfo == null ? 0 : this.updateInfo.hashCode()) * 31;
      return Boolean.hashCode(this.alreadyStarted) + result;
   }

   @Override
   public final String toString() {
      return "UpdateApp(updateInfo=" + this.updateInfo + ", alreadyStarted=" + this.alreadyStarted + ")";
   }

}
