/*
 * Exposes a Source through getSource.
 */
package app.queue;

import stream.Source;

public interface SourceProvider {
   Source getSource();
}
