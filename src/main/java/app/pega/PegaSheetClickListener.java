package app.pega;

import android.view.View;

import app.analytics6.TapEvent;

import companions.PegaBottomSheetMenuCompanion;

import java.util.LinkedHashMap;

import kotlin.Pair;

import navigation.FragmentNavigation;

import runtime.Intrinsics;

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
        // Index 0 logs the leave tap, then calls t on the fragment and goes back; any other index
        // only calls t.
        switch (index) {
            case 0:
                PegaBottomSheetMenuCompanion companion = PegaBottomSheetMenuFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                PegaEventsLogger logger = fragment.getViewModel().logger;
                logger.getClass();
                LinkedHashMap values = kotlin.collections.e_2.q1(new Pair("app_section", "child benefit"), new Pair("screen_name", "return to child benefit page"), new Pair("button_name", "yes, leave"));
                // Values must be set before the event is sent so the tap event carries them.
                logger.eventsLoggingRepository.setValues(values);
                logger.eventsClient.onEvent(TapEvent.INSTANCE);
                fragment.t();
                // Navigation goes back only after t on the fragment has run.
                FragmentNavigation.findNavController(fragment).navigateBack();
                break;
            default:
                PegaBottomSheetMenuCompanion closeCompanion = PegaBottomSheetMenuFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.t();
        }
    }

}
