package prefs;

import android.content.SharedPreferences;

import app.data.ScreenStateViewModel;
import app.account.model.User;
import app.analytics4.StringUtils;
import util.DateUtils;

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
        // With no user in the holder the suffix argument is null, so the key depends on how
        // StringUtils.plus renders a null suffix.
        return StringUtils.plus("appUnlockedCount_", user != null ? DateUtils.format(user.formatNino()) : null);
    }
}
