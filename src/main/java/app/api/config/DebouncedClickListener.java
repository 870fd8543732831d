/*
 * Lets at most one click through to a Function1 in each 500 ms window, handing accepted clicks to
 * a PinKeyClickListener built with index 0, which calls the function with the view.
 */
package app.api.config;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class DebouncedClickListener implements View.OnClickListener {
    public long lastClickTime;
    public final PinKeyClickListener clickListener;

    public DebouncedClickListener(final Function1 listener) {
        this.clickListener = new PinKeyClickListener(listener, 0);
    }

    // Ignores clicks that arrive less than 500 ms after the last accepted one.
    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        long currentTime = System.currentTimeMillis();
        if (currentTime >= this.lastClickTime + 500) {
            // Only accepted clicks move the window: after one accepted at 1000, a click at 1400 is
            // dropped and one at 1500 passes.
            this.lastClickTime = currentTime;
            this.clickListener.onClick(v);
        }
    }
}
