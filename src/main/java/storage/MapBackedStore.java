/*
 * Abstract base that gives subclasses a string map which keeps insertion order.
 */
package storage;

import java.util.LinkedHashMap;

public abstract class MapBackedStore {
    public final LinkedHashMap<String, String> entries =
            new LinkedHashMap<String, String>();
}
