/*
 * Back-press callback that, while enabled, takes the back press and lets nothing happen, so back
 * is blocked.
 */
package app.taldavex;

import androidx.activity.OnBackPressedCallback;

public final class BlockingBackCallback extends OnBackPressedCallback {

    public BlockingBackCallback(boolean enabledByDefault) {
        super(enabledByDefault);
    }

    // Intentionally does nothing
    @Override
    public final void handleOnBackPressed() {
    }
}
