/*
 * Seeds the automation_gg_sign_in preference with false on construction, only when the key is not
 * yet stored.
 */
package app.storage;


import android.content.SharedPreferences;

public final class AutomationSignInInitializer {
    public AutomationSignInInitializer(SharedPreferences sharedPreferences) {
        if (!sharedPreferences.contains("automation_gg_sign_in")) {
            sharedPreferences.edit().putBoolean("automation_gg_sign_in", false).apply();
        }
    }
}
