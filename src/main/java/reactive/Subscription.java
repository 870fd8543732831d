/*
 * Handle for asking a source for a count of further values, or for cancelling.
 */
package reactive;

public interface Subscription {
   void request(long count);

   void cancel();
}
