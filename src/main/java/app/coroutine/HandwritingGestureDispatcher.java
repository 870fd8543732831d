/*
 * Applies and previews stylus handwriting gestures against a text field's layout and selection
 * state, handing the work to HandwritingGestureApi34. The int result goes back through a
 * caller-supplied consumer, either on a given executor or inline.
 */
package app.coroutine;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import androidx.compose.foundation.text.input.internal.HandwritingGestureApi34;

import app.functions.Function1;
import app.input.TextInputSession;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class HandwritingGestureDispatcher {
   public static final HandwritingGestureDispatcher instance = new HandwritingGestureDispatcher();

   public final void dispatchGesture(androidx.compose.foundation.text.j_2 textLayoutState, androidx.compose.foundation.text.selection.f_2 textFieldSelectionState, HandwritingGesture gesture, TextInputSession imeSession, Executor executor, IntConsumer dispatcher, Function1 viewProjectionChanged) {
      // 3 is reported when there is no text layout to apply the gesture to
      int resultCode = textLayoutState != null ? HandwritingGestureApi34.a.j(textLayoutState, gesture, textFieldSelectionState, imeSession, viewProjectionChanged) : 3;
      // With no dispatcher the gesture has still been applied above; only the report of its result
      // is dropped.
      if (dispatcher == null) {
         return;
      } else {
         if (executor != null) {
            // The result is wrapped in a DispatchRunnable of kind 0 so that the IntConsumer runs
            // on the executor. Without an executor it is called on the current thread.
            executor.execute((Runnable)(new DispatchRunnable(resultCode, 0, dispatcher)));
         } else {
            dispatcher.accept(resultCode);
         }
      }
   }

   public final boolean previewGesture(androidx.compose.foundation.text.j_2 textLayoutState, androidx.compose.foundation.text.selection.f_2 textFieldSelectionState, PreviewableHandwritingGesture gesture, CancellationSignal signal) {
      // With no layout there is no preview: false is returned and the signal is not used.
      return textLayoutState != null ? HandwritingGestureApi34.a.B(textLayoutState, gesture, textFieldSelectionState, signal) : false;
   }
}
