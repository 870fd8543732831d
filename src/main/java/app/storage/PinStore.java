package app.storage;

import uk.gov.ralvavo.ptcalc.domain.authentication.Pin;

import com.google.gson.Gson;

import storage.EncryptedPreferenceStore;

/**
 * Loads the stored PIN from encrypted preferences; cachedPin is not touched here.
 */
public final class PinStore {
    public Pin cachedPin;
    public final EncryptedPreferenceStore encryptedPreferences;
    public final Gson gson;

    public PinStore(EncryptedPreferenceStore encryptedPreferenceStore, Gson gson) {
        this.encryptedPreferences = encryptedPreferenceStore;
        this.gson = gson;
    }

    public final Pin loadPin() {
        String string = this.encryptedPreferences.getString("key_pin");
        // No stored PIN gives null.
        if (string == null) {
            return null;
        }
        // The stored JSON must map onto Pin.
        return (Pin) this.gson.fromJson(string, Pin.class);
    }
}
