package app.login;

/**
 * One of the navigator's sign-in decisions (R8 merged their sealed base away). Singleton marker: every LegacyLogin equals any other, so use instance or equals rather than
 * identity.
 */
public final class LegacyLogin {
   public static final LegacyLogin instance = new LegacyLogin();

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof LegacyLogin)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return -118756671;
   }

   @Override
   public final String toString() {
      return "LegacyLogin";
   }
}
