/*
 * Singleton placeholder UiState that the view model's uiState flow holds before any other value
 * arrives.
 */
package infomessage;

public final class LoadingViewState implements UiState {
   public static final LoadingViewState INSTANCE = new LoadingViewState();

   @Override
   public String toString() {
      return "Loading";
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Any LoadingViewState instance counts as equal, and hashCode is a fixed constant to
         // match.
         return !(other instanceof LoadingViewState) ? false : true;
      }
   }

   @Override
   public int hashCode() {
      return -291186947;
   }
}
