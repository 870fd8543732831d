/*
 * An ItemConsumer that can also say whether a value is accepted.
 */
package app.queue;

import stream.ItemConsumer;

public interface Filter2 extends ItemConsumer {
   boolean accepts(Object value);
}
