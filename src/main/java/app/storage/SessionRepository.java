package app.storage;

import storage.MapBackedStore;

/**
 * A map-backed store with no added behaviour.
 */
public final class SessionRepository extends MapBackedStore {
}
