/*
 * Holds one EncryptedPreferenceStore in a public final field set by the constructor, and adds no
 * methods.
 */
package app.storage;

import storage.EncryptedPreferenceStore;

public final class EncryptedSettingsHolder {
    public final EncryptedPreferenceStore encryptedPreferences;

    public EncryptedSettingsHolder(EncryptedPreferenceStore encryptedPreferenceStore) {
        this.encryptedPreferences = encryptedPreferenceStore;
    }
}
