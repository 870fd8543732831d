/*
 * Runnable that delivers one int to a target chosen by kind: 0 calls an IntConsumer, 1 calls an
 * IntCallback, and any other value drives a SideSheetBehavior.
 */
package app.coroutine;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import app.callback.IntCallback;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int argument;

    /**
     * Parameters come in the order argument, kind, target, which is not the field order. The
     * target must match the kind, or run throws ClassCastException.
     */
    public DispatchRunnable(int argument, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0 -> ((java.util.function.IntConsumer) this.target).accept(this.argument);
            case 1 -> ((IntCallback) this.target).accept(this.argument);
            default -> {
                SideSheetBehavior behavior = (SideSheetBehavior) this.target;
                // If the behavior's p yields no view, A is not called and run does nothing.
                View view = (View) behavior.p.get();
                if (view != null) {
                    behavior.A(view, this.argument, false);
                }
            }
        }
    }
}
