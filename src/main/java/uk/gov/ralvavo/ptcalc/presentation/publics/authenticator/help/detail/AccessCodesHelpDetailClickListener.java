/*
 * Routes clicks on the access codes help detail screen to its view model, with one listener per
 * button chosen by an action code. Action 0 sends a one-shot navigation event, and any other value
 * starts the sync-tap coroutine on a scope taken from the view model.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.help.detail;

import app.accesscodes.AccessCodesOverlayFactory;
import app.accesscodes.AccessCodesViewModel;

import android.view.View;

import androidx.lifecycle.K_2;

import base.Unit;

import checks.Intrinsics;

import app.events2.OneShot;

import util.Preconditions;

public final class AccessCodesHelpDetailClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; only 0 is distinguished, and every other value takes the sync
     * path.
     */
    public final int action;
    public final AccessCodesHelpDetailFragment fragment;

    public AccessCodesHelpDetailClickListener(AccessCodesHelpDetailFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        AccessCodesHelpDetailFragment fragment = this.fragment;
        switch (i) {
            case 0:
                AccessCodesOverlayFactory accessCodesOverlayFactory = AccessCodesHelpDetailFragment.companion;
                // Throws if the fragment reference is null before the view model is touched.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Wrapping Unit in OneShot lets the event be consumed a single time by whoever
                // observes navigationEvents.
                fragment.getViewModel().navigationEvents.send(new OneShot(Unit.INSTANCE));
                return;
            default:
                AccessCodesOverlayFactory accessCodesOverlayFactory2 = AccessCodesHelpDetailFragment.companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AccessCodesViewModel accessCodesViewModel = fragment.getViewModel();
                // The coroutine is tied to the view model's scope rather than the click, so it
                // continues after this handler returns.
                Preconditions.launch(K_2.h(accessCodesViewModel), null, null, new AccessCodesHelpDetailViewModel$onSyncTap$1(accessCodesViewModel, null), 3);
                return;
        }
    }
}
