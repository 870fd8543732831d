/*
 * Holds the texts and buttons for a message shown on its own screen, as built by
 * InfoMessageViewModel.buildNewScreenState from one content version. Only the message id is
 * required. The screen title, title, body and button list may each be null. Equality treats two
 * nulls as equal, and hashing counts a null as zero.
 */
package infomessage;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class InfoMessageNewScreenViewState {
   public final String messageId;
   public final String screenTitle;
   public final String title;
   public final String body;
   /**
    * This is null when the source content had no link list, and an empty list when the content had
    * an empty one; the two are not equal.
    */
   public final List buttons;

   public InfoMessageNewScreenViewState(String messageId,
       String screenTitle,
       String title,
       String body,
       ArrayList buttons) {
      Intrinsics.checkNotNullParameter(messageId, "messageId");
      this.messageId = messageId;
      this.screenTitle = screenTitle;
      this.title = title;
      this.body = body;
      this.buttons = buttons;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InfoMessageNewScreenViewState)) {
         return false;
      } else {
         InfoMessageNewScreenViewState that = (InfoMessageNewScreenViewState)other;
         if (!Intrinsics.areEqual(this.messageId, that.messageId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.screenTitle, that.screenTitle)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.body, that.body)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.buttons, that.buttons);
         }
      }
   }

   @Override
   public int hashCode() {
      // Each field is folded in as result = (result + hash) * 31, starting from the id. For an id
      // hash of 1 with every other field null: 31, then 961, then 29791, then 923521, and the
      // buttons add 0.
      int result = this.messageId.hashCode() * 31;
      result = (result + (this.screenTitle == null ? 0 : this.screenTitle.hashCode())) * 31;
      result = (result + (this.title == null ? 0 : this.title.hashCode())) * 31;
      result = (result + (this.body == null ? 0 : this.body.hashCode())) * 31;
      return result + (this.buttons != null ? this.buttons.hashCode() : 0);
   }

   @Override
   public String toString() {
      return "InfoMessageNewScreenViewState(messageId=" + this.messageId + ", screenTitle=" + this.screenTitle + ", title=" + this.title + ", body=" + this.body + ", buttons=" + this.buttons + ")";
   }
}
