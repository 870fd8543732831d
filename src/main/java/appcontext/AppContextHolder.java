package appcontext;

import android.content.Context;

/** The application's context, kept for code that runs outside any screen; App sets it once at start-up. */
public final class AppContextHolder {
    public static Context context;

    private AppContextHolder() {
    }
}
