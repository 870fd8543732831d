/*
 * Extends BundleMessage with one more int, fixed at construction beside what, arg and data.
 */
package app.ipc;

import android.os.Bundle;

public final class ExtraBundleMessage extends BundleMessage {
    public final int extra;

    public ExtraBundleMessage(int what, int arg, Bundle data, int extra) {
        super(what, arg, data);
        this.extra = extra;
    }
}
