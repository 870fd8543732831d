package app.bridadex;

import android.content.SharedPreferences;

import app.clock.AppClock;

/**
 * Holds the preferences that record whether the interrupt and its adverts are shown.
 */
public final class BridaDexStore {
    public final AppClock dataStore;
    public final SharedPreferences preferences;

    public BridaDexStore(SharedPreferences sharedPreferences, AppClock appClock) {
        this.preferences = sharedPreferences;
        this.dataStore = appClock;
    }
}
