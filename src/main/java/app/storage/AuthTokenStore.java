package app.storage;

import app.pin3.TextPair;

import com.google.gson.Gson;

import storage.EncryptedPreferenceStore;

/**
 * Writes, reads and clears the auth token kept as JSON in encrypted preferences.
 */
public final class AuthTokenStore {
    public final EncryptedPreferenceStore encryptedPreferences;
    public final Gson gson;

    public AuthTokenStore(EncryptedPreferenceStore encryptedPreferenceStore, Gson gson) {
        this.encryptedPreferences = encryptedPreferenceStore;
        this.gson = gson;
    }

    /**
     * Stores the token as JSON under the key loadAuthToken reads (the token commands call this on
     * a successful exchange or refresh).
     */
    public final void setAuthToken(TextPair authToken) {
        this.encryptedPreferences.putString("key_auth_token", this.gson.toJson(authToken));
    }

    public final void clearAuthToken() {
        // Uses the same key that loadAuthToken reads, so a later load returns null.
        this.encryptedPreferences.remove("key_auth_token");
    }

    public final TextPair loadAuthToken() {
        String string = this.encryptedPreferences.getString("key_auth_token");
        // No stored token gives null rather than an empty pair.
        if (string == null) {
            return null;
        }
        // The stored text must be JSON that maps onto TextPair.
        return this.gson.fromJson(string, TextPair.class);
    }
}
