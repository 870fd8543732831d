package prefs;

import android.content.SharedPreferences;

import app.data.ScreenStateViewModel;
import app.account.model.User;
import kotlin.jvm.internal.Intrinsics;

import uk.gov.ralvavo.ptcalc.presentation.common.util.extensions.DateExtensionsKtKt;

public final class AppUnlockStore {
    public final SharedPreferences prefs;
    public final ScreenStateViewModel holder;

    public AppUnlockStore(SharedPreferences prefs, ScreenStateViewModel holder) {
        this.prefs = prefs;
        this.holder = holder;
    }

    // Preference key for the unlock counter, specific to the current user
    public final String unlockedCountKey() {
        User user = (User) this.holder.state;
        // With no user in the holder the suffix argument is null, so the key ends in "null", as
        // Intrinsics.stringPlus renders a null suffix.
        return Intrinsics.stringPlus("appUnlockedCount_", user != null ? DateExtensionsKtKt.toSha256(user.formatNino()) : null);
    }

    /** How many times the current user has unlocked the app (HtsRemindersService's sign-up prompt waits for three). */
    public final int getNumberOfUnlocks() {
        return this.prefs.getInt(unlockedCountKey(), 0);
    }

    /** Counts one more unlock for the current user (each signed-in launch that completes). */
    public final void recordUnlock() {
        String key = unlockedCountKey();
        this.prefs.edit().putInt(key, this.prefs.getInt(key, 0) + 1).apply();
    }
}
