/*
 * Forwards a click to a Function1 by passing it the clicked view. The index picks one of two
 * branches, and the branches differ only in the checks made before the call.
 */
package app.api.config;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.pin.keyboard.PinKeyboardView;

public final class PinKeyClickListener implements View.OnClickListener {
    public final int index;
    public final Function1 listener;

    public PinKeyClickListener(Function1 listener, int index) {
        this.index = index;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        final int index = this.index;
        final Function1 function1 = listener;
        // Index 0, the one DebouncedClickListener uses, also requires a non-null view and throws
        // otherwise; any other index passes the view on as it is, null included.
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter((Object) function1, "$listener");
                Intrinsics.checkNotNull((Object) v);
                function1.invoke((Object) v);
                break;
            default:
                int marker = PinKeyboardView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter((Object) function1, "$tmp0");
                function1.invoke((Object) v);
        }
    }
}
