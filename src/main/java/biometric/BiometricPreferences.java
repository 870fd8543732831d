package biometric;

import android.content.SharedPreferences;

/**
 * Wraps the app preference store for biometric settings.
 */
public final class BiometricPreferences {

    public final SharedPreferences preferences;

    public BiometricPreferences(SharedPreferences preferenceStore) {
        // The store is kept as SharedPreferences; it must therefore be a SharedPreferences.
        this.preferences = preferenceStore;
    }

    /**
     * Persists the flag under the key fingerprint_id_enabled; renaming that key loses saved
     * values.
     */
    public final void setFingerprintEnabled(boolean enabled) {
        this.preferences.edit().putBoolean("fingerprint_id_enabled", enabled).apply();
    }

    /**
     * Drops the saved biometric sign-in setting (the create-PIN flow does so when the device
     * cannot use biometrics).
     */
    public final void clearBiometricData() {
        this.preferences.edit().remove("fingerprint_id_enabled").apply();
    }
}
