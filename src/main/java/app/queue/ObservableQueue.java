/*
 * Combines IndexedQueue with RequestHandle into one type, adding no methods.
 */
package app.queue;

import upstream.RequestHandle;

public interface ObservableQueue extends IndexedQueue,RequestHandle {
}
