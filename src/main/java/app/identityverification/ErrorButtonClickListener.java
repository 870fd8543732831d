/*
 * Handles clicks on the buttons of the identity-verification error screen. It gets the fragment's
 * ErrorViewModel, reads the matching ButtonAction from the fragment's navigation arguments, and
 * passes that action to handleAction. One class serves both buttons; the index given at
 * construction tells them apart.
 */
package app.identityverification;

import android.view.View;

import uk.gov.ralvavo.ptcalc.presentation.identityverification.ButtonAction;
import uk.gov.ralvavo.ptcalc.presentation.identityverification.IdentityVerificationErrorFragment;

public final class ErrorButtonClickListener implements View.OnClickListener {
    /**
     * Any value other than 0, including negative ones, selects the secondary button's action.
     */
    public final int buttonIndex;
    public final IdentityVerificationErrorFragment fragment;

    public ErrorButtonClickListener(IdentityVerificationErrorFragment fragment, int buttonIndex) {
        this.buttonIndex = buttonIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int buttonIndex = this.buttonIndex;
        IdentityVerificationErrorFragment fragment = this.fragment;
        // 0 is the primary button, anything else the secondary one
        switch (buttonIndex) {
            case 0:
                {
                    int stable = IdentityVerificationErrorFragment.$stable;
                    // The fragment's delegate supplies the view model; the cast assumes it is an
                    // ErrorViewModel and throws ClassCastException otherwise.
                    ErrorViewModel viewModel = (ErrorViewModel) fragment.viewModelDelegate.getValue();
                    ButtonAction action = fragment.getArgs().getPrimaryButtonAction();
                    viewModel.handleAction(action);
                    return;
                }
            default:
                {
                    int stable = IdentityVerificationErrorFragment.$stable;
                    ErrorViewModel viewModel = (ErrorViewModel) fragment.viewModelDelegate.getValue();
                    ButtonAction action = fragment.getArgs().getSecondaryButtonAction();
                    viewModel.handleAction(action);
                    return;
                }
        }
    }
}
