/*
 * Reads the failed fingerprint attempt counter from encrypted preferences and turns it into a
 * count of remaining attempts.
 */
package app.auth2;

import storage.EncryptedPreferenceStore;

public final class ConfirmPinSettings {
    public final EncryptedPreferenceStore preferenceStore;

    public ConfirmPinSettings(EncryptedPreferenceStore encryptedPreferenceStore) {
        this.preferenceStore = encryptedPreferenceStore;
    }

    // Five failed fingerprint attempts are allowed in total.
    public final int getRemainingFingerprintAttempts() {
        EncryptedPreferenceStore encryptedPreferenceStore = this.preferenceStore;
        // A missing counter reads as 0, giving 5, and after 3 failures this returns 2. The result
        // is not clamped, so a counter above 5 gives a negative value.
        return 5 - encryptedPreferenceStore.encryptedPreferences.getInt("key_failed_fingerprint_attempts_counter", 0);
    }
}
