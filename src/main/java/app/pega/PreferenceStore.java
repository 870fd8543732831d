/*
 * Pairs a SharedPreferences instance with a TimeSource and adds no behavior of its own.
 */
package app.pega;

import android.content.SharedPreferences;

import timesync.TimeSource;

public final class PreferenceStore {
   public final SharedPreferences preferences;

   public final TimeSource storage;

   public PreferenceStore(SharedPreferences preferences, TimeSource storage) {
      this.preferences = preferences;
      this.storage = storage;
   }
}
