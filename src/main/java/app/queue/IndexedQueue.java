/*
 * A Queue that adds nextIndex, which maps one int to another.
 */
package app.queue;

public interface IndexedQueue extends Queue {
   int nextIndex(int value);
}
