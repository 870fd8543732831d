/*
 * A Callable subtype that adds no methods of its own.
 */
package app.queue;

import java.util.concurrent.Callable;

public interface CallableTask extends Callable {
}
