package app.login;

/**
 * One of the navigator's sign-in decisions (R8 merged their sealed base away). Singleton marker: every AppAuth equals any other, so use instance or equals rather than
 * identity.
 */
public final class AppAuth {
   public static final AppAuth instance = new AppAuth();

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof AppAuth)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return 877311370;
   }

   @Override
   public final String toString() {
      return "AppAuth";
   }
}
