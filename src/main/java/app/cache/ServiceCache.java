/*
 * Lazily creates and caches one NamedSource per source name, all sharing the given repository;
 * getOrCreate is synchronized, so callers asking for the same name get the same instance.
 */
package app.cache;

import app.remote.Repository;

import android.content.Context;

import java.util.HashMap;

import app.source.NamedSource;

public final class ServiceCache {
    public final Repository repository;
    public final HashMap entries = new HashMap();

    public ServiceCache(Context context, Repository repository) {
        // context is unused
        this.repository = repository;
    }

    public synchronized NamedSource getOrCreate(String sourceName) {
        if (!entries.containsKey(sourceName)) {
            entries.put(sourceName, new NamedSource(repository, sourceName));
        }
        return (NamedSource) entries.get(sourceName);
    }
}
