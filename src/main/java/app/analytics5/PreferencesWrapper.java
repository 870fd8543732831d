/*
 * Holds a SharedPreferences in a final field so it can be passed to AnalyticsViewModel.
 */
package app.analytics5;

import android.content.SharedPreferences;

public final class PreferencesWrapper {
   public final SharedPreferences sharedPreferences;

   public PreferencesWrapper(SharedPreferences preferences) {
      this.sharedPreferences = preferences;
   }
}
