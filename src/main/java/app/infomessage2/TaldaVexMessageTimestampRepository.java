package app.infomessage2;

import android.content.SharedPreferences;

/**
 * Holds the preferences where the last blocking message timestamp is kept under
 * "TaldaVexMessageTimestamp".
 */
public final class TaldaVexMessageTimestampRepository {
    public final SharedPreferences preferences;

    public TaldaVexMessageTimestampRepository(SharedPreferences sharedPreferences) {
        this.preferences = sharedPreferences;
    }
}
