/*
 * Singleton InfoMessagesState meaning no messages; the view model's messages flow starts with it.
 */
package infomessage;

public final class NoMessagesState implements InfoMessagesState {
   public static final NoMessagesState INSTANCE = new NoMessagesState();

   @Override
   public String toString() {
      return "NoMessages";
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Equal to any NoMessagesState instance, with a constant hash to match.
         return !(other instanceof NoMessagesState) ? false : true;
      }
   }

   @Override
   public int hashCode() {
      return 2069000508;
   }
}
