/*
 * Keeps a SharedPreferences and a TimeSource. clearIdentityVerification drops the stored
 * verification and its expiry time.
 */
package app.storage;

import android.content.SharedPreferences;

import timesync.TimeSource;

public final class IdentityVerificationStore {
    public final TimeSource hmrcTime;
    public final SharedPreferences preferences;

    public IdentityVerificationStore(SharedPreferences sharedPreferences, TimeSource timeSource) {
        this.preferences = sharedPreferences;
        this.hmrcTime = timeSource;
    }

    public final void clearIdentityVerification() {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.remove("IDENTITY_VERIFICATION");
        editor.remove("IDENTITY_VERIFICATION_EXPIRES_AT");
        // Both removals go into one edit, so the verification and its expiry disappear together;
        // apply writes to disk asynchronously.
        editor.apply();
    }
}
