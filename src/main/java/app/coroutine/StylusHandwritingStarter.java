/*
 * Starts a stylus handwriting session for a view through the given InputMethodManager, using one
 * shared instance.
 */
package app.coroutine;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class StylusHandwritingStarter {
   public static final StylusHandwritingStarter instance = new StylusHandwritingStarter();

   public final void startStylusSession(InputMethodManager imm, View view) {
      imm.startStylusHandwriting(view);
   }
}
