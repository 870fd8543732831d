/*
 * Handles the buttons of the Pega bottom sheet menu. On the leave path, the tap's three values are
 * stored on the logger's repository, TapEvent is sent, the sheet is dismissed and the back stack
 * is popped, in that order.
 */
package app.pega;

import android.view.View;

import app.analytics6.TapEvent;


import java.util.LinkedHashMap;

import kotlin.Pair;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

import uk.gov.ralvavo.ptcalc.presentation.main.pega.PegaBottomSheetMenuFragment;

public final class PegaSheetClickListener implements View.OnClickListener {
    public final int index;
    public final PegaBottomSheetMenuFragment fragment;

    public PegaSheetClickListener(PegaBottomSheetMenuFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    public final void onClick(View v) {
        final int index = this.index;
        final PegaBottomSheetMenuFragment fragment = this.fragment;
        // Index 0 logs the leave tap, then dismisses the sheet and goes back; any other index
        // only dismisses it.
        switch (index) {
            case 0:
                PegaBottomSheetMenuFragment.Companion companion = PegaBottomSheetMenuFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                PegaEventsLogger logger = fragment.getViewModel().logger;
                // Calling getClass throws NullPointerException when the view model has no logger,
                // before any value is stored.
                logger.getClass();
                // linkedMapOf keeps insertion order, so the repository receives the values in the
                // order section, screen name, button name.
                LinkedHashMap values = kotlin.collections.MapsKt.linkedMapOf(new Pair("app_section", "child benefit"), new Pair("screen_name", "return to child benefit page"), new Pair("button_name", "yes, leave"));
                // The values are set first and the event is sent second; reversing the two would
                // send TapEvent before its values are stored.
                logger.eventsLoggingRepository.setValues(values);
                logger.eventsClient.onEvent(TapEvent.INSTANCE);
                fragment.dismiss();
                // Navigation goes back only after the sheet is dismissed.
                NavHostFragment.findNavController(fragment).popBackStack();
                break;
            default:
                PegaBottomSheetMenuFragment.Companion closeCompanion = PegaBottomSheetMenuFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismiss();
        }
    }

}
