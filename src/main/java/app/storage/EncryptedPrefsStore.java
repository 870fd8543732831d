/*
 * Wraps an EncryptedPreferenceStore in a public final field that either constructor assigns from
 * its first argument. It adds no methods of its own.
 */
package app.storage;

import com.google.gson.Gson;

import storage.EncryptedPreferenceStore;

public final class EncryptedPrefsStore {
    public final EncryptedPreferenceStore encryptedPreferences;

    public EncryptedPrefsStore(EncryptedPreferenceStore encryptedPreferenceStore) {
        this.encryptedPreferences = encryptedPreferenceStore;
    }

    public EncryptedPrefsStore(EncryptedPreferenceStore encryptedPreferenceStore, Gson jsonMapper) {
        this.encryptedPreferences = encryptedPreferenceStore;
    }
}
