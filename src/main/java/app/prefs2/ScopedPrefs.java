package app.prefs2;

import android.content.SharedPreferences;

import app.clock.SystemClock2;
import app.data.ScreenStateViewModel;
import uk.gov.ralvavo.ptcalc.presentation.common.util.extensions.DateExtensionsKtKt;
import app.account.model.User;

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
}
