/*
 * Singleton link target for NEW_SCREEN buttons, carrying no URL; toButtonViewState uses it for
 * each such link.
 */
package infomessage;

import common.ContextUtils;

public final class NewScreenLink extends ContextUtils {
   public static final NewScreenLink INSTANCE = new NewScreenLink();

   @Override
   public String toString() {
      return "NewScreen";
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Any NewScreenLink equals the singleton, and hashCode is a fixed constant to match.
         return !(other instanceof NewScreenLink) ? false : true;
      }
   }

   @Override
   public int hashCode() {
      return 1210414620;
   }
}
