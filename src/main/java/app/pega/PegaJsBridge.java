package app.pega;

import android.webkit.JavascriptInterface;

import com.google.protobuf.m0_2;

import runtime.Intrinsics;

/**
 * Methods here can be called from page scripts through the JavaScript interface.
 */
public final class PegaJsBridge {
    // The received value itself is not passed on to the logger.
    @JavascriptInterface
    public final void pegaLog(String value) {
        // A null value from the page fails this check.
        Intrinsics.checkNotNullParameter(value, "value");
        m0_2.e(new Object[0]);
    }
}
