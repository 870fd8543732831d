/*
 * Empty MapBackedStore subclass whose inherited entries map holds journey keys and ids.
 */
package app.storage;

import storage.MapBackedStore;

public final class KeyedJourneyRepository extends MapBackedStore {
}
