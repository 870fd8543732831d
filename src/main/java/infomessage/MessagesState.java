/*
 * The InfoMessagesState that holds a list of messages. It is the populated counterpart of
 * NoMessagesState, which is the initial value of the view model's messages flow.
 */
package infomessage;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class MessagesState implements InfoMessagesState {
   public final List infoMessages;

   public MessagesState(ArrayList infoMessages) {
      this.infoMessages = infoMessages;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MessagesState)) {
         return false;
      } else {
         MessagesState that = (MessagesState)other;
         // Equality is list equality, so both the order and each element's equals matter.
         return Intrinsics.areEqual(this.infoMessages, that.infoMessages);
      }
   }

   @Override
   public int hashCode() {
      return this.infoMessages.hashCode();
   }

   @Override
   public String toString() {
      return "Messages(infoMessages=" + this.infoMessages + ")";
   }
}
