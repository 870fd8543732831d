/*
 * Turns a chosen destination into navigation on LoginWebViewViewModel when an error action runs;
 * each execute call sets a new OneShot on mutableNavigationEvent.
 */
package login.web;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorAction;


import app.events2.OneShot;

public final class LoginErrorAction implements ErrorAction {
    public final int destination;
    public final LoginWebViewViewModel viewModel;

    public LoginErrorAction(final LoginWebViewViewModel viewModel, final int destination) {
        this.destination = destination;
        this.viewModel = viewModel;
    }

    @Override
    public void execute() {
        // 0 maps to PUBLIC_HOME and 1 to LOGIN; any other value, such as the 2 the view model
        // passes, maps to RESTART_WEB_VIEW, and CREATE_PIN is never chosen here.
        switch (this.destination) {
            case 0:
                this.viewModel.mutableNavigationEvent.setValue(new OneShot(LoginWebViewViewModel.Destination.PUBLIC_HOME));
                break;
            case 1:
                this.viewModel.mutableNavigationEvent.setValue(new OneShot(LoginWebViewViewModel.Destination.LOGIN));
                break;
            default:
                this.viewModel.mutableNavigationEvent.setValue(new OneShot(LoginWebViewViewModel.Destination.RESTART_WEB_VIEW));
                break;
        }
    }
}
