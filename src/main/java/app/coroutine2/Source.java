/*
 * Declares a readable value with a direct read and a suspending read through a Continuation.
 */
package app.coroutine2;

import kotlin.coroutines.Continuation;

public interface Source extends ReadableValue {
   Object currentValue();

   Object awaitValue(Continuation continuation);
}
