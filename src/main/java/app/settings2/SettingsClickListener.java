/*
 * Handles clicks on settings views, with the action chosen by the option index fixed at
 * construction. Option 0 posts the sign-out dialog to the fragment's view model as a OneShot.
 * Every other value posts the how-we-use-your-data destination. The listener reaches the view
 * model through the fragment each time it is clicked.
 */
package app.settings2;

import android.view.View;

import app.events2.OneShot;

import app.mapper.DtoMappers;

import runtime.Intrinsics;

import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.SettingsFragment;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.SettingsViewModel.Destination;

public final class SettingsClickListener implements View.OnClickListener {
    public final int option;
    public final SettingsFragment fragment;

    public SettingsClickListener(SettingsFragment settingsFragment, int i) {
        this.option = i;
        this.fragment = settingsFragment;
    }

    @Override
    public final void onClick(View it) {
        SettingsFragment this$0 = this.fragment;
        // Only 0 has its own case, so any other index, including new ones, falls into default and
        // opens the data-use destination.
        switch (this.option) {
            case 0:
                DtoMappers mappers = SettingsFragment.companion;
                // Throws when the listener was built with a null fragment, before getViewModel is
                // reached.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getViewModel().dialog.setValue(new OneShot(SignOutDialog.SIGN_OUT_DIALOG));
                return;
            default:
                DtoMappers mappers2 = SettingsFragment.companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getViewModel().destination.setValue(new OneShot(Destination.HOW_WE_USE_YOUR_DATA));
                return;
        }
    }
}
