package app.prefs2;

import android.content.SharedPreferences;

import app.clock.SystemClock2;
import app.data.ScreenStateViewModel;
import uk.gov.ralvavo.ptcalc.presentation.common.util.extensions.DateExtensionsKtKt;
import app.account.model.User;
import java.util.Date;

/**
 * Builds preference keys scoped to the signed-in user, so one user's stored values are never read
 * under another user's session.
 */
public final class ScopedPrefs {

    public final SharedPreferences prefs;
    public final ScreenStateViewModel session;
    public final SystemClock2 encryptor;

    public ScopedPrefs(SharedPreferences sharedPreferences, ScreenStateViewModel screenStateViewModel, SystemClock2 systemClock2) {
        this.prefs = sharedPreferences;
        this.session = screenStateViewModel;
        this.encryptor = systemClock2;
    }

    // Appends a suffix derived from the current user to the key.
    public final String scopedKey(String key) {
        User user = (User) this.session.state;
        // With no user the suffix is null, so the key ends in "_null".
        String suffix = user != null ? DateExtensionsKtKt.toSha256(user.formatNino()) : null;
        return key + "_" + suffix;
    }

    /*
     * The Help to Save reminders' stored dates and counts (HtsRemindersService, StartupCommand), each
     * under the signed-in user's key; dates are milliseconds since the epoch, 0 when never stored.
     */

    /** Starts the unused-account wait from now (StartupCommand does it once, on enrolment). */
    public final void initLastAccountViewDate() {
        updateLastViewed();
    }

    public final Date getLastViewed() {
        return new Date(this.prefs.getLong(scopedKey("htsLastAccountViewDate"), 0L));
    }

    public final void updateLastViewed() {
        this.prefs.edit().putLong(scopedKey("htsLastAccountViewDate"), this.encryptor.currentDate().getTime()).apply();
    }

    /** True once the user chose not to see the unused-account reminder again (MainActivity stores it). */
    public final boolean shouldSuppressUnusedAccountPrompt() {
        return this.prefs.getBoolean(scopedKey("htsShouldNeverShowUnusedAccountNudge"), false);
    }

    public final Date getLastSeenHtsSignUpDatePrompt() {
        return new Date(this.prefs.getLong(scopedKey("htsLastSeenSignUpPromptDate"), 0L));
    }

    public final void setLastSeenHtsSignupDate() {
        this.prefs.edit().putLong(scopedKey("htsLastSeenSignUpPromptDate"), this.encryptor.currentDate().getTime()).apply();
    }

    public final int getNumberOfTimesSeenUnusedAccountNudge() {
        return this.prefs.getInt(scopedKey("htsUnusedAccountNudgeCount"), 0);
    }

    public final void increaseNumberOfTimesSeenUnusedAccountNudge() {
        this.prefs.edit().putInt(scopedKey("htsUnusedAccountNudgeCount"), getNumberOfTimesSeenUnusedAccountNudge() + 1).apply();
    }

    public final void resetNumberOfTimesSeenUnusedAccountNudge() {
        this.prefs.edit().remove(scopedKey("htsUnusedAccountNudgeCount")).apply();
    }

    public final void saveNextNudgeNumberShown(int nextNudgeNumber) {
        this.prefs.edit().putInt(scopedKey("htsNextNudgeNumberShown"), nextNudgeNumber).apply();
    }
}
