/*
 * Turns taps on the PIN-entry menu into one-shot events on the fragment's view model, or closes
 * the menu. Each event is wrapped in OneShot and set on a MutableLiveData, so a SignOutDialog
 * reaches observers of the navigation data and a Destination reaches observers of the dialog data.
 * The two sign-out branches differ only in the id they give SignOutDialog, 1 or 2, and that id is
 * also carried into its DialogState.
 */
package app.menu;

import android.view.View;

import app.events2.OneShot;

import kotlin.jvm.internal.Intrinsics;

import uk.gov.ralvavo.ptcalc.presentation.login.pin.enter.menu.EnterPinMenuFragment;

/**
 * Index selects the action: 0 and 2 post a sign-out dialog, 1 posts the support information
 * dialog, and any other index dismisses the menu.
 */
public final class EnterPinMenuClickListener implements View.OnClickListener {
    public final int index;
    public final EnterPinMenuFragment fragment;

    public EnterPinMenuClickListener(EnterPinMenuFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        final int index = this.index;
        final EnterPinMenuFragment fragment = this.fragment;
        // Each branch first checks that the fragment is non-null, so a null fragment throws before
        // anything is posted or dismissed.
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter((Object) fragment, "this$0");
                // Click callbacks run on the main thread, which MutableLiveData.setValue requires.
                fragment.getViewModel().mutableNavigation.setValue(new OneShot(new SignOutDialog(1)));
                break;
            case 1:
                Intrinsics.checkNotNullParameter((Object) fragment, "this$0");
                fragment.getViewModel().mutableDialog.setValue(new OneShot(SignOutViewModel.Destination.SUPPORT));
                break;
            case 2:
                Intrinsics.checkNotNullParameter((Object) fragment, "this$0");
                fragment.getViewModel().mutableNavigation.setValue(new OneShot(new SignOutDialog(2)));
                break;
            default:
                Intrinsics.checkNotNullParameter((Object) fragment, "this$0");
                fragment.dismiss();
        }
    }

}
