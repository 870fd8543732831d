package app.storage;

import app.pin3.PinChecker;

import com.google.gson.Gson;

import storage.EncryptedPreferenceStore;

/**
 * Loads the stored PIN from encrypted preferences; cachedPin is not touched here.
 */
public final class PinStore {
    public PinChecker cachedPin;
    public final EncryptedPreferenceStore encryptedPreferences;
    public final Gson gson;

    public PinStore(EncryptedPreferenceStore encryptedPreferenceStore, Gson gson) {
        this.encryptedPreferences = encryptedPreferenceStore;
        this.gson = gson;
    }

    public final PinChecker loadPin() {
        String string = this.encryptedPreferences.getString("key_pin");
        // No stored PIN gives null.
        if (string == null) {
            return null;
        }
        // The stored JSON must map onto PinChecker.
        return (PinChecker) this.gson.fromJson(string, PinChecker.class);
    }
}
