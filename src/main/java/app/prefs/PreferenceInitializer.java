/*
 * Construction accepts a SharedPreferences and builds a MutableStateFlow that starts at true.
 */
package app.prefs;

import kotlinx.coroutines.flow.StateFlowKt;

import android.content.SharedPreferences;

public final class PreferenceInitializer {
   public PreferenceInitializer(SharedPreferences sp) {
      StateFlowKt.MutableStateFlow(Boolean.TRUE);
   }
}
