package app.prefs;

import C8.p_2;

import android.content.SharedPreferences;

public final class PreferenceInitializer {
   /**
    * The preferences argument is never read; construction only passes TRUE to the static call.
    */
   public PreferenceInitializer(SharedPreferences sp) {
      p_2.b(Boolean.TRUE);
   }
}
