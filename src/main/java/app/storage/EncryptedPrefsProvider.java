/*
 * Holds one EncryptedPreferenceStore in a public final field set by the constructor, and adds no
 * methods.
 */
package app.storage;

import storage.EncryptedPreferenceStore;

public final class EncryptedPrefsProvider {
    public final EncryptedPreferenceStore encryptedPreferences;

    public EncryptedPrefsProvider(EncryptedPreferenceStore encryptedPreferenceStore) {
        this.encryptedPreferences = encryptedPreferenceStore;
    }
}
