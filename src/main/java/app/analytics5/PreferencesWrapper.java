package app.analytics5;

import android.content.SharedPreferences;

/**
 * Holds the SharedPreferences it is given, unchanged.
 */
public final class PreferencesWrapper {
   public final SharedPreferences preferences;

   public PreferencesWrapper(SharedPreferences preferences) {
      this.preferences = preferences;
   }
}
