package biometric;

import prefs.StringUtils;

import android.content.SharedPreferences;

import uk.gov.ralvavo.ptcalc.app.data.infrastructure.preference.PreferenceStore;

/**
 * Wraps the app preference store for biometric settings.
 */
public final class BiometricPreferences {

    public final SharedPreferences preferences;

    public BiometricPreferences(PreferenceStore preferenceStore) {
        // The store is kept as SharedPreferences; it must therefore be a SharedPreferences.
        this.preferences = preferenceStore;
    }

    /**
     * Persists the flag under the key fingerprint_id_enabled; renaming that key loses saved
     * values.
     */
    public final void setFingerprintEnabled(boolean enabled) {
        StringUtils.putBoolean(this.preferences, "fingerprint_id_enabled", enabled);
    }

}
