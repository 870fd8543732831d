package app.pega;

import android.webkit.JavascriptInterface;

import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;

/**
 * Methods here can be called from page scripts through the JavaScript interface.
 */
public final class PegaJsBridge {
    // The received value itself is not passed on to the logger.
    @JavascriptInterface
    public final void pegaLog(String value) {
        // A null value from the page fails this check.
        Intrinsics.checkNotNullParameter(value, "value");
        Timber.Forest.d("", new Object[0]);
    }
}
