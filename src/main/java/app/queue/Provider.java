/*
 * Hands out an UpstreamSource through provide.
 */
package app.queue;

import stream.UpstreamSource;

public interface Provider {
   UpstreamSource provide();
}
