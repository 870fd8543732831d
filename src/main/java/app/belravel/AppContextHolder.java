/*
 * Holds one Android Context in a final field; a null context is accepted without a check.
 */
package app.belravel;

import android.content.Context;

public final class AppContextHolder {
    public final Context context;

    public AppContextHolder(Context context) {
        this.context = context;
    }
}
