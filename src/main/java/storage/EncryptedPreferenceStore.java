/*
 * Wraps an EncryptedSharedPreferences for string values. Reads return null when a key is absent,
 * and each put or remove opens its own editor and commits it with apply.
 */
package storage;

import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class EncryptedPreferenceStore {
    public final EncryptedSharedPreferences encryptedPreferences;

    public EncryptedPreferenceStore(EncryptedSharedPreferences encryptedSharedPreferences) {
        Intrinsics.checkNotNullParameter(encryptedSharedPreferences, "encryptedSharedPreferences");
        this.encryptedPreferences = encryptedSharedPreferences;
    }

    // Synchronous
    public final String getString(String key) {
        return encryptedPreferences.getString(key, null);
    }

    // Asynchronous
    public final void putString(String key, String value) {
        // apply updates the in-memory values at once, so a following getString sees the new value
        // even before the disk write finishes.
        SharedPreferences.Editor editor = encryptedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public final void remove(String key) {
        SharedPreferences.Editor editor = encryptedPreferences.edit();
        editor.remove(key);
        editor.apply();
    }
}
