package app.storage;

import app.pin3.PinChecker;

import com.google.gson.Gson;

import storage.EncryptedPreferenceStore;

/**
 * Loads the stored PIN from encrypted preferences; only savePinAndClearCache touches cachedPin here.
 */
public final class PinStore {
    public PinChecker cachedPin;
    public final EncryptedPreferenceStore encryptedPreferences;
    public final Gson gson;

    public PinStore(EncryptedPreferenceStore encryptedPreferenceStore, Gson gson) {
        this.encryptedPreferences = encryptedPreferenceStore;
        this.gson = gson;
    }

    /**
     * Makes the given PIN the stored one (as JSON under the key loadPin reads) and drops the
     * cached copy; the change-PIN confirmation calls it once the new PIN is confirmed.
     */
    public final void savePinAndClearCache(PinChecker pin) {
        this.encryptedPreferences.putString("key_pin", this.gson.toJson(pin));
        this.cachedPin = null;
    }

    public final PinChecker loadPin() {
        String string = this.encryptedPreferences.getString("key_pin");
        // No stored PIN gives null.
        if (string == null) {
            return null;
        }
        // The stored JSON must map onto PinChecker.
        return this.gson.fromJson(string, PinChecker.class);
    }
}
