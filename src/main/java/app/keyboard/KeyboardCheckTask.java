/*
 * Runnable posted to run a keyboard check on a KeyboardVisibilityDetector later. The mode picks
 * between measuring the screen again and reporting the keyboard as shown outright.
 */
package app.keyboard;

import kotlin.jvm.internal.Intrinsics;

public final class KeyboardCheckTask implements Runnable {
    /**
     * The mode is fixed at construction, so one task always takes the same branch.
     */
    public final int mode;
    public final KeyboardVisibilityDetector detector;

    public KeyboardCheckTask(KeyboardVisibilityDetector detector, int mode) {
        this.mode = mode;
        this.detector = detector;
    }

    @Override
    public final void run() {
        KeyboardVisibilityDetector detector = this.detector;
        // Modes 0 and 1 re-check the keyboard state; any other mode reports the keyboard as shown.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter((Object)detector, "this$0");
                // checkKeyboard measures the visible frame and calls either onKeyboardShown or
                // onKeyboardHidden.
                detector.checkKeyboard();
                return;
            case 1:
                Intrinsics.checkNotNullParameter((Object)detector, "this$0");
                detector.checkKeyboard();
                return;
            default:
                Intrinsics.checkNotNullParameter((Object)detector, "this$0");
                // This branch does no measuring and calls the detector's listener directly, so it
                // reports shown even if the keyboard has closed.
                detector.listener.onKeyboardShown();
                return;
        }
    }
}
