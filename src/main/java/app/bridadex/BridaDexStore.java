/*
 * Holds the shared preferences that the interrupt's flags are written to, along with a clock kept
 * in the field named dataStore.
 */
package app.bridadex;

import android.content.SharedPreferences;

import app.clock.SystemClock2;

public final class BridaDexStore {
    public final SystemClock2 dataStore;
    public final SharedPreferences preferences;

    public BridaDexStore(SharedPreferences sharedPreferences, SystemClock2 appClock) {
        this.preferences = sharedPreferences;
        this.dataStore = appClock;
    }
}
