/*
 * Minimal queue contract: offer adds a value, poll takes one out, and clear empties it.
 */
package app.queue;

public interface Queue {
   void clear();

   boolean isEmpty();

   boolean offer(Object value);

   Object poll();
}
