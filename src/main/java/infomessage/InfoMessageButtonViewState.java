/*
 * Describes one button of an info message: its label, its style, and an optional link target. The
 * view model maps PRIMARY links to the ACTION style and every other link to OUTLINE. Equality and
 * hashing cover all three fields.
 */
package infomessage;

import kotlin.jvm.internal.Intrinsics;

import common.ContextUtils;

import uk.gov.ralvavo.components.compose.organism.information.InformationMessageButton.Companion.ButtonType;

public final class InfoMessageButtonViewState {
   public final String buttonText;
   public final ButtonType type;
   public final ContextUtils link;

   public InfoMessageButtonViewState(String buttonText,
       ButtonType type,
       ContextUtils link) {
      // Text and type must be non-null; only the link may be null.
      Intrinsics.checkNotNullParameter(buttonText, "buttonText");
      Intrinsics.checkNotNullParameter(type, "type");
      this.buttonText = buttonText;
      this.type = type;
      this.link = link;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InfoMessageButtonViewState)) {
         return false;
      } else {
         InfoMessageButtonViewState that = (InfoMessageButtonViewState)other;
         if (!Intrinsics.areEqual(this.buttonText, that.buttonText)) {
            return false;
         } else if (this.type != that.type) {
            return false;
         } else {
            return Intrinsics.areEqual(this.link, that.link);
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines the fields in the order text, type, link with a multiplier of 31, matching the
      // fields that equals compares, so equal buttons hash alike.
      int result = this.buttonText.hashCode();
      // A null link hashes to zero, since equals accepts a null link.
      result = ((result * 31 + this.type.hashCode()) * 31 + (this.link == null ? 0 : this.link.hashCode()));
      return result;
   }

   @Override
   public String toString() {
      return "InfoMessageButtonViewState(buttonText=" + this.buttonText + ", type=" + this.type + ", link=" + this.link + ")";
   }
}
