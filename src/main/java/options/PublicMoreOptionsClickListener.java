/*
 * Serves both buttons of the public more-options screen with one listener class, and the index
 * given at construction chooses which destination to emit. On a click it fetches the fragment's
 * view model and passes a OneShot wrapping SETTINGS or CONTACT to mutableDestination, the object
 * behind the view model's destination.
 */
package options;

import android.view.View;

import app.accesscodes.AccessCodesOverlayFactory;

import app.events2.OneShot;

import uk.gov.ralvavo.ptcalc.presentation.publics.options.PublicMoreOptionsFragment;
import uk.gov.ralvavo.ptcalc.presentation.publics.options.PublicMoreOptionsViewModel$Destination;

import Y6.d_2;

public final class PublicMoreOptionsClickListener implements View.OnClickListener {
    public final PublicMoreOptionsFragment fragment;
    /**
     * 0 means settings; any other value, such as 1, means contact.
     */
    public final int index;

    public PublicMoreOptionsClickListener(PublicMoreOptionsFragment publicMoreOptionsFragment, int index) {
        this.index = index;
        this.fragment = publicMoreOptionsFragment;
    }

    public final void onClick(View view) {
        int index = this.index;
        PublicMoreOptionsFragment fragment = this.fragment;
        AccessCodesOverlayFactory companion = null;
        MoreOptionsViewModel viewModel;
        // Index 0 opens settings, any other index opens contact.
        switch (index) {
            case 0:
                companion = PublicMoreOptionsFragment.Companion;
                d_2.v(fragment, "this$0");
                viewModel = (MoreOptionsViewModel)fragment.viewModel.getValue();
                // This calls g on mutableDestination directly instead of the view model's
                // onSettingsClicked, so the view model's own methods are bypassed.
                viewModel.mutableDestination.g(new OneShot(MoreOptionsViewModel.Destination.SETTINGS));
                break;
            default:
                companion = PublicMoreOptionsFragment.Companion;
                d_2.v(fragment, "this$0");
                viewModel = (MoreOptionsViewModel)fragment.viewModel.getValue();
                viewModel.mutableDestination.g(new OneShot(MoreOptionsViewModel.Destination.CONTACT));
        }

    }
}
