/*
 * Wraps a SharedPreferences handle, stored as given with no null check, and publishes a fixed list
 * of three preference key prefixes, each ending in an underscore.
 */
package app.analytics8;

import kotlin.collections.CollectionsKt;

import android.content.SharedPreferences;

import java.util.List;

public final class PreferenceStore {
    public static final List KEY_PREFIXES = CollectionsKt.listOf(new String[]{"htsOnboardingVersionCompleted_", "shouldShowLanguageSwitcher_", "shouldShowContentInWelsh_"});
    public final SharedPreferences sharedPreferences;

    public PreferenceStore(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }
}
