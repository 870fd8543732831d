/*
 * Describes one info message for display: its id and message type, an optional headline and body,
 * optional buttons, and optional new-screen content that keeps the raw DTO content for a separate
 * screen. Only the id and type are required; the other fields may be null. Equality compares every
 * field. Hashing folds the fields in the same order, counting a null as zero.
 */
package infomessage;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import uk.gov.ralvavo.components.compose.organism.information.InformationMessageType;

public final class InfoMessageViewState {
   public final String messageId;
   public final InformationMessageType type;
   public final String headlineText;
   public final String bodyText;
   public final List buttons;
   public final NewScreenContent newScreenContent;

   /**
    * The id parameter is stored as messageId, while toString still labels it id.
    */
   public InfoMessageViewState(String id,
       InformationMessageType type,
       String headlineText,
       String bodyText,
       List buttons,
       NewScreenContent newScreenContent) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(type, "type");
      this.messageId = id;
      this.type = type;
      this.headlineText = headlineText;
      this.bodyText = bodyText;
      this.buttons = buttons;
      this.newScreenContent = newScreenContent;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InfoMessageViewState)) {
         return false;
      } else {
         InfoMessageViewState that = (InfoMessageViewState)other;
         if (!Intrinsics.areEqual(this.messageId, that.messageId)) {
            return false;
         } else if (this.type != that.type) {
            return false;
         } else if (!Intrinsics.areEqual(this.headlineText, that.headlineText)) {
            return false;
         } else if (!Intrinsics.areEqual(this.bodyText, that.bodyText)) {
            return false;
         } else if (!Intrinsics.areEqual(this.buttons, that.buttons)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.newScreenContent, that.newScreenContent);
         }
      }
   }

   @Override
   public int hashCode() {
      // Each step is result = (result + hash) * 31. For an id hash of 1, a type hash of 2 and
      // every other field null: 31, then 1023, then 31713, then 983103, then 30476193, and the
      // last field adds 0.
      int result = this.messageId.hashCode() * 31;
      result = (this.type.hashCode() + result) * 31;
      result = (result + (this.headlineText == null ? 0 : this.headlineText.hashCode())) * 31;
      result = (result + (this.bodyText == null ? 0 : this.bodyText.hashCode())) * 31;
      result = (result + (this.buttons == null ? 0 : this.buttons.hashCode())) * 31;
      return result + (this.newScreenContent != null ? this.newScreenContent.hashCode() : 0);
   }

   @Override
   public String toString() {
      return "InfoMessageViewState(id=" + this.messageId + ", type=" + this.type + ", headlineText=" + this.headlineText + ", bodyText=" + this.bodyText + ", buttons=" + this.buttons + ", newScreenContent=" + this.newScreenContent + ")";
   }
}
