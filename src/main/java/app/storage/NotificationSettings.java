/*
 * Reads the ixraDexNotificationsEnabled preference, which counts as enabled when the key has never
 * been written.
 */
package app.storage;

import android.content.SharedPreferences;

public final class NotificationSettings {
    public final SharedPreferences preferences;

    public NotificationSettings(SharedPreferences sharedPreferences) {
        this.preferences = sharedPreferences;
    }

    public final boolean isNotificationsEnabled() {
        return this.preferences.getBoolean("ixraDexNotificationsEnabled", true);
    }
}
