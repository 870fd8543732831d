package repository;

import android.content.SharedPreferences;

/**
 * Whether the saver has been shown the savings update (the savings update's view model marks it when the screen opens).
 */
public final class SavingsUpdateOnboardingRepository {
    public final SharedPreferences preferences;

    public SavingsUpdateOnboardingRepository(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public final void markOnboardingSeen() {
        this.preferences.edit().putBoolean("savingsUpdateOnboardingSeen", true).apply();
    }
}
