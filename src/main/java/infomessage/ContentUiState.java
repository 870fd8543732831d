/*
 * Wraps a built InfoMessageNewScreenViewState as one UiState form, alongside the LoadingViewState
 * placeholder.
 */
package infomessage;

import kotlin.jvm.internal.Intrinsics;

public final class ContentUiState implements UiState {
   public final InfoMessageNewScreenViewState content;

   public ContentUiState(InfoMessageNewScreenViewState content) {
      this.content = content;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ContentUiState)) {
         return false;
      } else {
         ContentUiState that = (ContentUiState)other;
         // Equality is by content value, using Kotlin's null-tolerant areEqual, so two wrappers
         // around equal contents compare equal.
         return Intrinsics.areEqual(this.content, that.content);
      }
   }

   @Override
   public int hashCode() {
      return this.content.hashCode();
   }

   @Override
   public String toString() {
      return "UiState(content=" + this.content + ")";
   }
}
