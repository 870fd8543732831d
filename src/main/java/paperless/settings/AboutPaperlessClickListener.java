/*
 * Routes clicks on the about-paperless settings screen into one-shot events on the fragment's view
 * model. Each listener keeps the fragment and a fixed action code. A click fetches the view model,
 * wraps a value in a OneShot and passes it to g on one of two channels. Codes 0 and 1 send a
 * Destination through state, and every other code sends the paperless-off dialog state through
 * events.
 */
package paperless.settings;

import android.view.View;

import androidx.lifecycle.G_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import app.events2.OneShot;

import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless.AboutPaperlessSettingsFragment;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless.AboutPaperlessSettingsViewModel;

public final class AboutPaperlessClickListener implements View.OnClickListener {
    // Selects which link or button of the screen was clicked
    public final int action;
    public final AboutPaperlessSettingsFragment fragment;

    /**
     * The code is stored unchecked, and only 0 and 1 have their own branch.
     */
    public AboutPaperlessClickListener(AboutPaperlessSettingsFragment aboutPaperlessSettingsFragment, int i) {
        this.action = i;
        this.fragment = aboutPaperlessSettingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        G_2 eventChannel;
        Object obj;
        switch (this.action) {
            case 0: {
                KProperty[] delegatedProperties = AboutPaperlessSettingsFragment.$$delegatedProperties;
                // Fails fast on a null fragment, before any view model is fetched.
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                eventChannel = this.fragment.getViewModel().state;
                obj = AboutPaperlessSettingsViewModel.Destination.PAPERLESS_TERMS;
                eventChannel.g(new OneShot(obj));
                return;
            }
            case 1: {
                KProperty[] delegatedProperties = AboutPaperlessSettingsFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                eventChannel = this.fragment.getViewModel().state;
                obj = AboutPaperlessSettingsViewModel.Destination.PRIVACY_NOTICE;
                eventChannel.g(new OneShot(obj));
                return;
            }
            // Unlike the two branches above, this one uses the events channel and carries a dialog
            // state rather than a destination.
            default: {
                KProperty[] delegatedProperties = AboutPaperlessSettingsFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                eventChannel = this.fragment.getViewModel().events;
                obj = PaperlessSettingsOffDialog.OFF_STATE;
                eventChannel.g(new OneShot(obj));
                return;
            }
        }
    }
}
