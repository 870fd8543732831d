/*
 * Holds a message id with two versions of the raw DTO content for a separate screen. The first
 * version is required and the second may be null. This DTO content type is what
 * InfoMessageViewModel.buildNewScreenState takes, together with a message id, to build an
 * InfoMessageNewScreenViewState.
 */
package infomessage;

import kotlin.jvm.internal.Intrinsics;

import uk.gov.ralvavo.ptcalc.common.app.dto.InfoMessagesDto;

public final class NewScreenContent {
   public final String messageId;
   public final InfoMessagesDto.Message.Content contentEn;
   public final InfoMessagesDto.Message.Content contentCy;

   public NewScreenContent(String messageId,
       InfoMessagesDto.Message.Content contentEn,
       InfoMessagesDto.Message.Content contentCy) {
      Intrinsics.checkNotNullParameter(messageId, "messageId");
      // contentEn is checked here but contentCy is not, so any code reading contentCy must handle
      // null.
      Intrinsics.checkNotNullParameter(contentEn, "contentEn");
      this.messageId = messageId;
      this.contentEn = contentEn;
      this.contentCy = contentCy;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NewScreenContent)) {
         return false;
      } else {
         NewScreenContent that = (NewScreenContent)other;
         if (!Intrinsics.areEqual(this.messageId, that.messageId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.contentEn, that.contentEn)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.contentCy, that.contentCy);
         }
      }
   }

   @Override
   public int hashCode() {
      int messageIdHash = this.messageId.hashCode();
      int contentEnHash = this.contentEn.hashCode();
      InfoMessagesDto.Message.Content cy = this.contentCy;
      int contentCyHash = 0;
      if (cy != null) {
         contentCyHash = cy.hashCode();
      }

      // For an id hash of 1, a contentEn hash of 2 and a null contentCy: (1*31 + 2)*31 + 0 = 1023.
      return (messageIdHash * 31 + contentEnHash) * 31 + contentCyHash;
   }

   @Override
   public String toString() {
      return "NewScreenContent(messageId=" + this.messageId + ", contentEn=" + this.contentEn + ", contentCy=" + this.contentCy + ")";
   }
}
