/*
 * A Queue subtype that adds no methods of its own.
 */
package app.queue;

public interface QueueView extends Queue {
}
