package app.ipc;

import android.os.Bundle;

/**
 * Message with a what code, an int argument and a data bundle.
 */
public class BundleMessage {
    public final int what;
    public final int arg;
    public final Bundle data;

    public BundleMessage(int what, int arg, Bundle data) {
        this.what = what;
        this.arg = arg;
        this.data = data;
    }
}
