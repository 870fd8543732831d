/*
 * Combines IndexedQueue with Releasable into one type, adding no methods.
 */
package app.queue;

import resources.Releasable;

public interface ExtendedQueue extends IndexedQueue,Releasable {
}
