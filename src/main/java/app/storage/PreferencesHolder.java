/*
 * Holds one SharedPreferences in a public final field and adds no behaviour.
 */
package app.storage;

import android.content.SharedPreferences;

public final class PreferencesHolder {
    public final SharedPreferences preferences;

    public PreferencesHolder(SharedPreferences sharedPreferences) {
        this.preferences = sharedPreferences;
    }
}
