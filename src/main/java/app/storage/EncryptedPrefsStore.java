package app.storage;

import json.JsonMapper;

import storage.EncryptedPreferenceStore;

/**
 * Wraps the encrypted store; the second constructor takes a mapper but does not keep it.
 */
public final class EncryptedPrefsStore {
    public final EncryptedPreferenceStore encryptedPreferences;

    public EncryptedPrefsStore(EncryptedPreferenceStore encryptedPreferenceStore) {
        this.encryptedPreferences = encryptedPreferenceStore;
    }

    public EncryptedPrefsStore(EncryptedPreferenceStore encryptedPreferenceStore, JsonMapper jsonMapper) {
        this.encryptedPreferences = encryptedPreferenceStore;
    }
}
