/*
 * Holds a mutable Context that callers set and read directly.
 */
package app.clipboard;

import android.content.Context;

public final class ContextHolder {
    public Context context;
}
